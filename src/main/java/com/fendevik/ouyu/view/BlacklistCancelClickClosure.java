/*
 * Closure that TraceAspect proceeds through: run ignores its argument and passes the listener,
 * view and join point stored at construction to BlacklistCancelClickListener.doClick.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlacklistCancelClickClosure extends AroundClosure {
    public BlacklistCancelClickClosure(Object[] args){
        super(args);
    }


    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BlacklistCancelClickListener.doClick((BlacklistCancelClickListener) state[0],(View) state[1],(JoinPoint) state[2]);
        return null ;
    }
}
