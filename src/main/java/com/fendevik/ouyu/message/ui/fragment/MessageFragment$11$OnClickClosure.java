/*
 * Wraps the state captured in MessageFragment$11.onClick, so the around advice can continue the
 * click; run casts the saved listener, view and join point back and passes them to handleClick.
 */
package com.fendevik.ouyu.message.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessageFragment$11$OnClickClosure extends AroundClosure {
    public MessageFragment$11$OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageFragment$11.handleClick((MessageFragment$11) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
