/*
 * Click listener for the share-image row of the share dialog. A click passes through the tracking
 * aspect and its closure into onClickBody. onClickBody closes the fragment's current share dialog,
 * builds a ShareImgShowDialog for the post held by the outer click listener, stores it on the
 * fragment and shows it as an XPopup custom popup. Everything is reached through
 * parent.clickListener, which links back to the listener that opened the share dialog.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.ShareImgShowDialog;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class UserNewsByUidFragment$6$1$1 implements View.OnClickListener {
   /**
    * Filled by preClinit during class initialization and reused for every click.
    */
   private static JoinPoint.StaticPart joinPointStaticPart = null;
   final UserNewsByUidFragment$6$1 parent;

   static {
      preClinit();
   }

   UserNewsByUidFragment$6$1$1(UserNewsByUidFragment$6$1 parent) {
      this.parent = parent;
   }

   // Routes the click through the tracking aspect, which then runs onClickBody.
   @Override
   public void onClick(View view) {
      try {
         JoinPoint point = Factory.makeJP(joinPointStaticPart, this, this, view);
         TraceAspect aspect = TraceAspect.aspectOf();
         Object[] state = {this, view, point};
         aspect.onClick(new UserNewsByUidFragment$6$1$1$OnClickClosure(state).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   static final void onClickBody(UserNewsByUidFragment$6$1$1 listener, View view, JoinPoint point) {
      // The share dialog is dismissed first, so the image dialog opens on its own rather than over
      // it.
      listener.parent.clickListener.fragment.shareShowDialog.dismiss();
      // Each click builds a new dialog and overwrites the fragment's reference to any earlier one.
      listener.parent.clickListener.fragment.shareImgShowDialog = new ShareImgShowDialog(listener.parent.clickListener.fragment.getActivity(), listener.parent.clickListener.dtContentSingle);
      (new XPopup.Builder(listener.parent.clickListener.fragment.getActivity())).asCustom(listener.parent.clickListener.fragment.shareImgShowDialog).show();
   }

   private static void preClinit() {
      Factory factory = new Factory("UserNewsByUidFragment.java", UserNewsByUidFragment$6$1$1.class);
      // Builds the static join point for onClick(View v) once, when the class initializes.
      joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.UserNewsByUidFragment$6$1$1", "android.view.View", "v", "", "void"), 542);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The erased cast lets a checked throwable escape without a throws clause.
      throw (T) thrown;
   }
}
