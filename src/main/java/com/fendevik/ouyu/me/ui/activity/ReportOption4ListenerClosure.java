/*
 * Stores the listener, view and join point for a report choice, and when run calls
 * ReportOption4Listener.onClickBody with them in that order.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportOption4ListenerClosure extends AroundClosure {

	public ReportOption4ListenerClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		ReportOption4Listener.onClickBody((ReportOption4Listener)state[0], (View)state[1],(JoinPoint)state[2]);
		return null;
	}
}
