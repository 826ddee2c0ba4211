/*
 * Wraps the cancel-row listener, view and join point, so that TraceAspect's advice can run
 * onClickBody when it proceeds.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecommendNewsFragment$9$1$2$ClickClosure extends AroundClosure
{
  public RecommendNewsFragment$9$1$2$ClickClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject) {
    Object[] arrayOfObject = this.state;
    // The slot order matches onClick: listener, view, join point.
    RecommendNewsFragment$9$1$2.onClickBody((RecommendNewsFragment$9$1$2)arrayOfObject[0], (View)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null; } 
}
