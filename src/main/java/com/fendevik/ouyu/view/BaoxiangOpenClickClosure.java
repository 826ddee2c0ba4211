/*
 * Closure that TraceAspect proceeds through: run ignores its argument and passes the listener,
 * view and join point stored at construction to BaoxiangOpenClickListener.doClick.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaoxiangOpenClickClosure extends AroundClosure {
    public BaoxiangOpenClickClosure(Object[] args){
        super(args);
    }


    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaoxiangOpenClickListener.doClick((BaoxiangOpenClickListener) state[0],(View) state[1],(JoinPoint) state[2]);
        return null ;
    }
}
