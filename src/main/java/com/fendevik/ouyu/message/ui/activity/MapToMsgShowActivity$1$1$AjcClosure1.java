/*
 * Lets TraceAspect's onClick advice run the row click body, reading the listener, the view and the
 * join point from its state array in that order.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MapToMsgShowActivity$1$1$AjcClosure1 extends AroundClosure {
    public MapToMsgShowActivity$1$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        MapToMsgShowActivity$1$1.onClick_aroundBody0((MapToMsgShowActivity$1$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
