/*
 * Holds the listener, clicked view and join point of one click; run unpacks them, calls the video
 * listener's click body and returns null.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserNewsByUidFragment$15$AjcClosure1 extends AroundClosure {
    public UserNewsByUidFragment$15$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UserNewsByUidFragment$15.onClick_aroundBody0((UserNewsByUidFragment$15) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
