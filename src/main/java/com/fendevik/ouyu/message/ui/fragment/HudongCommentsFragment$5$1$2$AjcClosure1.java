/*
 * Holds the send listener's captured arguments so that TraceAspect's onClick can run the
 * listener's real body, onClick_aroundBody0.
 */
package com.fendevik.ouyu.message.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HudongCommentsFragment$5$1$2$AjcClosure1 extends AroundClosure {
    public HudongCommentsFragment$5$1$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 0, 1 and 2 must stay in the order that HudongCommentsFragment$5$1$2.onClick fills
        // them.
        HudongCommentsFragment$5$1$2.onClick_aroundBody0((HudongCommentsFragment$5$1$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
