/*
 * This listener sits on a content item's share button and carries the fragment, the item and its
 * list position, posion. A click passes through TraceAspect's advice to onClickBody. That method
 * creates a new ShareShowDialog, stores it on the fragment and shows it through XPopup. It then
 * posts RecommendNewsFragment$9$1 on the fragment's handler hd, and that Runnable installs the
 * dialog's row listeners and its selection callback.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.view.ShareShowDialog;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RecommendNewsFragment$9
  implements View.OnClickListener
{
  private static JoinPoint.StaticPart onClickJoinPoint;
  final RecommendNewsFragment fragment;
  final DtContentSingle dtContentSingle;
  /**
   * posion is passed on to ShareDynamicUtils.share and to the chat-share screen as the row index.
   */
  final int posion;

  static
  {
    initJoinPoints();
  }

  private static void initJoinPoints()
  {
    Factory localFactory = new Factory("RecommendNewsFragment.java", RecommendNewsFragment$9.class);
    onClickJoinPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.RecommendNewsFragment$9", "android.view.View", "v", "", "void"), 581);
  }

  RecommendNewsFragment$9(RecommendNewsFragment fragment, DtContentSingle dtContentSingle, int posion)
  {
    this.fragment = fragment;
    this.dtContentSingle = dtContentSingle;
    this.posion = posion;
  }

  static final void onClickBody(RecommendNewsFragment$9 listener, View paramView, JoinPoint paramJoinPoint)
  {
    // Each click creates a new dialog. The nested listeners read it from this fragment field
    // rather than keeping their own reference.
    listener.fragment.shareShowDialog = new ShareShowDialog(listener.fragment.getActivity());
    // The posted Runnable reads shareShowDialog from the fragment when it runs 200 ms later, so a
    // dialog made by a quicker second click would be the one that gets wired.
    new XPopup.Builder(listener.fragment.getActivity()).asCustom(listener.fragment.shareShowDialog).show();
    // wire up the dialog's views once it has been shown
    listener.fragment.hd.postDelayed(new RecommendNewsFragment$9$1(listener), 200L);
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
      // onClickBody runs only when the advice proceeds through the closure.
      TraceAspect.aspectOf().onClick(new RecommendNewsFragment$9$ClickClosure(arrayOfObject).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }

  /**
   * This rethrows any Throwable as it is, so onClick can pass checked exceptions through without
   * declaring them.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
