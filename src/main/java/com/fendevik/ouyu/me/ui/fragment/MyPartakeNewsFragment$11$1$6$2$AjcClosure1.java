/*
 * Around-closure for the confirm button's listener. Its run method casts state slots 0 to 2 to the
 * listener, the View and the JoinPoint, calls onClick_aroundBody0 with them, and returns null.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyPartakeNewsFragment$11$1$6$2$AjcClosure1 extends AroundClosure { public MyPartakeNewsFragment$11$1$6$2$AjcClosure1(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = this.state;MyPartakeNewsFragment$11$1$6$2.onClick_aroundBody0((MyPartakeNewsFragment$11$1$6$2)state[0], (View)state[1], (JoinPoint)state[2]);return null; }
}
