/*
 * Adapts the activity's own click handling to an AspectJ around closure: run reads the activity,
 * view and join point from state and calls the static onClickBody.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityClickClosure extends AroundClosure {
     public ActivityClickClosure(Object[] args) {super(args);}

     public Object run(Object[] args) {
        Object[] state = this.state;
         ShareLastChatActivity.onClickBody((ShareLastChatActivity)state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
     }
}
