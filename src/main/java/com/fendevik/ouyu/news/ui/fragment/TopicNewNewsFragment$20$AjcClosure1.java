/*
 * Carries one click's listener, view and join point. When the around advice proceeds, run passes
 * the instance from the constructor's array to TopicNewNewsFragment$20.handleClick and returns
 * null.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TopicNewNewsFragment$20$AjcClosure1 extends AroundClosure {

    public TopicNewNewsFragment$20$AjcClosure1(Object[] args) {

        super(args);
    }

    public Object run(Object[] args) {
        Object[]  obj       = this.state;
        Object    aThis     = obj[0];
        View      v         = (View) obj[1];
        JoinPoint joinPoint = (JoinPoint) obj[2];
        TopicNewNewsFragment$20.handleClick((TopicNewNewsFragment$20) aThis, v, joinPoint);
        return null;

    }
}
