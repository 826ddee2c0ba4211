/*
 * Holds {MapClickListener, view, join point} and, when the advice proceeds, run unpacks them in
 * that order into MapClickListener.onClickBody and returns null.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MapClickListenerClosure extends AroundClosure {
    public MapClickListenerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MapClickListener.onClickBody((MapClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
