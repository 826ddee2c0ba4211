/*
 * Wraps the group manage click body as an around closure: run unpacks the listener, view and join
 * point from state and calls GroupManageClickListener.onClickBody.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupManageClickClosure extends AroundClosure {
    public GroupManageClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GroupManageClickListener.onClickBody((GroupManageClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
