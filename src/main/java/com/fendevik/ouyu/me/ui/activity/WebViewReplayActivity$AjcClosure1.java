/*
 * AspectJ closure that TraceAspect runs to execute the activity's own click body,
 * WebViewReplayActivity.onClick_aroundBody0, whose body is empty.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebViewReplayActivity$AjcClosure1 extends AroundClosure {
    public WebViewReplayActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order activity, view, join point matches the array built in
        // WebViewReplayActivity.onClick.
        WebViewReplayActivity.onClick_aroundBody0((WebViewReplayActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
