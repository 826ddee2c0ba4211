/*
 * Closure for the activity's own onClick. When run, it passes the saved activity, view and join
 * point from slots 0, 1 and 2 to PersonHomePageActivity.onClick_aroundBody0.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonHomePageActivity$AjcClosure1 extends AroundClosure {
    public PersonHomePageActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PersonHomePageActivity.onClick_aroundBody0((PersonHomePageActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
