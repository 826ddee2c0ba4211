/*
 * Lets the trace aspect run the type-1 report row body: its run method unpacks the saved state and
 * calls onClick_aroundBody0.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsDetailsActivity$2$4$5$AjcClosure1 extends AroundClosure {
  public NewsDetailsActivity$2$4$5$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    // The casts depend on onClick packing listener, view and join point in exactly this order.
    NewsDetailsActivity$2$4$5.onClick_aroundBody0((NewsDetailsActivity$2$4$5)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
