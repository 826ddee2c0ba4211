/*
 * Plays or stops a post's voice clip when its icon is clicked, using playback state kept on the
 * fragment. handleClick compares this listener's voiceIcon by reference with the fragment's
 * cplayimg. On a match it uses mPlayer's state to either stop or play, and on any other icon it
 * calls stop and then play for this post. onClick routes the call through TraceAspect in a
 * closure, as the sibling listeners do.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RecommendNewsFragment$21 implements View.OnClickListener {

    final RecommendNewsFragment fragment;
    final DtContentSingle dtContentSingle;
    final ImageView voiceIcon;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    RecommendNewsFragment$21(RecommendNewsFragment fragment, ImageView imageView, DtContentSingle dtContentSingle) {
        this.fragment = fragment;
        this.voiceIcon = imageView;
        this.dtContentSingle = dtContentSingle;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RecommendNewsFragment.java", RecommendNewsFragment$21.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.RecommendNewsFragment$21", "android.view.View", "v", "", "void"), 1412);
    }

    // The click is routed through the analytics aspect, which then runs handleClick.
    public void onClick(View view) {
        try {
            TraceAspect.aspectOf().onClick(new RecommendNewsFragment$21$AjcClosure1(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Toggles playback for the current voice item, or switches playback to another one.
    static final void handleClick(RecommendNewsFragment$21 listener, View view, JoinPoint joinPoint) {
        try {
            // This is reference equality: a match means the fragment's current icon is this one,
            // so the click toggles, and any other icon, including a null cplayimg, takes the path
            // below.
            if (listener.voiceIcon == listener.fragment.cplayimg) {
                Out.out("AAAA");
                if (listener.fragment.mPlayer.isPlaying()) {
                    Out.out("BBB");
                    listener.fragment.stop();
                    return;
                }
                Out.out("CCC");
                listener.fragment.play(listener.dtContentSingle.getResources().get(0).getMediaPath(), listener.voiceIcon);
                return;
            }
            // On this path stop is always called before play, whatever mPlayer's state, and play
            // receives this post's first media path and this icon.
            listener.fragment.stop();
            listener.fragment.play(listener.dtContentSingle.getResources().get(0).getMediaPath(), listener.voiceIcon);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
