/*
 * Opens the video player screen for one post when its video area is tapped. The listener keeps the
 * hosting fragment and the post's data. onClick sends the tap through TraceAspect inside a
 * closure, and the body that builds the Intent and starts the activity runs only when that closure
 * is run.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.me.ui.activity.VedioPlayActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyPostNewsFragment$17 implements View.OnClickListener {
   private static JoinPoint.StaticPart ajc$tjp_0;
   /**
    * Post whose resource list supplies the media path. It is read at click time, not when the
    * listener is built.
    */
   final DtContentSingle dtContentSingle;
   final MyPostNewsFragment fragment;

   static {
      ajc$preClinit();
   }

   MyPostNewsFragment$17(MyPostNewsFragment fragment, DtContentSingle dtContentSingle) {
      this.fragment = fragment;
      this.dtContentSingle = dtContentSingle;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("MyPostNewsFragment.java", MyPostNewsFragment$17.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MyPostNewsFragment$17", "android.view.View", "v", "", "void"), 1203);
   }

   /**
    * Only the first resource is played. The resource list must not be empty, or get(0) throws, and
    * that exception reaches the caller through rethrow. The key "url" is the extra name the
    * player activity reads.
    */
   static final void onClick_aroundBody0(MyPostNewsFragment$17 self, View view, JoinPoint joinPoint) {
      Intent intent = new Intent();
      // getActivity() gives the Context for the explicit Intent, so the fragment has to be
      // attached when the tap arrives.
      intent.setClass(self.fragment.getActivity(), VedioPlayActivity.class);
      intent.putExtra("url", self.dtContentSingle.getResources().get(0).getMediaPath());
      self.fragment.startActivity(intent);
   }

   @Override
   public void onClick(View view) {
      try {
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
         TraceAspect aspect = TraceAspect.aspectOf();
         aspect.onClick(new MyPostNewsFragment$17$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }

   }

   /**
    * Rethrows the caught Throwable unchanged, checked ones included, through an unchecked cast.
    * The RuntimeException return type exists only so that throw rethrow(...) compiles.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
