/*
 * AroundClosure whose run ignores its argument and passes the stored listener, view and join point
 * to EmojiToggleListener.onClickBody.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EmojiToggleListenerClosure extends AroundClosure {
   public EmojiToggleListenerClosure(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      EmojiToggleListener.onClickBody((EmojiToggleListener) state[0], (View) state[1], (JoinPoint) state[2]);
      return null;
   }
}
