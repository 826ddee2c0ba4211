/*
 * Wraps AddBlacklistClickListener's click body as a closure that the aspect can run later.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddBlacklistClickClosure extends AroundClosure {
    @Override
    public Object run(Object[] objArr) {
        // The state order must match the array built in AddBlacklistClickListener.onClick
        // (listener, view, join point), and run always returns null.
        AddBlacklistClickListener.onClick_aroundBody0((AddBlacklistClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }

    public AddBlacklistClickClosure(Object[] objArr) {
        super(objArr);
    }


}
