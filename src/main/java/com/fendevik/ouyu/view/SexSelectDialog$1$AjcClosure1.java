/*
 * Bundles one click on a SexSelectDialog$1 listener for the aspect. run ignores its own args and
 * passes the listener, view and join point stored in state into onClick_aroundBody0.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SexSelectDialog$1$AjcClosure1 extends AroundClosure { 
	public SexSelectDialog$1$AjcClosure1(Object[] args) { super(args); } 
	public Object run(Object[] args) { 
		Object[] state = this.state; 
		SexSelectDialog$1 listener = (SexSelectDialog$1) state[0]; 
		SexSelectDialog$1.onClick_aroundBody0(listener, (View) state[1], (JoinPoint) state[2]); 
		return null; } }
