/*
 * Carries a blacklist-add click into the AspectJ around-advice path, keeping the click's arguments
 * in its state array.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlacklistAddClickListenerClosure extends AroundClosure {
    public BlacklistAddClickListenerClosure(Object[] args) { super(args); }
    /**
     * Unpacks state as listener, view and join point, in that order, and runs the real click body.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        DynamicFragment$10$1$6$2.onClick_aroundBody0((DynamicFragment$10$1$6$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
