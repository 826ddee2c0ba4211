/*
 * Click listener that opens the map screen at the location of one post. A click is first handed to
 * the tracking aspect as a join point built from a static part that preClinit prepares when the
 * class loads. The aspect then drives onClick_aroundBody0, which reads longitude, latitude and
 * address from the held post and starts MapShowActivity from the fragment.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.news.ui.activity.MapShowActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class UserNewsByUidFragment$17 implements View.OnClickListener {
   /**
    * Set once by preClinit from the static initializer, before any instance exists; every onClick
    * passes it to makeJP.
    */
   private static JoinPoint.StaticPart joinPointStaticPart = null;
   final UserNewsByUidFragment fragment;
   final DtContentSingle dtContentSingle;

   static {
      preClinit();
   }

   UserNewsByUidFragment$17(UserNewsByUidFragment fragment, DtContentSingle dtContentSingle) {
      this.fragment = fragment;
      this.dtContentSingle = dtContentSingle;
   }

   // Routes the click through the tracking aspect, which then runs onClick_aroundBody0.
   @Override
   public void onClick(View view) {
      try {
         // The join point records this listener as both the executing object and the target, with
         // the clicked view as its single argument.
         JoinPoint point = Factory.makeJP(joinPointStaticPart, this, this, view);
         TraceAspect aspect = TraceAspect.aspectOf();
         // The order of this array is a contract: the closure reads the listener, view and join
         // point back from slots 0, 1 and 2.
         Object[] state = {this, view, point};
         aspect.onClick(new UserNewsByUidFragment$17$AjcClosure1(state).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         // The helper throws the caught throwable itself, so checked exceptions from the aspect
         // pass through unwrapped.
         throw rethrow(thrown);
      }
   }

   static final void onClick_aroundBody0(UserNewsByUidFragment$17 listener, View view, JoinPoint point) {
      // The fragment's activity is the Intent's context, but the fragment itself starts the
      // screen.
      Intent intent = new Intent(listener.fragment.getActivity(), MapShowActivity.class);
      // Longitude goes under jd, latitude under wd and address under dz; the receiving screen has
      // to read these exact keys.
      intent.putExtra("jd", listener.dtContentSingle.getLocation().getLng());
      intent.putExtra("wd", listener.dtContentSingle.getLocation().getLat());
      intent.putExtra("dz", listener.dtContentSingle.getLocation().getAddress());
      listener.fragment.startActivity(intent);
   }

   private static void preClinit() {
      Factory factory = new Factory("UserNewsByUidFragment.java", UserNewsByUidFragment$17.class);
      // Describes onClick taking a View named v and returning void as a method-execution join
      // point.
      joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.UserNewsByUidFragment$17", "android.view.View", "v", "", "void"), 1336);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so any throwable, checked or not, leaves here
      // unchanged; the RuntimeException return type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
