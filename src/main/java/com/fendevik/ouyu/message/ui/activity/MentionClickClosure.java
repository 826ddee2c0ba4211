/*
 * Replays a MentionClickListener click: run ignores its args and casts the state array, built by
 * MentionClickListener.onClick as listener, view and join point, into onClickBody, always
 * returning null.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MentionClickClosure extends AroundClosure {
    public MentionClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MentionClickListener.onClickBody(
                (MentionClickListener) state[0],
                (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
