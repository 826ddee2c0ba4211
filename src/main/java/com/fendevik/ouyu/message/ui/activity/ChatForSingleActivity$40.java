/*
 * Clickable link text that opens the chat partner's profile screen. A tap is wrapped in a join
 * point and ChatForSingleActivity$40$AjcClosure1 and handed to TraceAspect, which leads to
 * onClickBody. onClickBody reads only the activity's chatUserId. updateDrawState draws the text in
 * the main colour without an underline.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForSingleActivity$40 extends ClickableSpan {
   private static JoinPoint.StaticPart ajc$tjp_0 = null;
   /**
    * Only activity's context, chatUserId and startActivity are used.
    */
   final ChatForSingleActivity activity;

   ChatForSingleActivity$40(ChatForSingleActivity activity) {
      this.activity = activity;
   }

   // Runs the click body through the tracking aspect.
   @Override
   public void onClick(View view) {
      try {
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
         Object[] args = new Object[]{this, view, joinPoint};
         TraceAspect.aspectOf().onClick(new ChatForSingleActivity$40$AjcClosure1(args).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   static {
      ajc$preClinit();
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("ChatForSingleActivity.java", ChatForSingleActivity$40.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity$40", "android.view.View", "view", "", "void"), 3625);
   }

   /**
    * No message is stored here, so every span of this type opens the same profile, keyed by
    * chatUserId. The position -1 extra matches the profile launches in ChatForSingleActivity$34.
    */
   static final void onClickBody(ChatForSingleActivity$40 span, View view, JoinPoint joinPoint) {
      Intent intent = new Intent(span.activity.mContext, PersonHomePageActivity.class);
      intent.putExtra("uid", span.activity.chatUserId);
      intent.putExtra("position", -1);
      span.activity.startActivity(intent);
   }

   @Override
   public void updateDrawState(TextPaint ds) {
      // super first, then the colour and underline overrides, so these settings win.
      super.updateDrawState(ds);
      ds.setColor(this.activity.getResources().getColor(R.color.maincolor));
      ds.setUnderlineText(false);
   }

   /**
    * Lets any throwable from the aspect propagate unwrapped out of onClick.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
