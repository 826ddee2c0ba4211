/*
 * Stores one click's state array. When the aspect's proceed runs it, it casts the three slots back
 * to their types and calls the listener body that opens the player screen.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NearbyNewsFragment$21$AjcClosure1 extends AroundClosure {//给onClick加切面处理
    public NearbyNewsFragment$21$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NearbyNewsFragment$21.onClick_aroundBody0((NearbyNewsFragment$21)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
