/*
 * Click listener for the cancel row of the share dialog. A click goes through the tracking aspect
 * and its closure into onClickBody, which only dismisses the share dialog that the fragment
 * currently holds. The static join point part is built once by preClinit when the class
 * initializes, and each click reuses it.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class UserNewsByUidFragment$6$1$2 implements View.OnClickListener {
   private static JoinPoint.StaticPart joinPointStaticPart = null;
   /**
    * The outer Runnable; its clickListener leads to the fragment whose dialog is closed.
    */
   final UserNewsByUidFragment$6$1 parent;

   static {
      preClinit();
   }

   UserNewsByUidFragment$6$1$2(UserNewsByUidFragment$6$1 parent) {
      this.parent = parent;
   }

   // Routes the click through the tracking aspect, which then runs onClickBody.
   @Override
   public void onClick(View view) {
      try {
         JoinPoint point = Factory.makeJP(joinPointStaticPart, this, this, view);
         TraceAspect aspect = TraceAspect.aspectOf();
         Object[] state = {this, view, point};
         // The closure reads this array by index, so the listener, view and join point must stay
         // in this order.
         aspect.onClick(new UserNewsByUidFragment$6$1$2$OnClickClosure(state).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   static final void onClickBody(UserNewsByUidFragment$6$1$2 listener, View view, JoinPoint point) {
      // Dismisses whatever dialog the field holds at click time, not a copy captured when the
      // listener was attached.
      listener.parent.clickListener.fragment.shareShowDialog.dismiss();
   }

   private static void preClinit() {
      Factory factory = new Factory("UserNewsByUidFragment.java", UserNewsByUidFragment$6$1$2.class);
      joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.UserNewsByUidFragment$6$1$2", "android.view.View", "v", "", "void"), 554);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The erased cast rethrows any throwable unchanged, checked ones included.
      throw (T) thrown;
   }
}
