/*
 * Holds the arguments of one onCreate call so the tracing aspect's page-open advice can later run
 * the real onCreate body from that stored state.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupEdit2Activity$AjcClosure1 extends AroundClosure {
    public GroupEdit2Activity$AjcClosure1(Object[] args) {
        super(args);

    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GroupEdit2Activity.onCreate_aroundBody0((GroupEdit2Activity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
