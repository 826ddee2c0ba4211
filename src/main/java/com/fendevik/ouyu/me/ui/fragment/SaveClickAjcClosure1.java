/*
 * Around closure for SaveClick: run unpacks the state array in the order SaveClick.onClick built
 * it (listener, view, join point) and runs the click body.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveClickAjcClosure1 extends AroundClosure {

    public SaveClickAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SaveClick.onClick_aroundBody0((SaveClick)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
