/*
 * Plays or stops one voice message in BubbleChatView's chat when it is tapped, and marks that
 * message read. The listener holds the message data, its message view and its voice icon. A tap
 * goes to TraceAspect.onClick inside a BubbleChatView$5$AjcClosure1, and the body runs in
 * onClick_aroundBody0 when that closure runs. Comparing its icon with BubbleChatView's cplayimg
 * decides whether the tap toggles the current playback or switches to this message.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.fendevik.ouyu.roomdata.BubbleMessageContentData;
import com.fendevik.ouyu.view.ChatBubbleMessagecontView;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BubbleChatView$5 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final BubbleChatView bubbleChatView;
    /**
     * Compared by identity with cplayimg to decide whether this message is the one tied to the
     * current playback.
     */
    final ImageView iconVoice;
    final ChatBubbleMessagecontView chatMessagecontView;
    final BubbleMessageContentData messageContentData;


    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("BubbleChatView.java", BubbleChatView$5.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.BubbleChatView$5", "android.view.View", "v", "", "void"), 526);
    }

    BubbleChatView$5(BubbleChatView bubbleChatView, BubbleMessageContentData bubbleMessageContentData, ChatBubbleMessagecontView chatBubbleMessagecontView, ImageView imageView) {
        this.bubbleChatView = bubbleChatView;
        this.messageContentData = bubbleMessageContentData;
        this.chatMessagecontView = chatBubbleMessagecontView;
        this.iconVoice = imageView;
    }

    public void onClick(View v) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArr = new Object[]{this, v, makeJP};
            aspectOf.onClick(new BubbleChatView$5$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(BubbleChatView$5 listener, View v, JoinPoint joinPoint) {
        // The message is marked read, saved through messageContentDao and its read badge hidden
        // before any playback, so all three happen even if playback fails.
        listener.messageContentData.setIsread(true);
        listener.bubbleChatView.messageContentDao.update(listener.messageContentData);
        listener.chatMessagecontView.getBdHasread().setVisibility(View.GONE);
        try {
            // Same icon: a tap stops audio that is playing, or starts it if nothing is playing.
            if (listener.iconVoice == listener.bubbleChatView.cplayimg) {
                if (listener.bubbleChatView.mediaPlayer.isPlaying()) {
                    listener.bubbleChatView.stopForchat();
                } else if (TextUtils.isEmpty(listener.messageContentData.getLocal_url())) {
                    listener.bubbleChatView.playChat(listener.messageContentData.getFile_url(), listener.iconVoice);
                } else {
                    listener.bubbleChatView.playChat(listener.messageContentData.getLocal_url(), listener.iconVoice);
                }
            } else {
                // A different icon: current audio is stopped first, then this message plays,
                // picking its source the same way.
                listener.bubbleChatView.stopForchat();
                if (TextUtils.isEmpty(listener.messageContentData.getLocal_url())) {
                    listener.bubbleChatView.playChat(listener.messageContentData.getFile_url(), listener.iconVoice);
                } else {
                    listener.bubbleChatView.playChat(listener.messageContentData.getLocal_url(), listener.iconVoice);
                }
            }
        } catch (Exception e) {
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
