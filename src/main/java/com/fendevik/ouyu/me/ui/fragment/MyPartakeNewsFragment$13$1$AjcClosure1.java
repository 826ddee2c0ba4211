/*
 * Around-closure for MyPartakeNewsFragment$13$1's click. Its run casts state slots 0 to 2 to that
 * listener, the View and the JoinPoint, calls its onClick_aroundBody0, and returns null.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyPartakeNewsFragment$13$1$AjcClosure1 extends AroundClosure { public MyPartakeNewsFragment$13$1$AjcClosure1(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = this.state;MyPartakeNewsFragment$13$1.onClick_aroundBody0((MyPartakeNewsFragment$13$1)state[0], (View)state[1], (JoinPoint)state[2]);return null; }
}
