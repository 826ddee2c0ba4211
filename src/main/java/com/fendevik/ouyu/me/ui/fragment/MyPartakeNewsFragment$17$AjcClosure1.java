package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries the video listener, the clicked view and the join point into TraceAspect. When run, it
 * calls MyPartakeNewsFragment$17's video-opening body.
 */
public class MyPartakeNewsFragment$17$AjcClosure1 extends AroundClosure {
    public MyPartakeNewsFragment$17$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Uses the stored state, not args: listener at 0, view at 1, join point at 2.
        Object[] state = this.state;
        MyPartakeNewsFragment$17.onClick_aroundBody0((MyPartakeNewsFragment$17) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
