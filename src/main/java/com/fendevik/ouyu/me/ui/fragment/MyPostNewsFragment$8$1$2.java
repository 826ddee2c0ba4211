/*
 * Closes the fragment's share dialog when a tap arrives, and does nothing else. The tap goes
 * through TraceAspect.onClick as a closure, and the dismiss runs only if that closure is run.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyPostNewsFragment$8$1$2 implements View.OnClickListener {
   private static JoinPoint.StaticPart ajc$tjp_0;
   /**
    * Link to the runnable that holds listener.fragment. Only the fragment's share dialog is used
    * through it.
    */
   final ShareDialogRunnable outer;

   static {
      ajc$preClinit();
   }

   MyPostNewsFragment$8$1$2(ShareDialogRunnable outer) {
      this.outer = outer;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("MyPostNewsFragment.java", MyPostNewsFragment$8$1$2.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MyPostNewsFragment$8$1$2", "android.view.View", "v", "", "void"), 570);
   }

   static final void onClick_aroundBody0(MyPostNewsFragment$8$1$2 self, View view, JoinPoint joinPoint) {
      // shareShowDialog has to exist already. A null field would throw, and the exception would
      // leave onClick through rethrow.
      self.outer.listener.fragment.shareShowDialog.dismiss();
   }

   @Override
   public void onClick(View view) {
      try {
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
         TraceAspect aspect = TraceAspect.aspectOf();
         aspect.onClick(new MyPostNewsFragment$8$1$2$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }

   }

   /**
    * Rethrows the caught Throwable itself, checked ones included. The RuntimeException return type
    * only lets callers write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
