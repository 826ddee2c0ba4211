/*
 * Carries the cancel click into TraceAspect's advice. run unpacks the state array as listener,
 * view, join point and calls PhotoDialogCancelClickListener.onClickBody.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoDialogCancelClickClosure extends AroundClosure {

    public PhotoDialogCancelClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        PhotoDialogCancelClickListener.onClickBody((PhotoDialogCancelClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
