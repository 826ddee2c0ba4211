/*
 * A click listener whose body has no statements. A click still builds a join point and passes
 * through TraceAspect's around advice, so only that advice has any effect. The static descriptor
 * is prepared in the class initializer before onClick can use it.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForPkGrounpActivity$14 implements View.OnClickListener {
   /**
    * The descriptor is built once per class load by ajc$preClinit.
    */
   private static JoinPoint.StaticPart ajc$tjp_0 = null;
   final ChatForPkGrounpActivity activity;

   static {
      ajc$preClinit();
   }

   ChatForPkGrounpActivity$14(ChatForPkGrounpActivity activity) {
      this.activity = activity;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("ChatForPkGrounpActivity.java", ChatForPkGrounpActivity$14.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForPkGrounpActivity$14", "android.view.View", "v", "", "void"), 1070);
   }

   /**
    * An empty body. Proceeding from the advice returns at once, with nothing changed on the
    * activity.
    */
   static final void onClick_aroundBody0(ChatForPkGrounpActivity$14 listener, View view, JoinPoint joinPoint) {
   }

   @Override
   public void onClick(View view) {
      try {
         View.OnClickListener listener = this;
         // A new join point is built per click from the shared static descriptor.
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
         TraceAspect aspect = TraceAspect.aspectOf();
         Object[] args = new Object[]{listener, view, joinPoint};
         // Even with an empty body, the closure is still built and passed, because the advice
         // receives the click only in this form.
         aspect.onClick((new ChatForPkGrounpActivity$14$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         // Any throwable from the advice escapes unchecked through rethrow.
         throw rethrow(throwable);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
