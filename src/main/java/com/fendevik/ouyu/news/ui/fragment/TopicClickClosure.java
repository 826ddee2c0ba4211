/*
 * Carries a topic click's listener, view and join point in its state, and run unpacks them in that
 * order to call TopicClickListener.onClickBody, returning null.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TopicClickClosure extends AroundClosure {
   public TopicClickClosure(Object[] args){super(args);}

   public Object run(Object[] args) {
      Object[] state = this.state;
       TopicClickListener.onClickBody((TopicClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
