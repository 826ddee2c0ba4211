/*
 * Holds the captured listener, view and join point so that TraceAspect's around advice can run the
 * real click body when it proceeds.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecommendNewsFragment$8$ClickClosure extends AroundClosure
{
  public RecommendNewsFragment$8$ClickClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject) {
    Object[] arrayOfObject = this.state;
    // The state slots are read in the order onClick fills them: listener at 0, view at 1, join
    // point at 2.
    RecommendNewsFragment$8.onClickBody((RecommendNewsFragment$8)arrayOfObject[0], (View)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null; } 
}
