/*
 * Closure handed to TraceAspect: run unpacks dialog, view and join point from state, in the order
 * onClick stored them, and replays AddCommentDialog.onClick_aroundBody0.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddCommentDialogClickClosure extends AroundClosure {
    public AddCommentDialogClickClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        AddCommentDialog.onClick_aroundBody0((AddCommentDialog) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
