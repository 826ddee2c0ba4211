/*
 * Around-advice closure for clicks handled by MessageFragment itself. run unpacks the fragment,
 * view and join point from state and calls MessageFragment.onClick_aroundBody0, returning null.
 */
package com.fendevik.ouyu.message.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessageFragment$AjcClosure1 extends AroundClosure
{
  public MessageFragment$AjcClosure1(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    MessageFragment.onClick_aroundBody0((MessageFragment)this.state[0], (View)this.state[1], (JoinPoint)this.state[2]);

    return null;
  }
}
