/*
 * Handles the menu entry that opens the author's home page. The click runs through TraceAspect's
 * onClick advice and NearbyNewsFragment$13$1$3$AjcClosure1 into onClick_aroundBody0. That body
 * closes newsMoreDialog and starts PersonHomePageActivity for a result with request code 244. The
 * extras carry the author's relationship, the author's user id and the post's position in the
 * list.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;

class NearbyNewsFragment$13$1$3 implements android.view.View.OnClickListener {
   private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0 = null;
   
   /**
    * Path to the fragment, the post and its position, all read at click time.
    */
   final NearbyNewsFragment$13$1 menuRunnable;
   
   static {
      NearbyNewsFragment$13$1$3.ajc$preClinit();
   }

   static final void onClick_aroundBody0(NearbyNewsFragment$13$1$3 listener, View view, org.aspectj.lang.JoinPoint joinPoint) {
      listener.menuRunnable.moreClickListener.fragment.newsMoreDialog.dismiss();
      Intent intent = new Intent(listener.menuRunnable.moreClickListener.fragment.getActivity(), PersonHomePageActivity.class);
      // fship and uid are read from the post's author when tapped, so they already include a
      // relationship of "2" if the follow callback has run.
      intent.putExtra("fship", listener.menuRunnable.moreClickListener.dtContentSingle.getAuthor().getRelationship());
      intent.putExtra("uid", listener.menuRunnable.moreClickListener.dtContentSingle.getAuthor().getUser_id());
      // position is this post's index in the fragment's datas, the same index the delete callback
      // removes by.
      intent.putExtra("position", listener.menuRunnable.moreClickListener.position);
      // Started from the fragment rather than the activity, so Android delivers the result to the
      // fragment's onActivityResult.
      listener.menuRunnable.moreClickListener.fragment.startActivityForResult(intent, 244);
      return;
   }

   private static void ajc$preClinit() {
      org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("NearbyNewsFragment.java", NearbyNewsFragment$13$1$3.class);
      
      NearbyNewsFragment$13$1$3.ajc$tjp_0 
         = factory.makeSJP("method-execution"
         , factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.NearbyNewsFragment$13$1$3", "android.view.View", "v", "", "void")
         , 762
      );
      return;
   }

    NearbyNewsFragment$13$1$3(NearbyNewsFragment$13$1 menuRunnable) {
        super();
        this.menuRunnable = menuRunnable;
    }

    @Override
    public void onClick(android.view.View view) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(
                    NearbyNewsFragment$13$1$3.ajc$tjp_0, this, this, view);

            com.sensorsdata.analytics.android.sdk.listener.TraceAspect.aspectOf().onClick(
                    new NearbyNewsFragment$13$1$3$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(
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
