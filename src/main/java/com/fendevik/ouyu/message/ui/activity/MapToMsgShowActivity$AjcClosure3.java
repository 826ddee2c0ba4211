/*
 * Lets TraceAspect's pageOpen advice run the activity's create body, reading the activity, the
 * saved-state bundle and the join point from its state array in that order.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MapToMsgShowActivity$AjcClosure3 extends AroundClosure {
    public MapToMsgShowActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        MapToMsgShowActivity.onCreate_aroundBody2((MapToMsgShowActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
