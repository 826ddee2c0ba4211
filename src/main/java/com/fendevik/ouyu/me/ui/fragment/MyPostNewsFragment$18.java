/*
 * Plays or stops a post's voice clip when its speaker icon is tapped. The fragment owns mPlayer,
 * stop, play and cplayimg, and this listener compares its own icon with cplayimg to choose what to
 * call. Taps pass through TraceAspect inside a closure before the body runs.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyPostNewsFragment$18 implements View.OnClickListener {
   private static JoinPoint.StaticPart ajc$tjp_0;
   final DtContentSingle dtContentSingle;
   final MyPostNewsFragment fragment;
   /**
    * Icon this listener belongs to. It is compared by reference with the fragment's cplayimg, so
    * only the very same ImageView instance counts as the current clip.
    */
   final ImageView imIconvoice;

   static {
      ajc$preClinit();
   }

   MyPostNewsFragment$18(MyPostNewsFragment fragment, ImageView imIconvoice, DtContentSingle dtContentSingle) {
      this.fragment = fragment;
      this.imIconvoice = imIconvoice;
      this.dtContentSingle = dtContentSingle;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("MyPostNewsFragment.java", MyPostNewsFragment$18.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MyPostNewsFragment$18", "android.view.View", "v", "", "void"), 1297);
   }

   // Toggles playback when this icon is the current one, otherwise switches playback to it.
   static final void onClick_aroundBody0(MyPostNewsFragment$18 self, View view, JoinPoint joinPoint) {
      try {
         // Same icon: a playing player is stopped, and an idle one plays this post's first
         // resource again with this icon.
         if(self.imIconvoice == self.fragment.cplayimg) {
            Out.out("AAAA");
            if(self.fragment.mPlayer.isPlaying()) {
               Out.out("BBB");
               self.fragment.stop();
            } else {
               Out.out("CCC");
               self.fragment.play(self.dtContentSingle.getResources().get(0).getMediaPath(), self.imIconvoice);
            }
         } else {
            // Different icon: stop is called before play, and then this post's first resource is
            // played with this icon.
            self.fragment.stop();
            self.fragment.play(self.dtContentSingle.getResources().get(0).getMediaPath(), self.imIconvoice);
         }
      } catch (Exception e) {
         Log.e("MyPostNewsFragment", "voice playback failed", e);
      }

   }

   @Override
   public void onClick(View view) {
      try {
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
         TraceAspect aspect = TraceAspect.aspectOf();
         aspect.onClick(new MyPostNewsFragment$18$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }

   }

   /**
    * Rethrows the caught Throwable unwrapped through an unchecked cast. The RuntimeException
    * return type only makes throw rethrow(...) compile.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
