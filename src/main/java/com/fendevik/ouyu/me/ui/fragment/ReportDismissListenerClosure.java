/*
 * Routes the around-advice call to MyPartakeNewsFragment$11$1$2.onClickBody, unpacking its
 * receiver, the clicked view and the join point from state slots 0, 1 and 2.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportDismissListenerClosure extends AroundClosure {
    public ReportDismissListenerClosure(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MyPartakeNewsFragment$11$1$2.onClickBody((MyPartakeNewsFragment$11$1$2)state[0], (android.view.View)state[1], (JoinPoint) state[2]);
        return null;
    }
}
