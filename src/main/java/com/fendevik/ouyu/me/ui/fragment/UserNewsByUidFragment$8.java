/*
 * Click listener that opens a post's detail screen without the show extra. Each click goes through
 * the tracking aspect, which runs onClickBody through the closure. onClickBody starts
 * NewsDetailsActivity for a result with request code 101, passing the post under data and its list
 * position under posion. The static join point part is prepared once by preClinit when the class
 * loads, and every click reuses it.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class UserNewsByUidFragment$8 implements View.OnClickListener {
   private static JoinPoint.StaticPart joinPointStaticPart = null;
   final UserNewsByUidFragment fragment;
   final DtContentSingle dtContentSingle;
   /**
    * The post's row in the fragment's list, sent along as posion.
    */
   final int position;

   static {
      preClinit();
   }

   UserNewsByUidFragment$8(UserNewsByUidFragment fragment, DtContentSingle dtContentSingle, int position) {
      this.fragment = fragment;
      this.dtContentSingle = dtContentSingle;
      this.position = position;
   }

   // Routes the click through the tracking aspect, which then runs onClickBody.
   @Override
   public void onClick(View view) {
      try {
         JoinPoint point = Factory.makeJP(joinPointStaticPart, this, this, view);
         TraceAspect aspect = TraceAspect.aspectOf();
         Object[] state = {this, view, point};
         // The array order, listener, view and then join point, must match the slots the closure
         // reads.
         aspect.onClick(new UserNewsByUidFragment$8$OnClickClosure(state).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   static final void onClickBody(UserNewsByUidFragment$8 listener, View view, JoinPoint point) {
      Intent intent = new Intent(listener.fragment.getActivity(), NewsDetailsActivity.class);
      intent.putExtra("data", listener.dtContentSingle);
      // Unlike the other detail listener, no show extra is added, so the detail screen receives
      // only data and posion.
      intent.putExtra("posion", listener.position);
      // Uses the same request code, 101, as the other detail listener.
      listener.fragment.startActivityForResult(intent, 101);
   }

   private static void preClinit() {
      Factory factory = new Factory("UserNewsByUidFragment.java", UserNewsByUidFragment$8.class);
      // Builds the static join point for onClick(View v) once, when the class initializes.
      joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.UserNewsByUidFragment$8", "android.view.View", "v", "", "void"), 623);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The erased cast lets a checked throwable escape without a throws clause.
      throw (T) thrown;
   }
}
