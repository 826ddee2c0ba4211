/*
 * Lets the tracing aspect run FollowClickListener's click body when it proceeds.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyPartakeNewsFragment$11$1$4$OnClickClosure extends AroundClosure {
    public MyPartakeNewsFragment$11$1$4$OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state is cast back as listener, View, JoinPoint, so the packing order in the caller must
        // match.
        FollowClickListener.onClickBody((FollowClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
