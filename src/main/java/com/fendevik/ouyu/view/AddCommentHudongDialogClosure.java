/*
 * AroundClosure whose run ignores its argument and calls AddCommentHudongDialog.onClickBody with
 * the dialog, view and join point stored, in that order, in state.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddCommentHudongDialogClosure extends AroundClosure {
   public AddCommentHudongDialogClosure(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AddCommentHudongDialog.onClickBody((AddCommentHudongDialog) state[0], (View) state[1], (JoinPoint) state[2]);
      return null;
   }
}
