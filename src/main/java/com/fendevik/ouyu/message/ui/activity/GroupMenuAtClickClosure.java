package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Casts follow the state order built in GroupMenuAtClickListener; any other order fails with
 * ClassCastException.
 */
public class GroupMenuAtClickClosure extends AroundClosure {
    public GroupMenuAtClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GroupMenuAtClickListener.onClickBody(
                (GroupMenuAtClickListener) state[0],
                (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
