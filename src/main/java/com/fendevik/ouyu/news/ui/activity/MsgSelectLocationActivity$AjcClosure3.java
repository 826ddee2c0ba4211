/*
 * Around-closure for the activity's onClick: run takes the activity, view and join point from the
 * stored state in the order onClick packed them, and calls onClick_aroundBody2.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MsgSelectLocationActivity$AjcClosure3 extends AroundClosure {
	public MsgSelectLocationActivity$AjcClosure3(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = this.state;
		MsgSelectLocationActivity.onClick_aroundBody2((MsgSelectLocationActivity) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
