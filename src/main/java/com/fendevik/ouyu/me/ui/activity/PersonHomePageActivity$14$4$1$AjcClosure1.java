/*
 * Closure that TraceAspect receives from PersonHomePageActivity$14$4$1.onClick; when run, it
 * passes the saved listener, view and join point to onClick_aroundBody0 and returns null.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonHomePageActivity$14$4$1$AjcClosure1 extends AroundClosure {
    public PersonHomePageActivity$14$4$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The array order is fixed by onClick: listener at 0, view at 1, join point at 2.
        PersonHomePageActivity$14$4$1.onClick_aroundBody0((PersonHomePageActivity$14$4$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
