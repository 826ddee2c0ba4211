/*
 * Lets TraceAspect's pageClose advice run the activity's destroy body, reading the activity and
 * the join point from its state array in that order.
 */
package com.fendevik.ouyu.message.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MapToMsgShowActivity$AjcClosure5 extends AroundClosure {
    public MapToMsgShowActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        MapToMsgShowActivity.onDestroy_aroundBody4((MapToMsgShowActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
