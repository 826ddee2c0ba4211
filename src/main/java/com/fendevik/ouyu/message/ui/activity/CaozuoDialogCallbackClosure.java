/*
 * Wraps the dialog-opening click body as an around closure: run unpacks the callback, view and
 * join point from state, calls CaozuoDialogCallback.onClickBody, and returns null.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CaozuoDialogCallbackClosure extends AroundClosure {
    public CaozuoDialogCallbackClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CaozuoDialogCallback.onClickBody((CaozuoDialogCallback)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
