/*
 * Handles the like entry of the post's more-menu by asking the server to follow the post's author.
 * The click passes through TraceAspect's onClick advice and NearbyNewsFragment$13$1$4$AjcClosure1
 * into onClick_aroundBody0, which only calls doFollow. NearbyNewsFragment$13$1$4$1 also calls
 * doFollow on retry, which resends the request without a click or a new join point.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.utils.OkUtils;

import java.util.HashMap;

class NearbyNewsFragment$13$1$4 implements android.view.View.OnClickListener {
   private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0 = null;
   
   /**
    * Path to the post's author and the fragment, read each time doFollow runs.
    */
   final NearbyNewsFragment$13$1 menuRunnable;
   
   /**
    * 喜欢
    */
   static {
      NearbyNewsFragment$13$1$4.ajc$preClinit();
   }

   static final void onClick_aroundBody0(NearbyNewsFragment$13$1$4 listener, View view, org.aspectj.lang.JoinPoint joinPoint) {
      // newsMoreDialog is not closed here; only the response handler closes it, after the follow
      // succeeds.
      listener.doFollow();
      return;
   }

   private static void ajc$preClinit() {
      org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("NearbyNewsFragment.java", NearbyNewsFragment$13$1$4.class);
      
      NearbyNewsFragment$13$1$4.ajc$tjp_0 
         = factory.makeSJP("method-execution"
         , factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.NearbyNewsFragment$13$1$4", "android.view.View", "v", "", "void")
         , 774
      );
      return;
   }

    NearbyNewsFragment$13$1$4(NearbyNewsFragment$13$1 menuRunnable) {
        super();
        this.menuRunnable = menuRunnable;
    }

    @Override
    public void onClick(android.view.View view) {
        try {
            // A join point is built for each tap from the static part that the class's static
            // block filled.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(
                    NearbyNewsFragment$13$1$4.ajc$tjp_0, this, this, view);

            com.sensorsdata.analytics.android.sdk.listener.TraceAspect.aspectOf().onClick(
                    new NearbyNewsFragment$13$1$4$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(
                            0x11010));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 进行关注的操作
     */
    final void doFollow() {
        HashMap map = new HashMap();
        // Only the author's user_id is sent. It is read at call time, so a retry sends the same
        // post author's id again.
        map.put("user_id", this.menuRunnable.moreClickListener.dtContentSingle.getAuthor().getUser_id());
        // The handler gets this listener so it can reach the fragment, plus the activity cast to
        // MainActivity (so it must be one), the activity as Context and the fragment's handler hd.
        OkUtils.PostOk("/user/follow", map,
                new NearbyNewsFragment$13$1$4$1(this, (MainActivity) this.menuRunnable.moreClickListener.fragment.getActivity(),
                        this.menuRunnable.moreClickListener.fragment.getActivity(), this.menuRunnable.moreClickListener.fragment.hd));
    }

    // Rethrows whatever the aspect throws without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
