package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OuyuquanxianCancelClickClosure extends AroundClosure {
  public OuyuquanxianCancelClickClosure(Object[] state) {
    super(state);
  }

  /**
   * Unpacks the state built in OuyuquanxianCancelClickListener.onClick. The index order listener, view, join
   * point must match it.
   */
  public Object run(Object[] paramArrayOfObject) {
    Object[] arrayOfObject = this.state;
    OuyuquanxianCancelClickListener.onClickBody((OuyuquanxianCancelClickListener)arrayOfObject[0], (View)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
