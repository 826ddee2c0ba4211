/*
 * Click listener for the second option of the visibility dialog, routed through
 * TraceAspect.onClick. Its body sets the activity's ispublic to "1", shows the only-me label in
 * tv_news_private and dismisses the dialog.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PostNewsActivity$7$2 implements View.OnClickListener {
   /**
    * Static join-point descriptor for onClick, built once when the class loads and shared by every
    * click.
    */
   private static JoinPoint.StaticPart ajc$tjp_0;
   final PostNewsActivity$7 this$1;

   static {
      ajc$preClinit();
   }

   PostNewsActivity$7$2(PostNewsActivity$7 outer) {
      this.this$1 = outer;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("PostNewsActivity.java", PostNewsActivity$7$2.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.activity.PostNewsActivity$7$2", "android.view.View", "v", "", "void"), 1066);
   }

   static final void onClick_aroundBody0(PostNewsActivity$7$2 listener, View view, JoinPoint joinPoint) {
      // PostNewsActivity$7 checks for "1" to highlight this second option the next time the dialog
      // opens.
      listener.this$1.this$0.ispublic = "1";
      listener.this$1.this$0.tv_news_private.setText("仅自己可见");
      listener.this$1.val$dialog.dismiss();
   }

   public void onClick(View view) {
      try {
         // Per-click join point with this listener as both this and target, and the clicked view
         // as its argument.
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
         TraceAspect aspect = TraceAspect.aspectOf();
         // The element order must match the casts in PostNewsActivity$7$2$AjcClosure1.run:
         // listener, view, join point.
         Object[] args = new Object[]{this, view, joinPoint};
         aspect.onClick(new PostNewsActivity$7$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable from the advice without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
