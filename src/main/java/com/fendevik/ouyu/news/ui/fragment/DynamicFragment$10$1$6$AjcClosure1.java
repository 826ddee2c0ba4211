/*
 * Around-closure whose run calls DynamicFragment$10$1$6.onClick_aroundBody0 with the listener,
 * view and join point it was built with.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DynamicFragment$10$1$6$AjcClosure1 extends AroundClosure {

    public DynamicFragment$10$1$6$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the stored state and ignores the run argument, so slots 0, 1 and 2 must match the
        // order that onClick packs them in.
        DynamicFragment$10$1$6.onClick_aroundBody0(((DynamicFragment$10$1$6) state[0]), ((View) state[1]), ((JoinPoint) state[2]));
        return null;
    }
}
