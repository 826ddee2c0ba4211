/*
 * Closure that carries a tap from TraceAspect to SaveNewsDialog.onClickBody.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveNewsDialogClosure extends AroundClosure {

    public SaveNewsDialogClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] state) {
        // Uses the array given at construction, not the argument. The casts require the popup,
        // view and join point in that order.
        Object[] longRange = this.state;
        SaveNewsDialog dialog = (SaveNewsDialog) longRange[0];
        View v = (View) longRange[1];
        JoinPoint joinPoint = (JoinPoint) longRange[2];

        SaveNewsDialog.onClickBody(dialog, v, joinPoint);
        return null;
    }
}
