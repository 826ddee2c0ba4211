/*
 * Plays or stops a post's voice clip when its play button is clicked. The button and the post are
 * fixed when the listener is built. onClick wraps the listener, view and a join point in
 * MyPartakeNewsFragment$18$AjcClosure1 for TraceAspect's onClick, and that closure calls
 * onClick_aroundBody0. That method decides whether to stop or play through the fragment's shared
 * mPlayer, cplayimg, stop and play.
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

class MyPartakeNewsFragment$18 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final MyPartakeNewsFragment fragment;
    /**
     * Compared by reference with the fragment's cplayimg to tell whether this clip's button is the
     * one held there.
     */
    private final ImageView voicePlayBtn;
    private final DtContentSingle dtContentSingle;

    MyPartakeNewsFragment$18(MyPartakeNewsFragment fragment, ImageView voicePlayBtn, DtContentSingle dtContentSingle) {
        this.fragment = fragment;
        this.voicePlayBtn = voicePlayBtn;
        this.dtContentSingle = dtContentSingle;
    }

    @Override
    public void onClick(View v) {
        try {
            // The closure state must stay in the order listener, view, join point to match the
            // casts in MyPartakeNewsFragment$18$AjcClosure1.
            TraceAspect.aspectOf().onClick(new MyPartakeNewsFragment$18$AjcClosure1(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyPartakeNewsFragment.java", MyPartakeNewsFragment$18.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MyPartakeNewsFragment$18", "android.view.View", "v", "", "void"), 1316);
    }

    //播放或停止语音
    static final void onClick_aroundBody0(MyPartakeNewsFragment$18 listener, View v, JoinPoint joinPoint) {
        try {
            // == compares references, so only this exact ImageView counts as a match, not an equal
            // one.
            if (listener.voicePlayBtn == listener.fragment.cplayimg) {
                Out.out("AAAA");
                // Same button: a click toggles. If mPlayer is playing it stops; otherwise it plays
                // this post's first resource with this button.
                if (listener.fragment.mPlayer.isPlaying()) {
                    Out.out("BBB");
                    listener.fragment.stop();
                } else {
                    Out.out("CCC");
                    listener.fragment.play(listener.dtContentSingle.getResources().get(0).getMediaPath(), listener.voicePlayBtn);
                }
            } else {
                // Different button: whatever is playing is stopped first, then this post's clip
                // starts. For example, tapping button A while cplayimg holds button B stops B's
                // sound and plays A's path with A.
                listener.fragment.stop();
                listener.fragment.play(listener.dtContentSingle.getResources().get(0).getMediaPath(), listener.voicePlayBtn);
            }
        } catch (Exception e) {
            Log.e("MyPartakeNewsFragment", "voice play/stop failed", e);
        }

    }

    // 将切面抛出的受检异常原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
