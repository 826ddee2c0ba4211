/*
 * Around-closure holding the listener, view and join point built in PostNewsActivity$3$1.onClick.
 * When run, it passes them in that order to onClickBody, ignoring args.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PostNewsActivity$3$1$AjcClosure1 extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PostNewsActivity$3$1.onClickBody((PostNewsActivity$3$1)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }

    public PostNewsActivity$3$1$AjcClosure1(Object[] args) {
        super(args);
    }
}
