/*
 * Holds the listener, view and join point so TraceAspect's advice can run
 * CancelClickListener.onClickBody when it proceeds; run ignores its argument and returns null.
 */
package com.fendevik.ouyu.me.ui.activity;

import org.aspectj.runtime.internal.AroundClosure;

public class CancelClickClosure extends AroundClosure {

	public CancelClickClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		CancelClickListener.onClickBody((CancelClickListener)state[0],(android.view.View)state[1],(org.aspectj.lang.JoinPoint)state[2]);
		return null;
	}
}
