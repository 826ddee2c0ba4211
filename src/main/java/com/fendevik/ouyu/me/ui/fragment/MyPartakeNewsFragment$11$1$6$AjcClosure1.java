package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-closure for the add-to-blacklist menu row listener. Its run unpacks the listener, the
 * View and the JoinPoint from state and calls onClick_aroundBody0 with them, returning null.
 */
public class MyPartakeNewsFragment$11$1$6$AjcClosure1 extends AroundClosure { public MyPartakeNewsFragment$11$1$6$AjcClosure1(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = this.state;MyPartakeNewsFragment$11$1$6.onClick_aroundBody0((MyPartakeNewsFragment$11$1$6)state[0], (View)state[1], (JoinPoint)state[2]);return null; }
}
