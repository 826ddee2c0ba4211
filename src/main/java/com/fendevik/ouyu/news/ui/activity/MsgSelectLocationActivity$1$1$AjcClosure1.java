/*
 * Around-closure for the row click listener: run unpacks the stored state array in the order the
 * listener built it (listener, view, join point), calls onClick_aroundBody0 and returns null.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MsgSelectLocationActivity$1$1$AjcClosure1 extends AroundClosure {
	public MsgSelectLocationActivity$1$1$AjcClosure1(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = this.state;
		MsgSelectLocationActivity$1$1.onClick_aroundBody0((MsgSelectLocationActivity$1$1) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
