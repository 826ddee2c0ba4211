/*
 * Lets the around advice invoke MapShowView$9's click body: run ignores its arguments, unpacks the
 * stored listener, view and join point, and returns null for the void handler.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MapShowView$9$AjcClosure1 extends AroundClosure {
    public MapShowView$9$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        MapShowView$9.onClick_aroundBody0((MapShowView$9) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
