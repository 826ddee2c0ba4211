/*
 * Lets the trace aspect run a click body: its run method unpacks listener, view and join point in
 * their packing order and calls onClickBody, then returns null.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsDetailsActivity$2$5$1$AjcClosure1 extends AroundClosure {
  public NewsDetailsActivity$2$5$1$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    NewsDetailsActivity$2$5$1.onClickBody((NewsDetailsActivity$2$5$1)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
