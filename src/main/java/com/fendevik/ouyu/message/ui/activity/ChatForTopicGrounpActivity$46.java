/*
 * Handles a tap on a voice message. It marks the message read, saves it through the activity's
 * messageContentDao and hides the unread badge. It then starts, restarts or stops audio, depending
 * on whether the tapped icon is the activity's cplayimg and whether mPlayer is playing. Audio
 * comes from local_url when one is stored, otherwise from file_url. The click reaches
 * onClick_aroundBody0 through TraceAspect and ChatForTopicGrounpActivity$46$AjcClosure1.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.fendevik.ouyu.roomdata.GrounpMessageContentData;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.ChatGrounpMessagecontView;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForTopicGrounpActivity$46 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final ChatForTopicGrounpActivity activity;
    /**
     * The message's row view, whose unread badge is hidden on tap.
     */
    final ChatGrounpMessagecontView chatMessagecontView;
    /**
     * The tapped voice icon, compared by reference with cplayimg and handed to play.
     */
    final ImageView im_iconvoice;
    final GrounpMessageContentData messageContentData;

    ChatForTopicGrounpActivity$46(ChatForTopicGrounpActivity activity, GrounpMessageContentData messageContentData, ChatGrounpMessagecontView chatMessagecontView, ImageView im_iconvoice) {
        this.activity = activity;
        this.messageContentData = messageContentData;
        this.chatMessagecontView = chatMessagecontView;
        this.im_iconvoice = im_iconvoice;
    }

    static final void onClick_aroundBody0(ChatForTopicGrounpActivity$46 listener, View v, JoinPoint joinPoint) {
        // Read state is set and stored before the try block, so it persists even when playback
        // throws and the failure toast shows.
        listener.messageContentData.setIsread(true);
        listener.activity.messageContentDao.update(listener.messageContentData);
        listener.chatMessagecontView.getBdHasread().setVisibility(View.GONE);
        // Any exception from stop, play or mPlayer is caught, and the user is told playback failed.
        try {
            // An icon other than cplayimg means a different message. Whatever is playing is
            // stopped first, then this message plays.
            if (listener.im_iconvoice != listener.activity.cplayimg) {
                listener.activity.stop();
                // TextUtils.isEmpty is true for both null and "", so either value falls back to
                // the remote file_url.
                if (TextUtils.isEmpty(listener.messageContentData.getLocal_url())) {
                    listener.activity.play(listener.messageContentData.getFile_url(), listener.im_iconvoice);
                } else {
                    listener.activity.play(listener.messageContentData.getLocal_url(), listener.im_iconvoice);
                }
            } else if (listener.activity.mPlayer.isPlaying()) {
                listener.activity.stop();
            } else if (TextUtils.isEmpty(listener.messageContentData.getLocal_url())) {
                listener.activity.play(listener.messageContentData.getFile_url(), listener.im_iconvoice);
            } else {
                listener.activity.play(listener.messageContentData.getLocal_url(), listener.im_iconvoice);
            }
        } catch (Exception e) {
            Out.toastShort(listener.activity.mContext, "语音播放失败");
        }
    }

    static {
        // Built once at class load, before any click builds a join point from ajc$tjp_0.
        Factory factory = new Factory("ChatForTopicGrounpActivity.java", ChatForTopicGrounpActivity$46.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity$46", "android.view.View", "v", "", "void"), 3617);
    }

    @Override
    public void onClick(View v) {
        // The click is dispatched through the tracing aspect, which runs onClick_aroundBody0
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect.aspectOf().onClick(new ChatForTopicGrounpActivity$46$AjcClosure1(new Object[]{this, v, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
