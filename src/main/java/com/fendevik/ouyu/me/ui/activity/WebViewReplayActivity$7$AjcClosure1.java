/*
 * AspectJ closure that TraceAspect runs to execute WebViewReplayActivity$7's click body.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebViewReplayActivity$7$AjcClosure1 extends AroundClosure {
    public WebViewReplayActivity$7$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Unpacks the listener, view and join point from state in the order onClick stored them;
        // args is unused.
        WebViewReplayActivity$7.onClick_aroundBody0((WebViewReplayActivity$7) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
