/*
 * Around-advice closure for the detail click: its run calls NearbyNewsFragment$12.onClickBody with
 * the listener, view and join point saved at construction.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NearbyNewsFragment$12$AjcClosure1 extends AroundClosure {
    public NearbyNewsFragment$12$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NearbyNewsFragment$12.onClickBody((NearbyNewsFragment$12) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
