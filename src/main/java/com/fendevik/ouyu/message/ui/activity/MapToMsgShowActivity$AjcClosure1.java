/*
 * Lets TraceAspect's onClick advice run the activity's click body, reading the activity, the
 * clicked view and the join point from its state array in that order.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MapToMsgShowActivity$AjcClosure1 extends AroundClosure {
    public MapToMsgShowActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        MapToMsgShowActivity.onClick_aroundBody0((MapToMsgShowActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
