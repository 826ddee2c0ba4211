/*
 * Holds the listener, clicked view and join point of one click in its state; run unpacks them,
 * calls the matching click body and returns null.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserNewsByUidFragment$17$AjcClosure1 extends AroundClosure {
    public UserNewsByUidFragment$17$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UserNewsByUidFragment$17.onClick_aroundBody0((UserNewsByUidFragment$17) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
