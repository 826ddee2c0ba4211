/*
 * Closure handed to TraceAspect: run unpacks listener, view and join point from state, in the
 * order onClick stored them, and replays EmojiClickListener.onClick_aroundBody0.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EmojiClickClosure extends AroundClosure {
    public EmojiClickClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        EmojiClickListener.onClick_aroundBody0((EmojiClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
