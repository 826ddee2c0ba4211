/*
 * Lets the analytics aspect proceed into CommonDeleteDialog's ok handling: run ignores its
 * argument, casts the stored {dialog, view, join point} back and calls onOkClickAroundBody0.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonDeleteDialogOkClickClosure extends AroundClosure {
    public CommonDeleteDialogOkClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonDeleteDialog.onOkClickAroundBody0((CommonDeleteDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
