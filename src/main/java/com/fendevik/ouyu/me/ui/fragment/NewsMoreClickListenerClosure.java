/*
 * Wraps NewsMoreClickListener's click body as a closure that the aspect can run later.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsMoreClickListenerClosure extends AroundClosure {
    @Override
    public Object run(Object[] objArr) {
        // The state order must match the array built in NewsMoreClickListener.onClick (listener,
        // view, join point), and run always returns null.
        NewsMoreClickListener.onClick_aroundBody0((NewsMoreClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }

    public NewsMoreClickListenerClosure(Object[] objArr) {
        super(objArr);
    }


}
