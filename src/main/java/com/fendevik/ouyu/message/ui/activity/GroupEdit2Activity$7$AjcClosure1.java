/*
 * Holds one click's saved arguments so the tracing aspect can later run the listener's real click
 * body; run ignores its parameter and reads the stored state.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupEdit2Activity$7$AjcClosure1 extends AroundClosure {
    public GroupEdit2Activity$7$AjcClosure1(Object[] args) {
        super(args);

    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GroupEdit2Activity$7.onClick_aroundBody0((GroupEdit2Activity$7) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
