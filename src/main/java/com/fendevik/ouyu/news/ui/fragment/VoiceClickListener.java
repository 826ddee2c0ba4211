/*
 * Plays or stops a voice item's audio through the fragment's shared player when its icon is
 * clicked. The fragment keeps one player (mPlayer), and cplayimg tells which icon it belongs to.
 * Clicking that same icon toggles between stop and play, while clicking any other icon stops the
 * player and starts this item. onClick sends the click through TraceAspect's around advice as a
 * VoiceClickListenerClosure, which calls onClickBody.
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

class VoiceClickListener implements View.OnClickListener{
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final TopicHotNewsFragment fragment;
    /**
     * Compared by reference with the fragment's cplayimg, so it must be the exact view instance
     * that was passed to play.
     */
    final ImageView im_iconvoice;
    final DtContentSingle dtContentSingle;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("TopicHotNewsFragment.java", VoiceClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.TopicHotNewsFragment$20", "android.view.View", "v", "", "void"), 1363);
    }

    VoiceClickListener(TopicHotNewsFragment fragment, ImageView imageView, DtContentSingle dtContentSingle) {
        this.fragment = fragment;
        this.im_iconvoice = imageView;
        this.dtContentSingle = dtContentSingle;
    }

    static final void onClickBody(VoiceClickListener voiceClickListener, View view, JoinPoint joinPoint) {
        // Any exception below, such as one from an empty resource list, is caught and logged, and
        // the click then does nothing more.
        try {
            // The same icon means this item owns the player. If it is playing, the click stops it;
            // if not, the click plays it again from the first resource's path.
            if (voiceClickListener.im_iconvoice == voiceClickListener.fragment.cplayimg) {
                Out.out("AAAA");
                if (voiceClickListener.fragment.mPlayer.isPlaying()) {
                    Out.out("BBB");
                    voiceClickListener.fragment.stop();
                    // Returns so the stop-then-play path below does not also run.
                    return;
                }
                Out.out("CCC");
                voiceClickListener.fragment.play(voiceClickListener.dtContentSingle.getResources().get(0).getMediaPath(), voiceClickListener.im_iconvoice);
                return;
            }
            // A different icon is clicked, so the player is stopped before this item plays.
            // Example: with item A playing, a click on item B stops A and plays B.
            voiceClickListener.fragment.stop();
            voiceClickListener.fragment.play(voiceClickListener.dtContentSingle.getResources().get(0).getMediaPath(), voiceClickListener.im_iconvoice);
        } catch (Exception e) {
            // Failures are only logged, so the click gives the user no visible error.
            Log.e("VoiceClickListener", "voice playback failed", e);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPointMakeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArr = {this, v, joinPointMakeJP};
            // The array order {this, v, joinPoint} must match the casts in
            // VoiceClickListenerClosure.run.
            aspectOf.onClick(new VoiceClickListenerClosure(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
