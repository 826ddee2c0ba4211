/*
 * Stores the listener, view and join point for a report choice, and when run calls
 * ReportOption2Listener.onClickBody with them in that order.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportOption2ListenerClosure extends AroundClosure {

	public ReportOption2ListenerClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		ReportOption2Listener.onClickBody((ReportOption2Listener)state[0], (View)state[1],(JoinPoint)state[2]);
		return null;
	}
}
