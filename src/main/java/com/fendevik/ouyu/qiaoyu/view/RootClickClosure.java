/*
 * Runs the root layout's click body when the analytics aspect proceeds, unpacking the listener,
 * view and join point that RootClickListener.onClick packed in that order.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RootClickClosure extends AroundClosure {
    public RootClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        //监听器实例强转，并调用目标方法
        RootClickListener inst = (RootClickListener) state[0];
        com.fendevik.ouyu.qiaoyu.view.RootClickListener.onClickBody(inst, (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
