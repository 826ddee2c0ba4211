/*
 * A click listener for a rules dialog. It routes each click through the TraceAspect around advice.
 * If the advice proceeds, the closure calls onClick_aroundBody0, which dismisses the dialog and
 * records a custom analytics event. The static join-point descriptor is built in the class
 * initializer, so it exists before any onClick call needs it.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.fendevik.ouyu.view.PkguizeDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForPkGrounpActivity$10 implements View.OnClickListener {
   /**
    * A join-point descriptor shared by every instance of this listener. It is set once by
    * ajc$preClinit and read on each click.
    */
   private static JoinPoint.StaticPart ajc$tjp_0 = null;
   final PkguizeDialog pkguizeDialog;
   final ChatForPkGrounpActivity activity;

   static {
      // This must run before the first click, because makeJP in onClick reads ajc$tjp_0.
      ajc$preClinit();
   }

   ChatForPkGrounpActivity$10(ChatForPkGrounpActivity activity, PkguizeDialog dialog) {
      this.activity = activity;
      this.pkguizeDialog = dialog;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("ChatForPkGrounpActivity.java", ChatForPkGrounpActivity$10.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForPkGrounpActivity$10", "android.view.View", "v", "", "void"), 858);
   }

   /**
    * This is the real click body, reached only through the closure's run. The dialog is dismissed
    * first, and then the event name is sent to CustomBuriedPoint.
    */
   static final void onClick_aroundBody0(ChatForPkGrounpActivity$10 listener, View view, JoinPoint joinPoint) {
      listener.pkguizeDialog.dismiss();
      CustomBuriedPoint.event("Oyu_MeetMap_Check_PK_Rule");
   }

   @Override
   public void onClick(View view) {
      try {
         View.OnClickListener listener = this;
         // A fresh join point per click binds this listener as both this and target, with the
         // clicked view as its argument.
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
         TraceAspect aspect = TraceAspect.aspectOf();
         Object[] args = new Object[]{listener, view, joinPoint};
         // The closure carries the same three objects as state, so the advice can carry out the
         // body later by proceeding.
         aspect.onClick((new ChatForPkGrounpActivity$10$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         // Checked throwables raised by the advice or the body pass out unchanged. The throw
         // keyword only satisfies flow analysis, because rethrow never returns.
         throw rethrow(throwable);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
