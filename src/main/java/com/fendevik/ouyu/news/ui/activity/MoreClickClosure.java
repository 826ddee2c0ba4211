/*
 * Around closure for the "more" button click; run unpacks the listener, view and join point stored
 * at construction and forwards them to MoreClickListener.onClickBody.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoreClickClosure extends AroundClosure {
    public MoreClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ((MoreClickListener) state[0]).onClickBody((View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
