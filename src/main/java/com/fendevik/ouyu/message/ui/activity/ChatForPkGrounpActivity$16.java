/*
 * A click listener that asks the activity to share, calling doShare with the argument 0. Each
 * click is wrapped in a join point built from a static descriptor and handed to TraceAspect's
 * around advice. The share call happens only if that advice proceeds through the closure. The
 * descriptor is set up in the class initializer before any click.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForPkGrounpActivity$16 implements View.OnClickListener {
   /**
    * This join-point descriptor is shared by all instances and set once during class
    * initialisation.
    */
   private static JoinPoint.StaticPart ajc$tjp_0 = null;
   final ChatForPkGrounpActivity activity;

   static {
      ajc$preClinit();
   }

   ChatForPkGrounpActivity$16(ChatForPkGrounpActivity activity) {
      this.activity = activity;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("ChatForPkGrounpActivity.java", ChatForPkGrounpActivity$16.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForPkGrounpActivity$16", "android.view.View", "v", "", "void"), 1092);
   }

   static final void onClick_aroundBody0(ChatForPkGrounpActivity$16 listener, View view, JoinPoint joinPoint) {
      // The body is reached only via the closure's run.
      listener.activity.doShare(0);
   }

   @Override
   public void onClick(View view) {
      try {
         View.OnClickListener listener = this;
         // The join point records this listener and the clicked view.
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
         TraceAspect aspect = TraceAspect.aspectOf();
         Object[] args = new Object[]{listener, view, joinPoint};
         // The closure's state array must keep the order of listener, view and join point for the
         // casts in run.
         aspect.onClick((new ChatForPkGrounpActivity$16$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         // Throwables from the advice propagate unchanged through rethrow.
         throw rethrow(throwable);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
