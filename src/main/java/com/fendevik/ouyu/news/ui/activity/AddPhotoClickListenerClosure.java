/*
 * Around-closure holding the listener, view and join point built in AddPhotoClickListener.onClick.
 * When run, it passes them in that order to onClickBody, reading its stored state rather than the
 * args parameter.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddPhotoClickListenerClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AddPhotoClickListener.onClickBody((AddPhotoClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

    public AddPhotoClickListenerClosure(Object[] args) {
        super(args);
    }
}
