/*
 * Closure run by TraceAspect's onClick advice. run ignores its argument, calls
 * ShowDeleteDialogListener.onClickBody with the listener, view and join point kept in state, and
 * returns null.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShowDeleteDialogListenerAjcClosure1 extends AroundClosure {

    public ShowDeleteDialogListenerAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order must match the array built in ShowDeleteDialogListener.onClick:
        // listener, then view, then join point.
        ShowDeleteDialogListener.onClickBody((ShowDeleteDialogListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
