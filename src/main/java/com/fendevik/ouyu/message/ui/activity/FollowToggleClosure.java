/*
 * Holds the listener, view and join point built in FollowToggleListener.onClick; run casts them
 * back in that order, calls onClickBody and returns null.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FollowToggleClosure extends AroundClosure {
    public FollowToggleClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        FollowToggleListener.onClickBody((FollowToggleListener) state[0],(View) state[1],(JoinPoint) state[2]);
        return null;
    }
}
