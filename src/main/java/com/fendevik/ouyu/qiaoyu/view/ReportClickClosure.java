/*
 * Stores the report click's listener, view and join point in its state array; run reads them by
 * index and calls ReportClickListener.runOnClick.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportClickClosure extends AroundClosure {
  public ReportClickClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    ReportClickListener.runOnClick((ReportClickListener) /*target*/state[0],
        (View) /*v*/state[1], (JoinPoint) /*thisJoinPoint*/state[2]);
    return null;
  }
}
