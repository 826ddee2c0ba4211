/*
 * Bundles one click on a SexSelectDialog$3 listener for the aspect. run ignores its own args and
 * passes the listener, view and join point stored in state into onClick_aroundBody0.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SexSelectDialog$3$AjcClosure1 extends AroundClosure { 
	public SexSelectDialog$3$AjcClosure1(Object[] args) { super(args); } 
	public Object run(Object[] args) { 
		Object[] state = this.state; 
		SexSelectDialog$3 listener = (SexSelectDialog$3) state[0]; 
		SexSelectDialog$3.onClick_aroundBody0(listener, (View) state[1], (JoinPoint) state[2]); 
		return null; } }
