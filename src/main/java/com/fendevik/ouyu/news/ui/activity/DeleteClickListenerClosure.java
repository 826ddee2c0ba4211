/*
 * Around-closure holding the listener, view and join point built in DeleteClickListener.onClick.
 * When run, it passes them in that order to onClickBody, ignoring args.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteClickListenerClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DeleteClickListener.onClickBody((DeleteClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

    public DeleteClickListenerClosure(Object[] args) {
        super(args);
    }
}
