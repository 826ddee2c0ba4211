/*
 * Clickable link text on a received request message, styled in the main colour without underline.
 * A tap goes through TraceAspect via ChatForSingleActivity$41$AjcClosure1 to onClickBody.
 * onClickBody checks the message's act for the two settled states, "haveagree" and "havereject",
 * and shows a toast for each. Any other act opens the activity's agree-or-reject dialog for this
 * message.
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

class ChatForSingleActivity$41 extends ClickableSpan {
   private static JoinPoint.StaticPart ajc$tjp_0 = null;
   /**
    * Message passed on to showAgreeOrRejectPublishDialog and read for its act.
    */
   final MessageContentData messageContentData;
   final ChatForSingleActivity activity;

   ChatForSingleActivity$41(ChatForSingleActivity activity, MessageContentData messageContentData) {
      this.activity = activity;
      this.messageContentData = messageContentData;
   }

   // Runs the click body through the tracking aspect.
   @Override
   public void onClick(View view) {
      try {
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
         Object[] args = new Object[]{this, view, joinPoint};
         TraceAspect.aspectOf().onClick(new ChatForSingleActivity$41$AjcClosure1(args).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   static {
      ajc$preClinit();
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("ChatForSingleActivity.java", ChatForSingleActivity$41.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity$41", "android.view.View", "view", "", "void"), 3667);
   }

   /**
    * A null act makes the first equals throw. The empty catch swallows it, so a null act reaches
    * the dialog like any unsettled value.
    */
   static final void onClickBody(ChatForSingleActivity$41 span, View view, JoinPoint joinPoint) {
      try {
         Out.out("messageContentData.getAct()==" + span.messageContentData.getAct());
         if (span.messageContentData.getAct().equals("haveagree")) {
            Out.toastShort(span.activity.mContext, "你们已互相解锁好友~");
            return;
         }

         // Checked only after "haveagree", so each act matches at most one branch.
         if (span.messageContentData.getAct().equals("havereject")) {
            Out.toastShort(span.activity.mContext, "您已拒绝此次申请~");
            return;
         }
      } catch (Exception e) {
      }

      // Example: act "apply" matches neither string and opens the dialog with this message.
      span.activity.showAgreeOrRejectPublishDialog(span.messageContentData);
   }

   @Override
   public void updateDrawState(TextPaint ds) {
      // super first, then the main colour and no underline override the default link look.
      super.updateDrawState(ds);
      ds.setColor(this.activity.getResources().getColor(R.color.maincolor));
      ds.setUnderlineText(false);
   }

   /**
    * Rethrows unwrapped so checked exceptions from the aspect leave onClick unchanged.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
