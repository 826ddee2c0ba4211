/*
 * Collapses or expands a post's text on each tap of its see-more row, and swaps the row's
 * indicator image and background to match. onClick packs itself, the tapped view and a join point
 * into a closure and hands it to TraceAspect.onClick. The toggle in onClick_aroundBody0 runs only
 * when that closure's run is invoked.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.R;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyPostNewsFragment$13$1 implements View.OnClickListener {
   /**
    * Static descriptor of onClick, built once by the static initializer and shared by every join
    * point this class creates.
    */
   private static JoinPoint.StaticPart ajc$tjp_0;
   final MyPostNewsFragment$13 listener;

   static {
      ajc$preClinit();
   }

   MyPostNewsFragment$13$1(MyPostNewsFragment$13 listener) {
      this.listener = listener;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("MyPostNewsFragment.java", MyPostNewsFragment$13$1.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MyPostNewsFragment$13$1", "android.view.View", "v", "", "void"), 956);
   }

   // Toggles the content between its collapsed and expanded form.
   static final void onClick_aroundBody0(MyPostNewsFragment$13$1 self, View view, JoinPoint joinPoint) {
      // A count above 4 takes the collapse branch, e.g. 7 lines become 4. A count of 4 or less
      // takes the expand branch, which allows up to 20 lines.
      if(self.listener.tvContent.getLineCount() > 4) {
         self.listener.tvContent.setMaxLines(4);
         self.listener.ivMoreJt.setBackgroundResource(R.mipmap.ic_draw);
         self.listener.rlSeemore.setBackgroundResource(R.color.btm);
      } else {
         self.listener.tvContent.setMaxLines(20);
         self.listener.ivMoreJt.setBackgroundResource(R.mipmap.ic_drawback);
         self.listener.rlSeemore.setBackgroundResource(R.color.qtm);
      }

   }

   @Override
   public void onClick(View view) {
      try {
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
         TraceAspect aspect = TraceAspect.aspectOf();
         aspect.onClick(new MyPostNewsFragment$13$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }

   }

   /**
    * Rethrows the very Throwable it gets, unwrapped. The unchecked cast to T lets checked
    * exceptions pass too, and the RuntimeException return type exists only so that throw
    * rethrow(...) compiles.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
