/*
 * Runs the next-cover click body when the analytics aspect proceeds, using the listener, view and
 * join point that NextCoverClickListener.onClick packed in that order.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NextCoverClickClosure extends AroundClosure {
    public NextCoverClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        //监听器实例强转，并调用目标方法
        NextCoverClickListener inst = (NextCoverClickListener) state[0];
        com.fendevik.ouyu.qiaoyu.view.NextCoverClickListener.onClickBody(inst, (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
