package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Casts follow the state order built in GroupMenuTickClickListener; any other order fails with
 * ClassCastException.
 */
public class GroupMenuTickClickClosure extends AroundClosure {
    public GroupMenuTickClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GroupMenuTickClickListener.onClickBody(
                (GroupMenuTickClickListener) state[0],
                (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
