package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries the dialog, the clicked view and the join point, so the analytics aspect can proceed
 * into the dialog's click body. run returns null.
 */
public class ImgChooseDialog$AjcClosure1 extends AroundClosure {
  public ImgChooseDialog$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ImgChooseDialog.onClick_aroundBody0((ImgChooseDialog)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
