/*
 * Switches a pager to a page index that is fixed when the listener is made. Each tap is routed
 * through TraceAspect.onClick inside a closure, and the page change in onClick_aroundBody0 happens
 * only when that closure runs.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.MyViewPager_NoScroll;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyPostNewsFragment$16 implements View.OnClickListener {
   private static JoinPoint.StaticPart ajc$tjp_0;
   final MyPostNewsFragment fragment;
   /**
    * Page index captured at construction, so a listener made with 2 always selects page 2,
    * whatever page is showing.
    */
   final int position;
   final MyViewPager_NoScroll viewPager;

   static {
      ajc$preClinit();
   }

   MyPostNewsFragment$16(MyPostNewsFragment fragment, MyViewPager_NoScroll viewPager, int position) {
      this.fragment = fragment;
      this.viewPager = viewPager;
      this.position = position;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("MyPostNewsFragment.java", MyPostNewsFragment$16.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MyPostNewsFragment$16", "android.view.View", "v", "", "void"), 1131);
   }

   static final void onClick_aroundBody0(MyPostNewsFragment$16 self, View view, JoinPoint joinPoint) {
      self.viewPager.setCurrentItem(self.position);
   }

   @Override
   public void onClick(View view) {
      try {
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
         TraceAspect aspect = TraceAspect.aspectOf();
         aspect.onClick(new MyPostNewsFragment$16$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }

   }

   /**
    * Throws the caught Throwable itself through an unchecked generic cast, so checked exceptions
    * leave onClick unwrapped. The RuntimeException return type only lets callers write throw
    * rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
