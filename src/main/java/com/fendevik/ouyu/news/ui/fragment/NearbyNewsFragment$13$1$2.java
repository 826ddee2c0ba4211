/*
 * Handles the cancel entry of the post's more-menu. The tap goes through TraceAspect's onClick
 * advice, which runs onClick_aroundBody0 via NearbyNewsFragment$13$1$2$AjcClosure1. That body only
 * closes the fragment's newsMoreDialog: no request is sent and datas is left untouched. ajc$tjp_0
 * is filled by the static block at class load, before makeJP reads it.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

class NearbyNewsFragment$13$1$2 implements android.view.View.OnClickListener {
   private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0 = null;
   
   /**
    * Gives access to the fragment through moreClickListener; the fragment is the only thing the
    * body needs.
    */
   final NearbyNewsFragment$13$1 menuRunnable;
   
   /**
    * 取消按钮
    */
   static {
      NearbyNewsFragment$13$1$2.ajc$preClinit();
   }

   static final void onClick_aroundBody0(NearbyNewsFragment$13$1$2 listener, View view, org.aspectj.lang.JoinPoint joinPoint) {
      // newsMoreDialog is a field of the fragment, so this is the same dialog the other menu
      // listeners close.
      listener.menuRunnable.moreClickListener.fragment.newsMoreDialog.dismiss();
      return;
   }

   private static void ajc$preClinit() {
      org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("NearbyNewsFragment.java", NearbyNewsFragment$13$1$2.class);
      
      NearbyNewsFragment$13$1$2.ajc$tjp_0 
         = factory.makeSJP("method-execution"
         , factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.NearbyNewsFragment$13$1$2", "android.view.View", "v", "", "void")
         , 756
      );
      return;
   }

    NearbyNewsFragment$13$1$2(NearbyNewsFragment$13$1 menuRunnable) {
        super();
        this.menuRunnable = menuRunnable;
    }

    @Override
    public void onClick(android.view.View view) {
        try {
            // The join point is made fresh for each tap, with this as this and target and the view
            // as the argument.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(
                    NearbyNewsFragment$13$1$2.ajc$tjp_0, this, this, view);

            com.sensorsdata.analytics.android.sdk.listener.TraceAspect.aspectOf().onClick(
                    new NearbyNewsFragment$13$1$2$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(
                            0x11010));
        } catch (Throwable throwable) {
            // Whatever the advice throws reaches the view's click dispatch unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows whatever the aspect throws without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
