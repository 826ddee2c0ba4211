/*
 * Holds the listener, view and join point captured by MessageFragment$5.onClick; run casts them
 * back in that order, passes them to MessageFragment$5.handleClick and returns null.
 */
package com.fendevik.ouyu.message.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessageFragment$5$OnClickClosure extends AroundClosure {
    public MessageFragment$5$OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageFragment$5.handleClick((MessageFragment$5) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
