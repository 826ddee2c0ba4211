/*
 * Moves a MyViewPager_NoScroll to one fixed page when the attached view is clicked. The
 * constructor captures the pager and page index. onClick wraps this listener, the view and a join
 * point in FollowNewsFragment$20$AjcClosure1 and hands it to TraceAspect's onClick, and the
 * closure's run is the path to onClick_aroundBody0. The join point's static part is built once
 * during class initialization.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.MyViewPager_NoScroll;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FollowNewsFragment$20 implements View.OnClickListener {
   private static JoinPoint.StaticPart ajc$tjp_0 = null;

   final FollowNewsFragment fragment;
   final int page;
   final MyViewPager_NoScroll viewPager;

   static {
      ajc$preClinit();
   }

   /**
    * The parameter order (fragment, pager, page) differs from the field order, but every field is
    * assigned by name.
    */
   FollowNewsFragment$20(FollowNewsFragment fragment, MyViewPager_NoScroll viewPager, int page) {
      this.fragment = fragment;
      this.viewPager = viewPager;
      this.page = page;
   }

   /**
    * page never changes after construction, so every click on this view selects the same page.
    */
   static final void onClick_aroundBody0(FollowNewsFragment$20 listener, View view, JoinPoint point) {
      listener.viewPager.setCurrentItem(listener.page);
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("FollowNewsFragment.java", FollowNewsFragment$20.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.FollowNewsFragment$20", "android.view.View", "v", "", "void"), 1212);
   }

   public void onClick(View view) {
      try {
         JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
         // The closure's state array order (listener, view, join point) must match the casts in
         // FollowNewsFragment$20$AjcClosure1.run.
         TraceAspect.aspectOf().onClick(new FollowNewsFragment$20$AjcClosure1(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Lets any Throwable pass through as if unchecked, and returning RuntimeException allows the
    * throw rethrow(...) form in onClick.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
