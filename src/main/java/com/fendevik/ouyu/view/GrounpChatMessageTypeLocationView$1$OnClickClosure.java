/*
 * Holds the listener, the clicked view and the join point so that the click advice can run the
 * listener's body through onClickBody.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GrounpChatMessageTypeLocationView$1$OnClickClosure extends AroundClosure {
  public GrounpChatMessageTypeLocationView$1$OnClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Uses the captured state, not args, so slots 0 to 2 must follow the order in which onClick
    // builds the array.
    GrounpChatMessageTypeLocationView$1.onClickBody((GrounpChatMessageTypeLocationView$1) state[0],(View)state[1],(JoinPoint) state[2]);
    return null;
  }
}
