/*
 * Around-closure holding a category click listener, the clicked view and the join point, and
 * passing them to LineWrapLayoutCategoryClickListener.onClickAroundBody when run.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LineWrapLayoutCategoryClickClosure extends AroundClosure {
    public LineWrapLayoutCategoryClickClosure(Object[] args) { super(args); }
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        LineWrapLayoutCategoryClickListener.onClickAroundBody(((LineWrapLayoutCategoryClickListener) state[0]), ((View) state[1]), ((JoinPoint) state[2]));
        return null;
    }
}
