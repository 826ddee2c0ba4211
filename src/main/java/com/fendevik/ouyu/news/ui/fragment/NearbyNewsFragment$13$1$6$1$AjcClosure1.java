/*
 * Closure that forwards a NearbyNewsFragment$13$1$6$1 click to its static body.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NearbyNewsFragment$13$1$6$1$AjcClosure1 extends AroundClosure {

  public NearbyNewsFragment$13$1$6$1$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slots are read as listener, view, joinPoint; null stands for the void result.
    NearbyNewsFragment$13$1$6$1.onClick_aroundBody0((NearbyNewsFragment$13$1$6$1) state[0], (View) state[1],(JoinPoint) state[2]);
    return null;
  }
}
