/*
 * Lets the tracking aspect run ShowDetailClickListener's click body: run ignores its args and
 * unpacks the state array as listener, view, join point.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShowDetailClickListenerClosure extends AroundClosure {

    public ShowDetailClickListenerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ShowDetailClickListener.onClickAround((ShowDetailClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
