/*
 * Opens a map screen at a post's location when its location line is tapped. onClick routes the tap
 * through TraceAspect inside a closure. Only when that closure runs does onClick_aroundBody0 read
 * longitude, latitude and address from the post and start MapShowActivity.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.news.ui.activity.MapShowActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyPostNewsFragment$19 implements View.OnClickListener {
   private static JoinPoint.StaticPart ajc$tjp_0;
   final DtContentSingle dtContentSingle;
   final MyPostNewsFragment fragment;

   static {
      ajc$preClinit();
   }

   MyPostNewsFragment$19(MyPostNewsFragment fragment, DtContentSingle dtContentSingle) {
      this.fragment = fragment;
      this.dtContentSingle = dtContentSingle;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("MyPostNewsFragment.java", MyPostNewsFragment$19.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MyPostNewsFragment$19", "android.view.View", "v", "", "void"), 1326);
   }

   static final void onClick_aroundBody0(MyPostNewsFragment$19 self, View view, JoinPoint joinPoint) {
      // getLocation() is called once for each extra, so a null location throws before
      // startActivity, and that exception reaches the caller through rethrow.
      Intent intent = new Intent(self.fragment.getActivity(), MapShowActivity.class);
      // A receiver looks these values up by name: jd holds getLng(), wd holds getLat() and dz
      // holds getAddress().
      intent.putExtra("jd", self.dtContentSingle.getLocation().getLng());
      intent.putExtra("wd", self.dtContentSingle.getLocation().getLat());
      intent.putExtra("dz", self.dtContentSingle.getLocation().getAddress());
      self.fragment.startActivity(intent);
   }

   @Override
   public void onClick(View view) {
      try {
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
         TraceAspect aspect = TraceAspect.aspectOf();
         aspect.onClick(new MyPostNewsFragment$19$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }

   }

   /**
    * Rethrows the caught Throwable unchanged, checked ones included, through an unchecked cast.
    * The RuntimeException return type only makes throw rethrow(...) compile.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
