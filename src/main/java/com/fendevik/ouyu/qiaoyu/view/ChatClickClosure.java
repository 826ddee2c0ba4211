/*
 * Runs the greeting button's click body when the analytics aspect proceeds, unpacking the
 * listener, view and join point packed by ChatClickListener.onClick.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatClickClosure extends AroundClosure {
    public ChatClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // args is ignored; only the captured state is used.
        Object[] state = this.state;
        //监听器实例强转，并调用目标方法
        ChatClickListener inst = (ChatClickListener) state[0];
        com.fendevik.ouyu.qiaoyu.view.ChatClickListener.onClickBody(inst, (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
