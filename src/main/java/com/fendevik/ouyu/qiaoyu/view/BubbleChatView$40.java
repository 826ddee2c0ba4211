/*
 * Plays one recorded voice bubble in BubbleChatView when it is tapped. Any audio already playing
 * is stopped first, then the play icon is hidden, the wave animation starts, and the entry's
 * content is played. The tap goes through TraceAspect.onClick inside a
 * BubbleChatView$40$AjcClosure1, and the body in onClick_aroundBody0 runs only when that closure's
 * run is called.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;

import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BubbleChatView$40 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final BubbleChatView bubbleChatView;
    /**
     * A position counted from the end of bubbleChatListPersonInfoList, fixed when the listener is
     * created.
     */
    final int szindex;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("BubbleChatView.java", BubbleChatView$40.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.BubbleChatView$40", "android.view.View", "v", "", "void"), 1999);
    }

    BubbleChatView$40(BubbleChatView bubbleChatView, int i) {
        this.bubbleChatView = bubbleChatView;
        this.szindex = i;
    }

    public void onClick(View v) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArr = new Object[]{this, v, makeJP};
            aspectOf.onClick(new BubbleChatView$40$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(BubbleChatView$40 listener, View v, JoinPoint joinPoint) {
        try {
            // The null check skips stopping when no player exists; errors from stop are ignored,
            // and errors from isPlaying are logged by the outer catch.
            if (listener.bubbleChatView.mediaPlayer != null && listener.bubbleChatView.mediaPlayer.isPlaying()) {
                try {
                    listener.bubbleChatView.stop();
                } catch (Exception e2) {
                }
            }
        } catch (Exception e) {
            Out.out("播放语音问题出错");
            e.printStackTrace();
        }
        // The play icon is hidden while the wave animation runs.
        listener.bubbleChatView.ivBubbleplay.setVisibility(View.GONE);
        listener.bubbleChatView.laAwv.playAnimation();
        BubbleChatView bubbleChatView = listener.bubbleChatView;
        // The list is read in reverse: with 5 entries, szindex 0 picks index 4 and szindex 4 picks
        // index 0. An out-of-range szindex throws only after the icon is hidden and the animation
        // has started.
        bubbleChatView.play(listener.bubbleChatView.bubbleChatListPersonInfoList.get((listener.bubbleChatView.bubbleChatListPersonInfoList.size() - 1) - listener.szindex).getBubblecontent());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
