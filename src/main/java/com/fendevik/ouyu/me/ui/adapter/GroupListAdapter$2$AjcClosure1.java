/*
 * Holds the listener, view and join point in that order; run casts them back, calls
 * GroupListAdapter$2.onClick_aroundBody0 and returns null because the body is void.
 */
package com.fendevik.ouyu.me.ui.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupListAdapter$2$AjcClosure1 extends AroundClosure {
    public GroupListAdapter$2$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        GroupListAdapter$2.onClick_aroundBody0((GroupListAdapter$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
