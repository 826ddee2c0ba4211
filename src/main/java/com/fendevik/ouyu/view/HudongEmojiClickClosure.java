package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HudongEmojiClickClosure extends AroundClosure {
   public HudongEmojiClickClosure(Object[] args) {
      super(args);
   }

   /**
    * Unpacks state in the order built by HudongEmojiClickListener.onClick: listener, view, join point.
    * The args parameter is ignored.
    */
   public Object run(Object[] args) {
      Object[] state = this.state;
      HudongEmojiClickListener.onClickBody((HudongEmojiClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
      return null;
   }
}
