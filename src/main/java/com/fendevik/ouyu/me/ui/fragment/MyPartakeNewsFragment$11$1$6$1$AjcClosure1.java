/*
 * Around-closure for the blacklist dialog's cancel listener. When TraceAspect proceeds, run reads
 * state slot 0 as the listener, slot 1 as the clicked View and slot 2 as the JoinPoint, then calls
 * the listener's real click body and returns null.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyPartakeNewsFragment$11$1$6$1$AjcClosure1 extends AroundClosure { public MyPartakeNewsFragment$11$1$6$1$AjcClosure1(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = this.state;MyPartakeNewsFragment$11$1$6$1.onClick_aroundBody0((MyPartakeNewsFragment$11$1$6$1)state[0], (View)state[1], (JoinPoint)state[2]);return null; }
}
