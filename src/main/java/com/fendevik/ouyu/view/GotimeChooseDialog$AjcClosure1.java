/*
 * Closure handed to TraceAspect's click advice for GotimeChooseDialog. run unpacks the dialog,
 * view and join point stored at indexes 0, 1 and 2 and calls GotimeChooseDialog.handleClick.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GotimeChooseDialog$AjcClosure1 extends AroundClosure{
    public GotimeChooseDialog$AjcClosure1(Object[] inObj){super(inObj);}

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GotimeChooseDialog.handleClick((GotimeChooseDialog) state[0], (View) state[1], (JoinPoint)state[2]);
        return null;
    }

}
