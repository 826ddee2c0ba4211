/*
 * A click listener that asks the activity for the user info of the user id captured when the
 * listener was built. Each click builds a join point from a static descriptor and passes it, with
 * a closure, to TraceAspect's around advice. getUserInfo runs only if that advice proceeds. The
 * descriptor is created in the class initializer before any click.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForPkGrounpActivity$29 implements View.OnClickListener {
   private static JoinPoint.StaticPart ajc$tjp_0 = null;
   /**
    * The activity that receives the getUserInfo call.
    */
   final ChatForPkGrounpActivity activity;
   /**
    * This id is fixed at construction, so every click on this listener requests the same user.
    */
   final String userId;

   static {
      ajc$preClinit();
   }

   ChatForPkGrounpActivity$29(ChatForPkGrounpActivity activity, String userId) {
      this.activity = activity;
      this.userId = userId;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("ChatForPkGrounpActivity.java", ChatForPkGrounpActivity$29.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForPkGrounpActivity$29", "android.view.View", "v", "", "void"), 2504);
   }

   static final void onClick_aroundBody0(ChatForPkGrounpActivity$29 listener, View view, JoinPoint joinPoint) {
      // The body is reached only through the closure's run.
      listener.activity.getUserInfo(listener.userId);
   }

   @Override
   public void onClick(View view) {
      try {
         View.OnClickListener listener = this;
         // The join point binds this listener and the clicked view.
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
         TraceAspect aspect = TraceAspect.aspectOf();
         Object[] args = new Object[]{listener, view, joinPoint};
         // The state must stay in the order listener, view, join point for the closure's casts.
         aspect.onClick((new ChatForPkGrounpActivity$29$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         // Throwables from the advice leave unchecked through rethrow, which always throws.
         throw rethrow(throwable);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
