/*
 * A click listener that closes the same kind of rules dialog as $10 and also makes a follow-up
 * request on the activity. Each click is wrapped in a per-click join point and handed to
 * TraceAspect's around advice. The listed steps run only if that advice proceeds through the
 * closure. The static descriptor ajc$tjp_0 is built in the class initializer ahead of any click.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.fendevik.ouyu.view.PkguizeDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForPkGrounpActivity$11 implements View.OnClickListener {
   /**
    * This descriptor is created once when the class loads and is shared by all instances.
    */
   private static JoinPoint.StaticPart ajc$tjp_0 = null;
   final PkguizeDialog pkguizeDialog;
   final ChatForPkGrounpActivity activity;

   static {
      ajc$preClinit();
   }

   ChatForPkGrounpActivity$11(ChatForPkGrounpActivity activity, PkguizeDialog dialog) {
      this.activity = activity;
      this.pkguizeDialog = dialog;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("ChatForPkGrounpActivity.java", ChatForPkGrounpActivity$11.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForPkGrounpActivity$11", "android.view.View", "v", "", "void"), 878);
   }

   /**
    * The body is reached only through the closure's run. The order is: dismiss, then record the
    * analytics event, then call getNiming with the activity's chatUserId read at click time rather
    * than at construction.
    */
   static final void onClick_aroundBody0(ChatForPkGrounpActivity$11 listener, View view, JoinPoint joinPoint) {
      listener.pkguizeDialog.dismiss();
      CustomBuriedPoint.event("Oyu_MeetMap_Check_PK_Rule");
      listener.activity.getNiming(listener.activity.chatUserId);
   }

   @Override
   public void onClick(View view) {
      try {
         View.OnClickListener listener = this;
         // The join point records this listener as this and target, and the clicked view as its
         // single argument.
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
         TraceAspect aspect = TraceAspect.aspectOf();
         Object[] args = new Object[]{listener, view, joinPoint};
         // The state is packed in the order the closure unpacks it. Changing the order breaks the
         // casts in run.
         aspect.onClick((new ChatForPkGrounpActivity$11$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         // Throwables propagate unchecked. rethrow always throws, so this line never completes
         // normally.
         throw rethrow(throwable);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
