/*
 * This handler serves the share dialog's image row. It closes the share dialog, builds a
 * ShareImgShowDialog for the same content item and shows it through XPopup. The fragment and the
 * item are reached through a chain of references: parent is the Runnable that installed this
 * listener, and parent.parent is the share-button listener that holds the fragment and
 * dtContentSingle. Like the other listeners here, a click goes through TraceAspect and a
 * ClickClosure before onClickBody runs.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.ShareImgShowDialog;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RecommendNewsFragment$9$1$1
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
    Factory localFactory = new Factory("RecommendNewsFragment.java", RecommendNewsFragment$9$1$1.class);
    onClickJoinPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.RecommendNewsFragment$9$1$1", "android.view.View", "v", "", "void"), 591);
  }

  RecommendNewsFragment$9$1$1(RecommendNewsFragment$9$1 parent)
  {
    this.parent = parent;
  }

  static final void onClickBody(RecommendNewsFragment$9$1$1 listener, View paramView, JoinPoint paramJoinPoint)
  {
    // shareShowDialog is assigned by the share-button listener before it posts the Runnable that
    // installs this handler, so the field is set by the time a click arrives.
    listener.parent.parent.fragment.shareShowDialog.dismiss();
    // The new dialog replaces whatever the fragment's shareImgShowDialog field held before, and it
    // uses the same content item as the share sheet.
    listener.parent.parent.fragment.shareImgShowDialog = new ShareImgShowDialog(listener.parent.parent.fragment.getActivity(), listener.parent.parent.dtContentSingle);
    new XPopup.Builder(listener.parent.parent.fragment.getActivity()).asCustom(listener.parent.parent.fragment.shareImgShowDialog).show();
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
      // The around advice decides when onClickBody runs, by proceeding through the closure.
      TraceAspect.aspectOf().onClick(new RecommendNewsFragment$9$1$1$ClickClosure(arrayOfObject).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }

  /**
   * This rethrows any Throwable unchanged, so checked exceptions from the advice can pass through
   * an onClick that declares none.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
