/*
 * Replays a tap from the stored {listener, view, join point} array into
 * ZhuxiaoClickListener.onClick_aroundBody0, ignoring the args passed to run.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZhuxiaoClickListenerOnClickClosure extends AroundClosure {
  public ZhuxiaoClickListenerOnClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZhuxiaoClickListener.onClick_aroundBody0((ZhuxiaoClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
