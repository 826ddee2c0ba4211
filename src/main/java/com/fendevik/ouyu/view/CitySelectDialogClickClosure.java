/*
 * Lets the analytics aspect proceed into the dialog's click body: run ignores its argument and
 * casts the stored {dialog, view, join point} array into onClick_aroundBody0.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CitySelectDialogClickClosure extends AroundClosure {
    public CitySelectDialogClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CitySelectDialog.onClick_aroundBody0((CitySelectDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
