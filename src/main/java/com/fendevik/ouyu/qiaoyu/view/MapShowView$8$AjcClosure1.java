/*
 * Lets the around advice invoke MapShowView$8's click body: run ignores its arguments, unpacks the
 * listener, view and join point stored at construction, and returns null.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MapShowView$8$AjcClosure1 extends AroundClosure {
    public MapShowView$8$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        MapShowView$8.onClick_aroundBody0((MapShowView$8) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
