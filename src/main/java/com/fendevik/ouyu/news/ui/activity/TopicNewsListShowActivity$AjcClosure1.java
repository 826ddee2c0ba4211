/*
 * Around-advice closure for the activity's own onClick: when TraceAspect proceeds, run passes the
 * activity, View and JoinPoint held in state slots 0 to 2 to the empty static onClickBody.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TopicNewsListShowActivity$AjcClosure1 extends AroundClosure {
    public TopicNewsListShowActivity$AjcClosure1(Object[] state) { super(state); }
    public Object run(Object[] _state_) {
        Object[] state = (((TopicNewsListShowActivity$AjcClosure1) this).state);
        TopicNewsListShowActivity.onClickBody(((TopicNewsListShowActivity) state[0]), ((View) state[1]),((JoinPoint)state[2]));return null;
    }
}
