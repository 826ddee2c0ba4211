/*
 * Carries the listener, view and join point from LocationClickListener.onClick and, when run,
 * passes them to onClickBody.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LocationClickListenerAjcClosure1 extends AroundClosure { 
	public LocationClickListenerAjcClosure1(Object[] args) { 
		super(args); 
	} 
	@Override
	public Object run(Object[] args) { 
		Object[] state = this.state; 
		// These indexes must match the order of the args array built in onClick.
		LocationClickListener.onClickBody((LocationClickListener)state[0],(View) state[1],(JoinPoint) state[2]); 
		return null; 
	} 
}
