/*
 * Wraps a TaskListAdapter$1 click so TraceAspect can run it: run reads the listener, view and join
 * point stored in state and hands them to onClick_aroundBody0.
 */
package com.fendevik.ouyu.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// **** This is AspectJ generated class ****
public class TaskListAdapter$1$AjcClosure1 extends AroundClosure {
    public TaskListAdapter$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        TaskListAdapter$1.onClick_aroundBody0((TaskListAdapter$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
