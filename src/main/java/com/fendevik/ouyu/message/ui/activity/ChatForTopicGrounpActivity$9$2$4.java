/*
 * Handles clicks on the dialog view returned by getTxJb(), which ChatForTopicGrounpActivity$9$2
 * installs. A click builds a join point, wraps the call in an AjcClosure1 and hands it to
 * TraceAspect.onClick. When the aspect proceeds, control reaches onClick_aroundBody0, which
 * dismisses grounpCaozuoDialog and calls doJubao with the user id of the member at the position
 * chosen in ChatForTopicGrounpActivity$9. The static part ajc$tjp_0 is built once in the static
 * initializer, before any click can arrive.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForTopicGrounpActivity$9$2$4 implements View.OnClickListener {
   /**
    * Shared by every instance; it stays null until the static block has run ajc$preClinit.
    */
   private static JoinPoint.StaticPart ajc$tjp_0 = null;
   /**
    * Reached through outer.outer to get the activity, the topic detail and the member position
    * held by ChatForTopicGrounpActivity$9.
    */
   final ChatForTopicGrounpActivity$9$2 outer;

   static {
      ajc$preClinit();
   }

   ChatForTopicGrounpActivity$9$2$4(ChatForTopicGrounpActivity$9$2 runnable) {
      this.outer = runnable;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("ChatForTopicGrounpActivity.java", ChatForTopicGrounpActivity$9$2$4.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity$9$2$4", "android.view.View", "v", "", "void"), 1007);
   }

   // Report action: closes the dialog and reports the selected member.
   static final void onClick_aroundBody0(ChatForTopicGrounpActivity$9$2$4 listener, View view, JoinPoint joinPoint) {
      // Dismissal comes first, so if the member lookup below throws, the dialog is already closed.
      listener.outer.outer.activity.grounpCaozuoDialog.dismiss();
      // position indexes getMembers(); if the list has shrunk since the tap, an index past its
      // size throws IndexOutOfBoundsException.
      listener.outer.outer.activity.doJubao(listener.outer.outer.data.getMembers().get(listener.outer.outer.position).getUserId());
   }

   // Runs the click through the tracking aspect.
   @Override
   public void onClick(View view) {
      try {
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
         TraceAspect.aspectOf().onClick(new ChatForTopicGrounpActivity$9$2$4$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         // Checked throwables raised by the aspect leave onClick unchanged through rethrow,
         // because onClick cannot declare them.
         throw rethrow(throwable);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable propagates as it is; the
      // RuntimeException return type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
