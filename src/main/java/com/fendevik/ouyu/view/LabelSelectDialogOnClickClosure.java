/*
 * Around-closure that holds a LabelSelectDialog, the clicked view and the join point in its state
 * array, and replays them into LabelSelectDialog.onClickAroundBody when run.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LabelSelectDialogOnClickClosure extends AroundClosure {
    public LabelSelectDialogOnClickClosure(Object[] args) { super(args); }
    /**
     * The args parameter is ignored. Only the state captured at construction is used.
     */
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        LabelSelectDialog.onClickAroundBody(((LabelSelectDialog) state[0]), ((View) state[1]), ((JoinPoint) state[2]));
        return null;
    }
}
