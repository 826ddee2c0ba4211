/*
 * Toggles audio playback for a content item when its voice icon is clicked, using the fragment's
 * shared player and its cplayimg field to tell whether this icon is the current one. Clicks go
 * through TraceAspect's onClick with a FollowNewsFragment$22$AjcClosure1 wrapping this listener,
 * the view and a join point, and the closure runs onClick_aroundBody0. That body compares icons,
 * then calls the fragment's stop or play with the first resource's media path. The static
 * ajc$tjp_0 is built once during class initialization.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FollowNewsFragment$22 implements View.OnClickListener {
   private static JoinPoint.StaticPart ajc$tjp_0 = null;

   final FollowNewsFragment fragment;
   final ImageView imIconvoice;
   final DtContentSingle dtContentSingle;

   static {
      ajc$preClinit();
   }

   FollowNewsFragment$22(FollowNewsFragment fragment, ImageView imIconvoice, DtContentSingle dtContentSingle) {
      this.fragment = fragment;
      this.imIconvoice = imIconvoice;
      this.dtContentSingle = dtContentSingle;
   }

   static final void onClick_aroundBody0(FollowNewsFragment$22 listener, View view, JoinPoint point) {
      try {
         // Same icon as the one currently playing: toggle; otherwise stop the old one and play this one
         if (listener.imIconvoice == listener.fragment.cplayimg) {
            Out.out("AAAA");
            // On the current icon, a playing player is stopped and an idle one plays this item's
            // path again with the same icon.
            if (listener.fragment.mPlayer.isPlaying()) {
               Out.out("BBB");
               listener.fragment.stop();
            } else {
               Out.out("CCC");
               listener.fragment.play(listener.dtContentSingle.getResources().get(0).getMediaPath(), listener.imIconvoice);
            }
         } else {
            // On a different icon, stop runs before play, so the fragment's stop acts on whatever
            // it held before this item's path and icon are handed to play.
            listener.fragment.stop();
            listener.fragment.play(listener.dtContentSingle.getResources().get(0).getMediaPath(), listener.imIconvoice);
         }
      } catch (Exception e) {
         Log.w("FollowNewsFragment", "voice playback toggle failed", e);
      }
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("FollowNewsFragment.java", FollowNewsFragment$22.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.FollowNewsFragment$22", "android.view.View", "v", "", "void"), 1375);
   }

   public void onClick(View view) {
      try {
         JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
         // Unlike the body, this path does not catch anything; failures from the advice itself are
         // rethrown unchanged.
         TraceAspect.aspectOf().onClick(new FollowNewsFragment$22$AjcClosure1(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
