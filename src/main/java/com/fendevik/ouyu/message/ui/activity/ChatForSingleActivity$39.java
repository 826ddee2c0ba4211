/*
 * Clickable link text in a chat message, styled in the main colour without underline. Each tap
 * goes through TraceAspect via ChatForSingleActivity$39$AjcClosure1 to onClickBody. onClickBody
 * ignores messages whose act is "haveagree". Otherwise it opens the activity's apply dialog when
 * ispublishtome is 0, or shows a toast for any other value. It follows the same steps as
 * ChatForSingleActivity$38 but does not log the act first.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.roomdata.MessageContentData;
import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForSingleActivity$39 extends ClickableSpan {
   private static JoinPoint.StaticPart ajc$tjp_0 = null;
   /**
    * Message read only for its act.
    */
   final MessageContentData messageContentData;
   final ChatForSingleActivity activity;

   ChatForSingleActivity$39(ChatForSingleActivity activity, MessageContentData messageContentData) {
      this.activity = activity;
      this.messageContentData = messageContentData;
   }

   // Runs the click body through the tracking aspect.
   @Override
   public void onClick(View view) {
      try {
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
         Object[] args = new Object[]{this, view, joinPoint};
         TraceAspect.aspectOf().onClick(new ChatForSingleActivity$39$AjcClosure1(args).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   static {
      // Fills ajc$tjp_0 before the first tap needs it.
      ajc$preClinit();
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("ChatForSingleActivity.java", ChatForSingleActivity$39.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity$39", "android.view.View", "view", "", "void"), 3582);
   }

   /**
    * Does nothing once the message's act is "haveagree". A null act throws inside the try, is caught,
    * and falls through like any other value.
    */
   static final void onClickBody(ChatForSingleActivity$39 span, View view, JoinPoint joinPoint) {
      try {
         if (span.messageContentData.getAct().equals("haveagree")) {
            return;
         }
      } catch (Exception e) {
      }

      // Example: act "pending" with ispublishtome 0 shows the apply dialog. The same act with
      // ispublishtome 1 only shows the toast.
      if (span.activity.ispublishtome == 0) {
         span.activity.showApplyPublishDialog();
      } else {
         Out.toastShort(span.activity.mContext, "对方已同意解锁好友关系~");
      }

   }

   @Override
   public void updateDrawState(TextPaint ds) {
      // Calling super first lets the colour from R.color.maincolor and the removed underline
      // override the defaults.
      super.updateDrawState(ds);
      ds.setColor(this.activity.getResources().getColor(R.color.maincolor));
      ds.setUnderlineText(false);
   }

   /**
    * Rethrows checked throwables without declaring or wrapping them.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
