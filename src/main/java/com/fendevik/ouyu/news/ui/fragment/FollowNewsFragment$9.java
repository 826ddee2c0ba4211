/*
 * Opens the topic-or-person search screen when the attached view is clicked, with no extras.
 * onClick hands TraceAspect's onClick a FollowNewsFragment$9$AjcClosure1 holding this listener,
 * the view and a join point, and that closure's run calls onClick_aroundBody0 to start the
 * activity. ajc$tjp_0 is created once during class initialization.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.news.ui.activity.SearchTopicOrPersonActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FollowNewsFragment$9 implements View.OnClickListener {
   private static JoinPoint.StaticPart ajc$tjp_0 = null;

   final FollowNewsFragment fragment;

   static {
      ajc$preClinit();
   }

   FollowNewsFragment$9(FollowNewsFragment fragment) {
      this.fragment = fragment;
   }

   static final void onClick_aroundBody0(FollowNewsFragment$9 listener, View view, JoinPoint point) {
      // Starting from the fragment's activity as context; the intent needs no data, so the screen
      // opens the same way on every click.
      Intent intent = new Intent(listener.fragment.getActivity(), SearchTopicOrPersonActivity.class);
      listener.fragment.startActivity(intent);
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("FollowNewsFragment.java", FollowNewsFragment$9.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.FollowNewsFragment$9", "android.view.View", "v", "", "void"), 490);
   }

   public void onClick(View view) {
      try {
         JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
         TraceAspect.aspectOf().onClick(new FollowNewsFragment$9$AjcClosure1(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The generic cast lets any Throwable, checked or not, leave onClick unchanged.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
