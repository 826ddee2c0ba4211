/*
 * Wraps the group option click body as an around closure: run unpacks the listener, view and join
 * point from state and calls GroupOptionClickListener.onClickBody.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupOptionClickClosure extends AroundClosure {
    public GroupOptionClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GroupOptionClickListener.onClickBody((GroupOptionClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
