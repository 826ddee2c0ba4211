/*
 * Runs the dialog's own click body when the aspect proceeds, unpacking the dialog, the view and
 * the join point in the order onClick packed them and calling onMainClickBody.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChongzhiDialogClickClosure extends AroundClosure {

    public ChongzhiDialogClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChongzhiDialog _this = ((ChongzhiDialog) state[0]);
        View v = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        ChongzhiDialog.onMainClickBody(_this, v, joinPoint);
        return null;
    }
}
