/*
 * Holds the activity and join point of one onDestroy call so the page-close advice can run the
 * real onDestroy body from that stored state.
 */
package com.fendevik.ouyu.message.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupEdit2Activity$AjcClosure3 extends AroundClosure {
    public GroupEdit2Activity$AjcClosure3(Object[] args) {
        super(args);

    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GroupEdit2Activity.onDestroy_aroundBody2((GroupEdit2Activity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
