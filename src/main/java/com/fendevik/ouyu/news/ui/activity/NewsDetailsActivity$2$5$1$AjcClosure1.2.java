package com.fendevik.ouyu.news.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The tracing aspect runs this closure to call onClickBody. It ignores the arguments passed to
 * run.
 */
public class NewsDetailsActivity$2$5$1$AjcClosure1 extends AroundClosure {
public NewsDetailsActivity$2$5$1$AjcClosure1(Object[] state) {
    super(state);
}

@Override
public Object run(Object[] arguments) {
    // The slots are this, view and join point, in the order onClick packed them.
    Object[] args = this.state;
    NewsDetailsActivity$2$5$1.onClickBody((NewsDetailsActivity$2$5$1) args[0], (View) args[1], (JoinPoint) args[2]);
    return null;
}
}
