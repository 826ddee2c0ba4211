/*
 * Click listener for the photo dialog's pick row. Each click is packed into a join point and sent
 * through TraceAspect.onClick. The real work sits in onClick_aroundBody0 and is reached only
 * through the closure handed to the aspect. That work asks the activity to pick a photo and then
 * closes the dialog.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PostNewsActivity$3$2 implements View.OnClickListener {
   /**
    * Static join-point descriptor for onClick, built once when the class loads and shared by every
    * click.
    */
   private static JoinPoint.StaticPart ajc$tjp_0;
   final PostNewsActivity$3 runnable;

   static {
      ajc$preClinit();
   }

   PostNewsActivity$3$2(PostNewsActivity$3 outer) {
      this.runnable = outer;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("PostNewsActivity.java", PostNewsActivity$3$2.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.activity.PostNewsActivity$3$2", "android.view.View", "v", "", "void"), 657);
   }

   /**
    * Calls pickPhoto before dismiss, so the pick flow starts while the dialog is still showing.
    */
   static final void onClick_aroundBody0(PostNewsActivity$3$2 listener, View view, JoinPoint joinPoint) {
      listener.runnable.activity.pickPhoto();
      listener.runnable.dialog.dismiss();
   }

   public void onClick(View view) {
      try {
         // Per-click join point with this listener as both this and target, and the clicked view
         // as its argument.
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
         TraceAspect aspect = TraceAspect.aspectOf();
         // The element order must match the casts in PostNewsActivity$3$2$AjcClosure1.run:
         // listener, view, join point.
         Object[] args = new Object[]{this, view, joinPoint};
         aspect.onClick(new PostNewsActivity$3$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable from the advice without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
