/*
 * Around-closure for the activity's onDestroy: run reads the activity and the join point from the
 * stored state, in that order, and calls onDestroy_aroundBody0.
 */
package com.fendevik.ouyu.news.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MsgSelectLocationActivity$AjcClosure1 extends AroundClosure {
	public MsgSelectLocationActivity$AjcClosure1(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = this.state;
		MsgSelectLocationActivity.onDestroy_aroundBody0((MsgSelectLocationActivity) state[0], (JoinPoint) state[1]);
		return null;
	}
}
