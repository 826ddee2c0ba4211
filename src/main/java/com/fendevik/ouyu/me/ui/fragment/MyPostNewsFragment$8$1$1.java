/*
 * Handles a tap inside the share dialog that switches to an image share. It closes the fragment's
 * share dialog, builds a ShareImgShowDialog for the post and shows it as a custom XPopup. The
 * fragment and the post are reached through outer.listener, and the body runs only when the
 * closure given to TraceAspect.onClick is run.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.ShareImgShowDialog;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyPostNewsFragment$8$1$1 implements View.OnClickListener {
   private static JoinPoint.StaticPart ajc$tjp_0;
   /**
    * Link to the runnable whose listener holds the fragment and the post. Every access in this
    * class goes through it.
    */
   final ShareDialogRunnable outer;

   static {
      ajc$preClinit();
   }

   MyPostNewsFragment$8$1$1(ShareDialogRunnable outer) {
      this.outer = outer;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("MyPostNewsFragment.java", MyPostNewsFragment$8$1$1.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MyPostNewsFragment$8$1$1", "android.view.View", "v", "", "void"), 558);
   }

   static final void onClick_aroundBody0(MyPostNewsFragment$8$1$1 self, View view, JoinPoint joinPoint) {
      // The dismiss comes first, so the share dialog is closed before the image dialog opens.
      // shareShowDialog has to be non-null here.
      self.outer.listener.fragment.shareShowDialog.dismiss();
      // The new dialog is stored on the fragment, replacing any earlier instance, and is built for
      // the post held by outer.listener.
      self.outer.listener.fragment.shareImgShowDialog = new ShareImgShowDialog(self.outer.listener.fragment.getActivity(), self.outer.listener.dtContentSingle);
      (new XPopup.Builder(self.outer.listener.fragment.getActivity())).asCustom(self.outer.listener.fragment.shareImgShowDialog).show();
   }

   @Override
   public void onClick(View view) {
      try {
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
         TraceAspect aspect = TraceAspect.aspectOf();
         aspect.onClick(new MyPostNewsFragment$8$1$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }

   }

   /**
    * Rethrows the caught Throwable unwrapped through an unchecked generic cast.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
