/*
 * Lets the analytics aspect run the activity's creation: run takes the activity, saved-state
 * bundle and join point from state and calls onCreateBody, returning null.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityCreateClosure extends AroundClosure {
    public ActivityCreateClosure(Object[] args) {super(args);}

    public Object run(Object[] args) {
        Object[] state = this.state;
        ((ShareLastChatActivity)state[0]).onCreateBody((Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
