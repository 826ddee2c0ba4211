/*
 * Around-advice closure for the $2 listener's click: when TraceAspect proceeds, run ignores its
 * argument, unpacks the listener, View and JoinPoint from state slots 0 to 2, and calls
 * onClickBody.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TopicNewsListShowActivity$2$AjcClosure1 extends AroundClosure {
    public TopicNewsListShowActivity$2$AjcClosure1(Object[] state) { super(state); }
    public Object run(Object[] _state_) {
        Object[] state = (((TopicNewsListShowActivity$2$AjcClosure1) this).state);
        TopicNewsListShowActivity$2.onClickBody(((TopicNewsListShowActivity$2) state[0]), ((View) state[1]),((JoinPoint)state[2]));return null;
    }
}
