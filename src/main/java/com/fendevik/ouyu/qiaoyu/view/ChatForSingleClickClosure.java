/*
 * Holds the single-chat click's listener, view and join point in its state array; run unpacks them
 * by index and forwards to ChatForSingleClickListener.runOnClick.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatForSingleClickClosure extends AroundClosure {
  public ChatForSingleClickClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    ChatForSingleClickListener.runOnClick((ChatForSingleClickListener) /*target*/state[0],
        (View) /*v*/state[1], (JoinPoint) /*thisJoinPoint*/state[2]);
    return null;
  }
}
