/*
 * This handler serves the share dialog's row for sharing into a chat. It dismisses the share
 * sheet, copies fields of the current content item into a ShareMsgBean, and starts
 * ShareLastChatActivity for a result. The author's nickname, the bean and the item position go
 * along as extras. The item and its position come from parent.parent, the share-button listener,
 * and the fragment that launches the activity comes from the same place.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.bean.ShareMsgBean;
import com.fendevik.ouyu.news.ui.activity.ShareLastChatActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RecommendNewsFragment$9$1$3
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
    Factory localFactory = new Factory("RecommendNewsFragment.java", RecommendNewsFragment$9$1$3.class);
    onClickJoinPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.RecommendNewsFragment$9$1$3", "android.view.View", "v", "", "void"), 609);
  }

  RecommendNewsFragment$9$1$3(RecommendNewsFragment$9$1 parent)
  {
    this.parent = parent;
  }

  static final void onClickBody(RecommendNewsFragment$9$1$3 listener, View paramView, JoinPoint paramJoinPoint)
  {
    listener.parent.parent.fragment.shareShowDialog.dismiss();
    Intent localIntent = new Intent(listener.parent.parent.fragment.getActivity(), ShareLastChatActivity.class);
    ShareMsgBean localShareMsgBean = new ShareMsgBean();
    ShareMsgBean.DataBean localDataBean = new ShareMsgBean.DataBean();
    // The content text is copied without a guard, so it has to be available before any of the
    // guarded fields below are tried.
    localDataBean.setContent(listener.parent.parent.dtContentSingle.getContent());
    // each optional field is filled on its own; a failure leaves it unset
    try
    {
      // If the item has no resources, get(0) throws; the exception is caught and duration stays
      // unset.
      localDataBean.setDuration(listener.parent.parent.dtContentSingle.getResources().get(0).getDuration());
    }
    catch (Exception localException1)
    {
    }
    try
    {
      localDataBean.setEssayId(listener.parent.parent.dtContentSingle.getId());
    }
    catch (Exception localException2)
    {
    }
    try
    {
      // This uses the same first resource as duration, so an empty resource list leaves both the
      // image and the duration unset.
      localDataBean.setImg(listener.parent.parent.dtContentSingle.getResources().get(0).getPreviewPath());
    }
    catch (Exception localException3)
    {
    }
    try
    {
      // The media type is turned into text by concatenation; for example, 2 becomes "2".
      localDataBean.setType("" + listener.parent.parent.dtContentSingle.getMediaType());
    }
    catch (Exception localException4)
    {
    }
    localShareMsgBean.setEssay(localDataBean);
    // Unlike the bean fields above, this value is not guarded, so if getAuthor() returned null the
    // click body would stop here, after the dialog had been dismissed and before any activity
    // started.
    localIntent.putExtra("sendername", listener.parent.parent.dtContentSingle.getAuthor().getNickname());
    localIntent.putExtra("data", localShareMsgBean);
    // The item's list position goes along with the request, so that the result can be tied back to
    // the row.
    localIntent.putExtra("posion", listener.parent.parent.posion);
    // Because the request starts from the fragment, the result comes back with request code 55 to
    // that fragment's onActivityResult.
    listener.parent.parent.fragment.startActivityForResult(localIntent, 55);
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
      // The advice controls whether and when the chat-share body runs.
      TraceAspect.aspectOf().onClick(new RecommendNewsFragment$9$1$3$ClickClosure(arrayOfObject).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }

  /**
   * This rethrows any Throwable unchanged, without wrapping it.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
