/*
 * Around-closure that lets the TraceAspect advice proceed into the app-share click body. run
 * ignores its args and passes the stored listener, view and join point to onClick_aroundBody0.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatForPkGrounpActivity$50$2$AjcClosure1 extends AroundClosure {
    public ChatForPkGrounpActivity$50$2$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        ChatForPkGrounpActivity$50$2.onClick_aroundBody0((ChatForPkGrounpActivity$50$2)this.state[0], (View)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
