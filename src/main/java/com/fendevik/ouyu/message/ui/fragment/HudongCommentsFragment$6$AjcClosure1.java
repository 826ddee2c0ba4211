/*
 * Holds the avatar listener's captured arguments so that TraceAspect's onClick can run
 * HudongCommentsFragment$6.onClick_aroundBody0.
 */
package com.fendevik.ouyu.message.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HudongCommentsFragment$6$AjcClosure1 extends AroundClosure {
    public HudongCommentsFragment$6$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 0, 1 and 2 must keep the order set in HudongCommentsFragment$6.onClick.
        HudongCommentsFragment$6.onClick_aroundBody0((HudongCommentsFragment$6) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
