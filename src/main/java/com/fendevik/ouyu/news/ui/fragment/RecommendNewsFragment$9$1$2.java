/*
 * This cancel handler for the share dialog only dismisses the fragment's shareShowDialog. It is
 * installed by the Runnable held in parent and reaches the fragment through parent.parent. A click
 * is routed through TraceAspect's onClick advice by way of a ClickClosure, which then calls
 * onClickBody with the listener, the view and the join point.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RecommendNewsFragment$9$1$2
  implements View.OnClickListener
{
  private static JoinPoint.StaticPart onClickJoinPoint;
  final RecommendNewsFragment$9$1 parent;

  static
  {
    initJoinPoints();
  }

  private static void initJoinPoints()
  {
    // The join point part is made once, when the class initialises, and is shared by every click
    // on the cancel row.
    Factory localFactory = new Factory("RecommendNewsFragment.java", RecommendNewsFragment$9$1$2.class);
    onClickJoinPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.RecommendNewsFragment$9$1$2", "android.view.View", "v", "", "void"), 603);
  }

  RecommendNewsFragment$9$1$2(RecommendNewsFragment$9$1 parent)
  {
    this.parent = parent;
  }

  static final void onClickBody(RecommendNewsFragment$9$1$2 listener, View paramView, JoinPoint paramJoinPoint)
  {
    // The dialog read here is whichever one the fragment's shareShowDialog field holds at the
    // moment of the click.
    listener.parent.parent.fragment.shareShowDialog.dismiss();
  }

  @Override
  public void onClick(View paramView)
  {
    try
    {
      Object[] arrayOfObject = new Object[3];
      arrayOfObject[0] = this;
      arrayOfObject[1] = paramView;
      JoinPoint localJoinPoint = Factory.makeJP(onClickJoinPoint, this, this, paramView);
      arrayOfObject[2] = localJoinPoint;
      // The body runs only if TraceAspect's advice proceeds through the closure.
      TraceAspect.aspectOf().onClick(new RecommendNewsFragment$9$1$2$ClickClosure(arrayOfObject).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }

  /**
   * This rethrows the caught Throwable as it is, so the onClick signature needs no throws clause.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
