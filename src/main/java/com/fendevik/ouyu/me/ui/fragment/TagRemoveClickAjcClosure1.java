/*
 * Around closure for TagRemoveClick: run unpacks the state array in the order
 * TagRemoveClick.onClick built it (listener, view, join point) and runs the click body.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TagRemoveClickAjcClosure1 extends AroundClosure {

    public TagRemoveClickAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TagRemoveClick.onClick_aroundBody0((TagRemoveClick)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
