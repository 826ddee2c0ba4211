/*
 * Lets TraceAspect's pageOpen advice continue into GroupEditActivity.onCreateBody when it
 * proceeds.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupEditActivity$AjcClosure1 extends AroundClosure {
    public GroupEditActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the activity, the saved state bundle and the join point in the order
        // GroupEditActivity.onCreate stores them.
        GroupEditActivity.onCreateBody((GroupEditActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
        return null;
    }
}
