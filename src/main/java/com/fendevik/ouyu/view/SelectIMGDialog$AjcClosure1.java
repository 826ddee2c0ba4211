/*
 * Carries one click on a SelectIMGDialog to the aspect. run ignores its own args, unpacks the
 * dialog, view and join point stored in state at indexes 0, 1 and 2, and calls onClick_aroundBody0
 * with them.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectIMGDialog$AjcClosure1 extends AroundClosure { 
	public SelectIMGDialog$AjcClosure1(Object[] args) { super(args); } 
	public Object run(Object[] args) { 
		Object[] state = this.state; 
		SelectIMGDialog dialog = (SelectIMGDialog) state[0]; 
		SelectIMGDialog.onClick_aroundBody0(dialog, (View) state[1], (JoinPoint) state[2]); 
		return null; } }
