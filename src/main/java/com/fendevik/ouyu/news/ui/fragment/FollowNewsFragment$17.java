/*
 * Opens the topic news list screen for the first topic of a content item when the attached view is
 * clicked. onClick does not run the body directly: it packs this listener, the view and a join
 * point into FollowNewsFragment$17$AjcClosure1 and passes that to TraceAspect's onClick, so
 * onClick_aroundBody0 runs only when that closure is run. The static ajc$tjp_0 is filled once by
 * ajc$preClinit during class initialization and shared by every click.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.news.ui.activity.TopicNewsListShowActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FollowNewsFragment$17 implements View.OnClickListener {
   private static JoinPoint.StaticPart ajc$tjp_0 = null;

   final FollowNewsFragment fragment;
   final DtContentSingle dtContentSingle;

   static {
      ajc$preClinit();
   }

   FollowNewsFragment$17(FollowNewsFragment fragment, DtContentSingle dtContentSingle) {
      this.fragment = fragment;
      this.dtContentSingle = dtContentSingle;
   }

   static final void onClick_aroundBody0(FollowNewsFragment$17 listener, View view, JoinPoint point) {
      Intent intent = new Intent(listener.fragment.getActivity(), TopicNewsListShowActivity.class);
      // Only the first topic is read; an empty topic list makes get(0) fail, and any later topics
      // are ignored.
      intent.putExtra("topc", listener.dtContentSingle.getTopics().get(0).getTitle());
      intent.putExtra("topcid", listener.dtContentSingle.getTopics().get(0).getId());
      listener.fragment.startActivity(intent);
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("FollowNewsFragment.java", FollowNewsFragment$17.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.FollowNewsFragment$17", "android.view.View", "v", "", "void"), 1060);
   }

   /**
    * Any Throwable from the advice or the body, checked or not, leaves this method unchanged
    * through rethrow.
    */
   public void onClick(View view) {
      try {
         JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
         TraceAspect.aspectOf().onClick(new FollowNewsFragment$17$AjcClosure1(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The unchecked cast to T lets a checked Throwable escape without a throws clause, and the
    * RuntimeException return type lets callers write throw rethrow(...) so the catch branch ends.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
