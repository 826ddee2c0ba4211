/*
 * Closes the delete-confirmation CommonDialog when its cancel text is tapped. onClick packs
 * itself, the view and a new join point into NearbyNewsFragment$13$1$1$1$AjcClosure1 and hands
 * that to TraceAspect's onClick advice. The closure then calls the static onClick_aroundBody0,
 * which does the dismiss. The static block runs at class load, so ajc$tjp_0 is set before any
 * instance can be clicked.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.CommonDialog;

/**
 * Cancel button of the delete confirmation dialog. It only closes commonDialog, so the post
 * and the list stay as they were.
 */
class NearbyNewsFragment$13$1$1$1 implements android.view.View.OnClickListener {
   /**
    * Static join point describing onClick, filled once by ajc$preClinit and shared by every click
    * on every instance.
    */
   private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0 = null;
   
   /**
    * Held only so this listener can be built from the delete listener; the body reads just
    * commonDialog.
    */
   final NearbyNewsFragment$13$1$1 deleteClickListener;
   final CommonDialog commonDialog;
   
   /**
    * 关闭对话框
    */
   static {
      NearbyNewsFragment$13$1$1$1.ajc$preClinit();
   }

   /**
    * Real click body, reached through the closure's run rather than called directly from onClick.
    */
   static final void onClick_aroundBody0(NearbyNewsFragment$13$1$1$1 listener, View view, org.aspectj.lang.JoinPoint joinPoint) {
      listener.commonDialog.dismiss();
      return;
   }

   private static void ajc$preClinit() {
      org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("NearbyNewsFragment.java", NearbyNewsFragment$13$1$1$1.class);
      
      NearbyNewsFragment$13$1$1$1.ajc$tjp_0 
         = factory.makeSJP("method-execution"
         , factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.NearbyNewsFragment$13$1$1$1", "android.view.View", "v", "", "void")
         , 715
      );
      return;
   }

    NearbyNewsFragment$13$1$1$1(NearbyNewsFragment$13$1$1 deleteClickListener, CommonDialog commonDialog) {
        super();
        this.deleteClickListener = deleteClickListener;
        this.commonDialog = commonDialog;
    }

    @Override
    public void onClick(android.view.View view) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(
                    NearbyNewsFragment$13$1$1$1.ajc$tjp_0, this, this, view);

            // The dismiss happens only if the advice proceeds into the closure's run.
            com.sensorsdata.analytics.android.sdk.listener.TraceAspect.aspectOf().onClick(
                    new NearbyNewsFragment$13$1$1$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(
                            0x11010));
        } catch (Throwable throwable) {
            // Any Throwable from the advice or the body leaves onClick as it is, checked or not,
            // since onClick cannot declare checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows whatever the aspect throws without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
