/*
 * Click listener for the share-to-app row of the share dialog. After the tracking aspect and its
 * closure hand over control, onClickBody dismisses the dialog and copies the post's content, first
 * resource's duration and preview image, id and media type into a ShareMsgBean. It then starts
 * ShareLastChatActivity for a result with request code 55, passing the author's nickname, the bean
 * and the list position. Each optional field is filled inside its own try, so one missing value
 * does not stop the share.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.bean.ShareMsgBean;
import com.fendevik.ouyu.news.ui.activity.ShareLastChatActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class UserNewsByUidFragment$6$1$3 implements View.OnClickListener {
   private static JoinPoint.StaticPart joinPointStaticPart = null;
   final UserNewsByUidFragment$6$1 parent;

   static {
      preClinit();
   }

   UserNewsByUidFragment$6$1$3(UserNewsByUidFragment$6$1 parent) {
      this.parent = parent;
   }

   // Routes the click through the tracking aspect, which then runs onClickBody.
   @Override
   public void onClick(View view) {
      try {
         JoinPoint point = Factory.makeJP(joinPointStaticPart, this, this, view);
         TraceAspect aspect = TraceAspect.aspectOf();
         Object[] state = {this, view, point};
         aspect.onClick(new UserNewsByUidFragment$6$1$3$OnClickClosure(state).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   static final void onClickBody(UserNewsByUidFragment$6$1$3 listener, View view, JoinPoint point) {
      listener.parent.clickListener.fragment.shareShowDialog.dismiss();
      Intent intent = new Intent(listener.parent.clickListener.fragment.getActivity(), ShareLastChatActivity.class);
      ShareMsgBean shareMsg = new ShareMsgBean();
      // Summary of the post that travels inside the share message; it is filled one field at a
      // time below.
      ShareMsgBean.DataBean essay = new ShareMsgBean.DataBean();
      essay.setContent(listener.parent.clickListener.dtContentSingle.getContent());

      // If the post has no resources, get(0) throws and the duration stays unset, while the later
      // fields are still tried.
      try {
         essay.setDuration(listener.parent.clickListener.dtContentSingle.getResources().get(0).getDuration());
      } catch (Exception ignored) {
      }

      try {
         essay.setEssayId(listener.parent.clickListener.dtContentSingle.getId());
      } catch (Exception ignored) {
      }

      try {
         // The image is the preview path of the same first resource, so an empty resource list
         // leaves it unset too.
         essay.setImg(listener.parent.clickListener.dtContentSingle.getResources().get(0).getPreviewPath());
      } catch (Exception ignored) {
      }

      try {
         // String concatenation turns the media type into text, for example 2 becomes "2".
         essay.setType("" + listener.parent.clickListener.dtContentSingle.getMediaType());
      } catch (Exception ignored) {
      }

      shareMsg.setEssay(essay);
      // This read sits outside any try, so unlike the fields above, a failure here ends the click
      // before the activity starts.
      intent.putExtra("sendername", listener.parent.clickListener.dtContentSingle.getAuthor().getNickname());
      intent.putExtra("data", shareMsg);
      // The list position goes under the extra posion, and request code 55 marks this launch for
      // the fragment's result handling.
      intent.putExtra("posion", listener.parent.clickListener.position);
      listener.parent.clickListener.fragment.startActivityForResult(intent, 55);
   }

   private static void preClinit() {
      Factory factory = new Factory("UserNewsByUidFragment.java", UserNewsByUidFragment$6$1$3.class);
      // Builds the static join point for onClick(View v) once, at class initialization.
      joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.UserNewsByUidFragment$6$1$3", "android.view.View", "v", "", "void"), 560);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
