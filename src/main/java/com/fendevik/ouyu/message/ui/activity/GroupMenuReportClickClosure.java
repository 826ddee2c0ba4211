package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Casts follow the state order built in GroupMenuReportClickListener; any other order fails with
 * ClassCastException.
 */
public class GroupMenuReportClickClosure extends AroundClosure {
    public GroupMenuReportClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GroupMenuReportClickListener.onClickBody(
                (GroupMenuReportClickListener) state[0],
                (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
