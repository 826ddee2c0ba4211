/*
 * Holds the listener, view and join point in its state array. run casts them back in that order,
 * calls onClick_aroundBody0, ignores its args and returns null.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DismissClickListenerAjcClosure1 extends AroundClosure { public DismissClickListenerAjcClosure1(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) { Object[] state = this.state; DismissClickListener.onClick_aroundBody0((DismissClickListener) state[0], (View) state[1], (JoinPoint) state[2]); return null; } }
