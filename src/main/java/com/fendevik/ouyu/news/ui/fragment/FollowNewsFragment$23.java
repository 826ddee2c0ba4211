/*
 * Opens the map screen for a content item's location when the attached view is clicked, passing
 * longitude, latitude and address as extras. onClick gives TraceAspect's onClick a
 * FollowNewsFragment$23$AjcClosure1 holding this listener, the view and a join point, and the
 * closure's run calls onClick_aroundBody0 to build and start the intent. The static join point
 * part is created once during class initialization.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.news.ui.activity.MapShowActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FollowNewsFragment$23 implements View.OnClickListener {
   private static JoinPoint.StaticPart ajc$tjp_0 = null;

   final FollowNewsFragment fragment;
   final DtContentSingle dtContentSingle;

   static {
      ajc$preClinit();
   }

   FollowNewsFragment$23(FollowNewsFragment fragment, DtContentSingle dtContentSingle) {
      this.fragment = fragment;
      this.dtContentSingle = dtContentSingle;
   }

   static final void onClick_aroundBody0(FollowNewsFragment$23 listener, View view, JoinPoint point) {
      Intent intent = new Intent(listener.fragment.getActivity(), MapShowActivity.class);
      // getLocation() is read three times and must be non-null; longitude is sent under "jd",
      // latitude under "wd" and the address under "dz".
      intent.putExtra("jd", listener.dtContentSingle.getLocation().getLng());
      intent.putExtra("wd", listener.dtContentSingle.getLocation().getLat());
      intent.putExtra("dz", listener.dtContentSingle.getLocation().getAddress());
      listener.fragment.startActivity(intent);
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("FollowNewsFragment.java", FollowNewsFragment$23.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.FollowNewsFragment$23", "android.view.View", "v", "", "void"), 1405);
   }

   public void onClick(View view) {
      try {
         JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
         // The state array is ordered listener, view, join point to match the casts in the
         // closure's run.
         TraceAspect.aspectOf().onClick(new FollowNewsFragment$23$AjcClosure1(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Lets failures from the intent body, such as a missing location, leave onClick unchanged
    * without a throws clause.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
