/*
 * AspectJ closure that TraceAspect.pageOpen runs to perform the activity's real onCreate work, the
 * base onCreate call plus ButterKnife binding.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebViewReplayActivity$AjcClosure3 extends AroundClosure {
    public WebViewReplayActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // State must hold the activity, the saved-instance Bundle (which may be null) and the join
        // point, in that order.
        WebViewReplayActivity.onCreate_aroundBody2((WebViewReplayActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
