/*
 * A click listener that calls the activity's doToupiao with the PK receiver's id, mirroring $19,
 * which passes the creator's id. Each click becomes a join point handed to TraceAspect's around
 * advice, and the closure runs the body only if that advice proceeds. The static descriptor is
 * built once, in the class initializer.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForPkGrounpActivity$20 implements View.OnClickListener {
   /**
    * This descriptor is shared by every instance and created when the class loads.
    */
   private static JoinPoint.StaticPart ajc$tjp_0 = null;
   final ChatForPkGrounpActivity activity;

   static {
      ajc$preClinit();
   }

   ChatForPkGrounpActivity$20(ChatForPkGrounpActivity activity) {
      this.activity = activity;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("ChatForPkGrounpActivity.java", ChatForPkGrounpActivity$20.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForPkGrounpActivity$20", "android.view.View", "v", "", "void"), 1155);
   }

   static final void onClick_aroundBody0(ChatForPkGrounpActivity$20 listener, View view, JoinPoint joinPoint) {
      // The receiver id is read from pkDetailInfo at the moment of the click, not captured at
      // construction.
      listener.activity.doToupiao(listener.activity.pkDetailInfo.getReceiverId());
   }

   @Override
   public void onClick(View view) {
      try {
         View.OnClickListener listener = this;
         // The join point records this listener and the clicked view.
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
         TraceAspect aspect = TraceAspect.aspectOf();
         Object[] args = new Object[]{listener, view, joinPoint};
         // The state order of listener, view and join point must match the casts in the closure's
         // run.
         aspect.onClick((new ChatForPkGrounpActivity$20$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         // Throwables propagate unchecked. rethrow never returns.
         throw rethrow(throwable);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
