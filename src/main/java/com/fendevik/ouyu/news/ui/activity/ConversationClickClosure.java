/*
 * Closure that a conversation-row click hands to the analytics aspect; run casts state back to the
 * listener, view and join point and invokes the listener's onClickBody.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConversationClickClosure extends AroundClosure {
    public ConversationClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ((ConversationClickListener) state[0]).onClickBody((View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
