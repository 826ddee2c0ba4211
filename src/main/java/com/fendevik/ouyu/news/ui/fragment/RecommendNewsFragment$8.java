/*
 * This click listener opens SearchTopicOrPersonActivity from the owning RecommendNewsFragment.
 * onClick does not run the body directly. It packs itself, the clicked view and a join point into
 * a ClickClosure and passes that to TraceAspect's onClick advice, which reaches onClickBody
 * through the closure's run. The static join point part is built once, when the class initialises,
 * and is shared by every click.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.news.ui.activity.SearchTopicOrPersonActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RecommendNewsFragment$8 implements View.OnClickListener
{
  private static JoinPoint.StaticPart onClickJoinPoint;
  final RecommendNewsFragment fragment;

  static
  {
    initJoinPoints();
  }

  /**
   * Builds the method-execution signature for this class's onClick, which takes a View named v and
   * returns void, and keeps it in onClickJoinPoint for reuse.
   */
  private static void initJoinPoints()
  {
    Factory localFactory = new Factory("RecommendNewsFragment.java", RecommendNewsFragment$8.class);
    onClickJoinPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.RecommendNewsFragment$8", "android.view.View", "v", "", "void"), 502);
  }

  RecommendNewsFragment$8(RecommendNewsFragment fragment)
  {
    this.fragment = fragment;
  }

  static final void onClickBody(RecommendNewsFragment$8 listener, View paramView, JoinPoint paramJoinPoint)
  {
    // getActivity() supplies the Intent context, so the fragment has to be attached when the click
    // body runs.
    Intent localIntent = new Intent(listener.fragment.getActivity(), SearchTopicOrPersonActivity.class);
    listener.fragment.startActivity(localIntent);
  }

  @Override
  public void onClick(View paramView)
  {
    try
    {
      Object[] arrayOfObject = new Object[3];
      arrayOfObject[0] = this;
      arrayOfObject[1] = paramView;
      // A fresh join point is made for each click, binding this listener as both this and target
      // and the view as the argument.
      JoinPoint localJoinPoint = Factory.makeJP(onClickJoinPoint, this, this, paramView);
      arrayOfObject[2] = localJoinPoint;
      TraceAspect.aspectOf().onClick(new RecommendNewsFragment$8$ClickClosure(arrayOfObject).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable localThrowable)
    {
      // rethrow lets any Throwable from the advice leave onClick unchanged, even though onClick
      // declares no checked exceptions.
      throw rethrow(localThrowable);
    }
  }

  /**
   * T is inferred as an unchecked type at the call site, so the cast and throw need no throws
   * clause there; the RuntimeException return type only lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
