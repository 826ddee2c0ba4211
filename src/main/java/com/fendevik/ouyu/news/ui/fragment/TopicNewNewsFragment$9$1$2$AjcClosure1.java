/*
 * Carries one click's listener, view and join point for the around advice. run reads them from the
 * constructor's array rather than its args and passes them to
 * TopicNewNewsFragment$9$1$2.onClick_aroundBody0. Unlike the other closures, it calls
 * onClick_aroundBody0 rather than handleClick. It returns null.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TopicNewNewsFragment$9$1$2$AjcClosure1 extends AroundClosure {

    public TopicNewNewsFragment$9$1$2$AjcClosure1(Object[] args) {

        super(args);
    }

    public Object run(Object[] args) {
        Object[]  obj               = this.state;
        Object    aThis             = obj[0];
        View      v                 = (View) obj[1];
        JoinPoint joinPoint         = (JoinPoint) obj[2];
        TopicNewNewsFragment$9$1$2.onClick_aroundBody0((TopicNewNewsFragment$9$1$2) aThis, v, joinPoint);
        return null;

    }
}
