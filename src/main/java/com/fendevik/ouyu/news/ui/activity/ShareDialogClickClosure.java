/*
 * Around closure for the share dialog's confirm click; run recovers the listener, view and join
 * point from state and calls ShareDialogClickListener.onClickBody, returning null.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareDialogClickClosure extends AroundClosure {
    public ShareDialogClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ((ShareDialogClickListener) state[0]).onClickBody((View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
