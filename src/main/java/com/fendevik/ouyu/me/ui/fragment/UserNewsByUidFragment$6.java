/*
 * Click listener for a post's share control. After the tracking aspect and its closure pass
 * control on, onClickBody creates a ShareShowDialog, stores it on the fragment and shows it as an
 * XPopup custom popup. It then posts the Runnable that wires the dialog's rows on the fragment's
 * handler, 200 ms later. The fragment, post and list position kept here are what every nested
 * share listener reads through its clickListener link.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.view.ShareShowDialog;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class UserNewsByUidFragment$6 implements View.OnClickListener {
   private static JoinPoint.StaticPart joinPointStaticPart = null;
   final UserNewsByUidFragment fragment;
   /**
    * The post's row in the fragment's list; the share-to-app row passes it on as posion.
    */
   final int position;
   final DtContentSingle dtContentSingle;

   static {
      preClinit();
   }

   UserNewsByUidFragment$6(UserNewsByUidFragment fragment, DtContentSingle dtContentSingle, int position) {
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
         aspect.onClick(new UserNewsByUidFragment$6$OnClickClosure(state).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   static final void onClickBody(UserNewsByUidFragment$6 listener, View view, JoinPoint point) {
      // Each click makes a new dialog and overwrites the fragment's field, which the nested
      // listeners read at the time they run.
      listener.fragment.shareShowDialog = new ShareShowDialog(listener.fragment.getActivity());
      (new XPopup.Builder(listener.fragment.getActivity())).asCustom(listener.fragment.shareShowDialog).show();
      // Rows get their listeners only when this Runnable runs, 200 ms after show; if a second
      // click replaces the dialog within that time, the wiring goes to the newer one.
      listener.fragment.hd.postDelayed(new UserNewsByUidFragment$6$1(listener), 200L);
   }

   private static void preClinit() {
      Factory factory = new Factory("UserNewsByUidFragment.java", UserNewsByUidFragment$6.class);
      // Builds the static join point for onClick(View v) once, when the class initializes.
      joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.UserNewsByUidFragment$6", "android.view.View", "v", "", "void"), 532);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The erased cast lets any throwable leave unchanged without being declared.
      throw (T) thrown;
   }
}
