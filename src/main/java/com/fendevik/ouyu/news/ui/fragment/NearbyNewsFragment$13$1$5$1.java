/*
 * Handles the report button of the JubaoDialog opened by NearbyNewsFragment$13$1$5. The click goes
 * through TraceAspect's onClick advice and NearbyNewsFragment$13$1$5$1$AjcClosure1 into
 * onClick_aroundBody0. That body closes the dialog and starts JubaoActivity with the post's id,
 * its author's account and two fixed values. The post and the fragment are read through
 * reportClickListener.menuRunnable.moreClickListener at click time.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.news.ui.activity.JubaoActivity;
import com.fendevik.ouyu.view.JubaoDialog;

class NearbyNewsFragment$13$1$5$1 implements android.view.View.OnClickListener {
   private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0 = null;
   
   final NearbyNewsFragment$13$1$5 reportClickListener;
   /**
    * Held so the body can close the dialog that owns this button.
    */
   final JubaoDialog jubaoDialog;
   
   /**
    * 举报
    */
   static {
      NearbyNewsFragment$13$1$5$1.ajc$preClinit();
   }

   static final void onClick_aroundBody0(NearbyNewsFragment$13$1$5$1 listener, View view, org.aspectj.lang.JoinPoint joinPoint) {
      listener.jubaoDialog.dismiss();
      Intent intent = new Intent(listener.reportClickListener.menuRunnable.moreClickListener.fragment.getActivity(), JubaoActivity.class);
      // type is put as an int and jubaotype as a String, so the reader must ask for matching
      // types; getIntExtra on a String extra returns the default instead.
      intent.putExtra("type", 3);
      intent.putExtra("id", listener.reportClickListener.menuRunnable.moreClickListener.dtContentSingle.getId());
      // The author is identified here by account, while the follow and home-page listeners use the
      // user id.
      intent.putExtra("iduser", listener.reportClickListener.menuRunnable.moreClickListener.dtContentSingle.getAuthor().getAccount());
      intent.putExtra("jubaotype", "1");
      // Started through the activity with plain startActivity, so no result comes back to the
      // fragment.
      listener.reportClickListener.menuRunnable.moreClickListener.fragment.getActivity().startActivity(intent);
      return;
   }

   private static void ajc$preClinit() {
      org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("NearbyNewsFragment.java", NearbyNewsFragment$13$1$5$1.class);
      
      NearbyNewsFragment$13$1$5$1.ajc$tjp_0 
         = factory.makeSJP("method-execution"
         , factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.NearbyNewsFragment$13$1$5$1", "android.view.View", "v", "", "void")
         , 819
      );
      return;
   }

    NearbyNewsFragment$13$1$5$1(NearbyNewsFragment$13$1$5 reportClickListener, JubaoDialog jubaoDialog) {
        super();
        this.reportClickListener = reportClickListener;
        this.jubaoDialog = jubaoDialog;
    }

    @Override
    public void onClick(android.view.View view) {
        try {
            // The join point is made fresh for each tap, with this as this and target and the view
            // as the argument.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(
                    NearbyNewsFragment$13$1$5$1.ajc$tjp_0, this, this, view);

            com.sensorsdata.analytics.android.sdk.listener.TraceAspect.aspectOf().onClick(
                    new NearbyNewsFragment$13$1$5$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(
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
