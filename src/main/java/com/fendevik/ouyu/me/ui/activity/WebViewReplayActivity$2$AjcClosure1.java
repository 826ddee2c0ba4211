/*
 * AspectJ closure through which TraceAspect runs the submit listener's real click body,
 * WebViewReplayActivity$2.onClick_aroundBody0.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebViewReplayActivity$2$AjcClosure1 extends AroundClosure {
    public WebViewReplayActivity$2$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Ignores args and unpacks state in the order onClick packed it: listener, view, join
        // point.
        WebViewReplayActivity$2.onClick_aroundBody0((WebViewReplayActivity$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
