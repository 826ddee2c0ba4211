/*
 * Closure that TraceAspect receives from PersonHomePageActivity$14$3.onClick; when run, it replays
 * the saved listener, view and join point into that listener's onClick_aroundBody0 and returns
 * null.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonHomePageActivity$14$3$AjcClosure1 extends AroundClosure {
    public PersonHomePageActivity$14$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts rely on the order onClick packs the array: listener at 0, view at 1, join
        // point at 2.
        PersonHomePageActivity$14$3.onClick_aroundBody0((PersonHomePageActivity$14$3) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
