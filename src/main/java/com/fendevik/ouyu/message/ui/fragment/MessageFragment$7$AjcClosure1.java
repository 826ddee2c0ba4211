/*
 * Around-advice closure for MessageFragment$7. run ignores its args and unpacks listener, view and
 * join point from state to call onClick_aroundBody0, returning null.
 */
package com.fendevik.ouyu.message.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessageFragment$7$AjcClosure1 extends AroundClosure
{
  public MessageFragment$7$AjcClosure1(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    MessageFragment$7.onClick_aroundBody0((MessageFragment$7)this.state[0], (View)this.state[1], (JoinPoint)this.state[2]);

    return null;
  }
}
