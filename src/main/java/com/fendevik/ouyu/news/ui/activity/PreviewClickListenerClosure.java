/*
 * Around-closure holding the listener, view and join point built in PreviewClickListener.onClick.
 * When run, it passes them in that order to onClickBody, ignoring args.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PreviewClickListenerClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PreviewClickListener.onClickBody((PreviewClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

    public PreviewClickListenerClosure(Object[] args) {
        super(args);
    }
}
