/*
 * Holds a cancel click's listener, view and join point, and when run hands them to
 * MoreMenuCancelListener.onClickBody; the casts rely on that order.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoreMenuCancelListenerClosure extends AroundClosure {

	public MoreMenuCancelListenerClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		MoreMenuCancelListener.onClickBody((MoreMenuCancelListener)state[0], (View)state[1],(JoinPoint)state[2]);
		return null;
	}
}
