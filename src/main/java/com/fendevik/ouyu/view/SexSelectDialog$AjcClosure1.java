/*
 * Carries one click on a SexSelectDialog to the aspect. run ignores its own args and passes the
 * dialog, view and join point stored in state into onClick_aroundBody0.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SexSelectDialog$AjcClosure1 extends AroundClosure { 
	public SexSelectDialog$AjcClosure1(Object[] args) { super(args); } 
	public Object run(Object[] args) { 
		Object[] state = this.state; 
		SexSelectDialog dialog = (SexSelectDialog) state[0]; 
		SexSelectDialog.onClick_aroundBody0(dialog, (View) state[1], (JoinPoint) state[2]); 
		return null; } }
