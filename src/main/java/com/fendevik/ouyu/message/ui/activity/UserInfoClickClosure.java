/*
 * Replays a UserInfoClickListener click: run ignores its args and casts the state array, built by
 * UserInfoClickListener.onClick as listener, view and join point, into onClickBody, always
 * returning null.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserInfoClickClosure extends AroundClosure {
    public UserInfoClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UserInfoClickListener.onClickBody(
                (UserInfoClickListener) state[0],
                (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
