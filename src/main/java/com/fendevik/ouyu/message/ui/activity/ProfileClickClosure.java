/*
 * Wraps the profile item's click body as an around closure: run unpacks the listener, view and
 * join point from state and calls ProfileClickListener.onClickBody.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProfileClickClosure extends AroundClosure {
    public ProfileClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ProfileClickListener.onClickBody((ProfileClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
