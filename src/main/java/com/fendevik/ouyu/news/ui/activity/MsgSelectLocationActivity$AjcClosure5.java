/*
 * Around-closure for the activity's onCreate: run takes the activity, saved Bundle and join point
 * from the stored state in the order onCreate packed them, and calls onCreate_aroundBody4.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MsgSelectLocationActivity$AjcClosure5 extends AroundClosure {
	public MsgSelectLocationActivity$AjcClosure5(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = this.state;
		MsgSelectLocationActivity.onCreate_aroundBody4((MsgSelectLocationActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
		return null;
	}
}
