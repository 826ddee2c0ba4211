/*
 * Turns the click listener's saved arguments back into a call, so that the tracing aspect decides
 * when the real click body runs.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyPostNewsFragment$1$OnClickClosure extends AroundClosure {
    public MyPostNewsFragment$1$OnClickClosure(Object[] state) {
        super(state);
    }
   
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots are read in the order onClick packs them: listener, clicked view, then join
        // point.
        MyPostNewsFragment$1.onClickBody((MyPostNewsFragment$1)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
