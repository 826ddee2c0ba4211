/*
 * Click listener for the chat activity. A tap builds a join point and passes
 * ChatForSingleActivity$35$AjcClosure1 to TraceAspect, and the closure then calls onClickBody.
 * onClickBody has no statements, so a tap only runs through the aspect and returns.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForSingleActivity$35 implements View.OnClickListener {
   /**
    * Set by ajc$preClinit from the static initializer. It is still null if onClick somehow ran
    * first.
    */
   private static JoinPoint.StaticPart ajc$tjp_0 = null;
   final ChatForSingleActivity activity;

   ChatForSingleActivity$35(ChatForSingleActivity activity) {
      this.activity = activity;
   }

   // Runs the click body through the tracking aspect.
   @Override
   public void onClick(View view) {
      try {
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
         Object[] args = new Object[]{this, view, joinPoint};
         TraceAspect.aspectOf().onClick(new ChatForSingleActivity$35$AjcClosure1(args).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   static {
      // Runs before any click, so ajc$tjp_0 is ready when onClick builds its join point.
      ajc$preClinit();
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("ChatForSingleActivity.java", ChatForSingleActivity$35.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity$35", "android.view.View", "v", "", "void"), 3409);
   }

   /**
    * Called by the closure's run. Any behaviour added here still goes through the aspect first.
    */
   static final void onClickBody(ChatForSingleActivity$35 listener, View view, JoinPoint joinPoint) {
   }

   /**
    * Rethrows checked and unchecked throwables unwrapped. The unchecked cast to T is erased.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
