/*
 * Handles the delete entry of the post's more-menu. The tap passes through TraceAspect's onClick
 * advice and NearbyNewsFragment$13$1$1$AjcClosure1 into onClick_aroundBody0. That method closes
 * the fragment's newsMoreDialog and opens a CommonDialog asking for confirmation. Its cancel text
 * gets NearbyNewsFragment$13$1$1$1 and its OK gets NearbyNewsFragment$13$1$1$2. Both keep this
 * listener so they can reach the fragment, the position and the post through
 * menuRunnable.moreClickListener.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.CommonDialog;

class NearbyNewsFragment$13$1$1 implements android.view.View.OnClickListener {
   private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0 = null;
   
   /**
    * Link back to the menu object; the fragment, position and post that the dialogs need are all
    * read through it at click time.
    */
   final NearbyNewsFragment$13$1 menuRunnable;
   
   /**
    * 删除个人动态
    */
   static {
      NearbyNewsFragment$13$1$1.ajc$preClinit();
   }

   static final void onClick_aroundBody0(NearbyNewsFragment$13$1$1 listener, View view, org.aspectj.lang.JoinPoint joinPoint) {
      // The menu is closed first, so only the confirmation dialog is left on screen.
      listener.menuRunnable.moreClickListener.fragment.newsMoreDialog.dismiss();
      CommonDialog dialog = new CommonDialog(listener.menuRunnable.moreClickListener.fragment.getActivity());
      dialog.setTitleShow(true);
      dialog.setTittle2("确定删除该动态？");
      // The listeners are attached after show(), and the taps they handle arrive on the UI thread
      // only after this method returns.
      dialog.show();
      // Each dialog listener gets this listener and the dialog itself, so it can close the dialog
      // and still reach the fragment.
      dialog.getTv_cancel().setOnClickListener(new NearbyNewsFragment$13$1$1$1(listener, dialog));
      dialog.setOnOkListener(new NearbyNewsFragment$13$1$1$2(listener, dialog));
      return;
   }

   private static void ajc$preClinit() {
      org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("NearbyNewsFragment.java", NearbyNewsFragment$13$1$1.class);
      
      NearbyNewsFragment$13$1$1.ajc$tjp_0 
         = factory.makeSJP("method-execution"
         , factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.NearbyNewsFragment$13$1$1", "android.view.View", "v", "", "void")
         , 707
      );
   }

    NearbyNewsFragment$13$1$1(NearbyNewsFragment$13$1 menuRunnable) {
        super();
        this.menuRunnable = menuRunnable;
    }

    @Override
    public void onClick(android.view.View view) {
        try {
            // A new JoinPoint is built for each click from the shared static part, with this as
            // both this and target and the view as the only argument.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(
                    NearbyNewsFragment$13$1$1.ajc$tjp_0, this, this, view);

            com.sensorsdata.analytics.android.sdk.listener.TraceAspect.aspectOf().onClick(
                    new NearbyNewsFragment$13$1$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(
                            0x11010));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows whatever the aspect throws without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
