/*
 * Carries a right-arrow click's listener, view and JoinPoint as state, and run calls
 * MyAdapter$2.onClickBody with them.
 */
package com.fendevik.ouyu.qiaoyu.view;

import org.aspectj.runtime.internal.AroundClosure;

public class LeftOrRightHoverView$MyAdapter$2$AjcClosure1 extends AroundClosure {
    public LeftOrRightHoverView$MyAdapter$2$AjcClosure1(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts depend on the array order from LeftOrRightHoverView$MyAdapter$2.onClick.
        LeftOrRightHoverView$MyAdapter$2.onClickBody((LeftOrRightHoverView$MyAdapter$2)state[0], (android.view.View)state[1], (org.aspectj.lang.JoinPoint)state[2]);
        return null;
    }
}
