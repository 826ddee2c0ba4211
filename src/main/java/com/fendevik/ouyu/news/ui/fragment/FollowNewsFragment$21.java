/*
 * Starts the video playback screen for a content item's first media resource when the attached
 * view is clicked. onClick routes the click through TraceAspect's onClick with a
 * FollowNewsFragment$21$AjcClosure1 carrying this listener, the view and a join point, and that
 * closure calls onClick_aroundBody0 to build and start the intent. The static ajc$tjp_0 is set up
 * once when the class is initialized.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.me.ui.activity.VedioPlayActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FollowNewsFragment$21 implements View.OnClickListener {
   private static JoinPoint.StaticPart ajc$tjp_0 = null;

   final FollowNewsFragment fragment;
   final DtContentSingle dtContentSingle;

   static {
      ajc$preClinit();
   }

   FollowNewsFragment$21(FollowNewsFragment fragment, DtContentSingle dtContentSingle) {
      this.fragment = fragment;
      this.dtContentSingle = dtContentSingle;
   }

   static final void onClick_aroundBody0(FollowNewsFragment$21 listener, View view, JoinPoint point) {
      Intent intent = new Intent();
      intent.setClass(listener.fragment.getActivity(), VedioPlayActivity.class);
      // Only the first resource's media path is sent under "url"; an empty resource list makes
      // get(0) fail, and nothing here catches that.
      intent.putExtra("url", listener.dtContentSingle.getResources().get(0).getMediaPath());
      listener.fragment.startActivity(intent);
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("FollowNewsFragment.java", FollowNewsFragment$21.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.FollowNewsFragment$21", "android.view.View", "v", "", "void"), 1281);
   }

   public void onClick(View view) {
      try {
         JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
         // Exceptions from the advice or the intent-building body are rethrown unchanged through
         // rethrow.
         TraceAspect.aspectOf().onClick(new FollowNewsFragment$21$AjcClosure1(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The generic cast lets checked Throwables escape onClick, which declares none.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
