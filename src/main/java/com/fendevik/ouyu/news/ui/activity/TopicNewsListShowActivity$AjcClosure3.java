/*
 * Closure handed to TraceAspect.pageOpen: when the aspect proceeds, run calls onCreateBody on the
 * activity in slot 0 with the saved Bundle and the JoinPoint.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TopicNewsListShowActivity$AjcClosure3 extends AroundClosure {
    public TopicNewsListShowActivity$AjcClosure3(Object[] state) { super(state); }
    public Object run(Object[] _state_) {
        Object[] state = (((TopicNewsListShowActivity$AjcClosure3) this).state);
        ((TopicNewsListShowActivity) state[0]).onCreateBody(((Bundle)state[1]),((JoinPoint)state[2]));return null;
    }
}
