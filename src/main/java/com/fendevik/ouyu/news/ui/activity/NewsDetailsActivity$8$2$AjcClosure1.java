/*
 * Closure whose run ignores its arguments, reads its state as listener, view and join point, and
 * calls NewsDetailsActivity$8$2's static onClick_aroundBody0, returning null.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsDetailsActivity$8$2$AjcClosure1 extends AroundClosure {
public NewsDetailsActivity$8$2$AjcClosure1(Object[] state) {
    super(state);
}

@Override
public Object run(Object[] arguments) {
    Object[] args = this.state;
    NewsDetailsActivity$8$2.onClick_aroundBody0((NewsDetailsActivity$8$2) args[0], (View) args[1], (JoinPoint) args[2]);
    return null;
}
}
