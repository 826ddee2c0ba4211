/*
 * Plays or stops the voice clip of the activity's first resource when clicked, after passing the
 * click through the TraceAspect advice as a linked join point and closure. onClickBody reads the
 * shared activity state imIconvoice, cplayimg and mPlayer to choose between the activity's stop
 * and play.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.util.Log;
import android.view.View;

import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NewsDetailsActivity$15 implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickStaticPart;

    static  {initStaticPart();}

    private static void initStaticPart(){
        Factory factory = new Factory("NewsDetailsActivity.java", NewsDetailsActivity$15.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity$15", "android.view.View", "v", "", "void"), 1079);
    }
    final NewsDetailsActivity activity;

    NewsDetailsActivity$15(NewsDetailsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        try {
            TraceAspect aspectOf = TraceAspect.aspectOf();
            JoinPoint makeJP = Factory.makeJP(onClickStaticPart, this, this, v);
            aspectOf.onClick(new NewsDetailsActivity$15$AjcClosure1(
                    new Object[]{this, v, makeJP}).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onClickBody(NewsDetailsActivity$15 listener, View v, JoinPoint joinPoint) {
        // Any exception in here, from an empty resource list or from stop or play, is caught and
        // logged, so it never reaches the aspect.
        try {
            // Same icon as the one currently playing: toggle playback; otherwise switch to this voice
            if (listener.activity.imIconvoice == listener.activity.cplayimg) {
                // Out.out marks the branch taken: AAAA for the same icon, then BBB before stop or
                // CCC before play.
                Out.out("AAAA");

                // This branch is reached only when cplayimg is the very same object as
                // imIconvoice, since == compares references. A playing player is stopped;
                // otherwise play is called with the first resource and this icon.
                if (listener.activity.mPlayer.isPlaying()) {
                    Out.out("BBB");

                    listener.activity.stop();
                } else {
                    Out.out("CCC");
                    listener.activity.play(listener.activity.dtContentSingle.getResources().get(0).getMediaPath(), listener.activity.imIconvoice);
                }
            } else {
                // For a different icon, stop is always called before play, whereas the same-icon
                // branch calls play only when mPlayer is not playing.
                listener.activity.stop();
                listener.activity.play(listener.activity.dtContentSingle.getResources().get(0).getMediaPath(), listener.activity.imIconvoice);
            }
        }catch (Exception e){
            Log.e("NewsDetailsActivity", "Voice playback failed", e);
        }
    }

    // Rethrows any throwable from the aspect unchanged, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
