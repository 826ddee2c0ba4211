/*
 * Closure that the TraceAspect advice runs for the post's more-button click. It passes state slots
 * 0, 1 and 2 as listener, view and join point to onClick_aroundBody0.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NearbyNewsFragment$13$AjcClosure1 extends AroundClosure {
    public NearbyNewsFragment$13$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        NearbyNewsFragment$13.onClick_aroundBody0((NearbyNewsFragment$13) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
