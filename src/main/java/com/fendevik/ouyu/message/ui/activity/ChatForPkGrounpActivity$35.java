/*
 * Handles a tap on a voice message in the group chat. It marks the message read, saves it through
 * the activity's messageContentDao, and hides the read badge of its ChatGrounpMessagecontView. It
 * then stops, toggles or switches playback through the activity's mPlayer, stop and play. The
 * message, its row view and its voice icon are fixed when the listener is built. onClick passes
 * the click to TraceAspect.onClick through ChatForPkGrounpActivity$35$AjcClosure1, whose run calls
 * onClickBody.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.fendevik.ouyu.roomdata.GrounpMessageContentData;
import com.fendevik.ouyu.view.ChatGrounpMessagecontView;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForPkGrounpActivity$35 implements View.OnClickListener {

    private static JoinPoint.StaticPart     clickJoinPoint;
    final          ChatForPkGrounpActivity  activity;
    final          GrounpMessageContentData messageContentData;
    final          ChatGrounpMessagecontView       chatMessagecontView;
    final          ImageView                iconVoice;

    private static void initJoinPoints() {
        Factory factory = new Factory("ChatForPkGrounpActivity.java", ChatForPkGrounpActivity$35.class);
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1",
                                                                                           "onClick",
                                                                                           "com.fendevik.ouyu.message.ui.activity.ChatForPkGrounpActivity$35",
                                                                                           "android.view.View",
                                                                                           "v",
                                                                                           "",
                                                                                           "void"), 2649);
    }

    ChatForPkGrounpActivity$35(ChatForPkGrounpActivity chatforpkgrounpactivity,
                               GrounpMessageContentData grounpmessagecontentdata,
                               ChatGrounpMessagecontView chatMessagecontView,
                               ImageView iconVoice) {
        activity = chatforpkgrounpactivity;
        messageContentData = grounpmessagecontentdata;
        this.chatMessagecontView = chatMessagecontView;
        this.iconVoice = iconVoice;

    }

    @Override
    public void onClick(View view) {
        try {
            // The listener is both this and target, and the tapped view is the only argument
            // recorded in the join point.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            Object aobj[] = new Object[3];
            aobj[0] = this;
            aobj[1] = view;
            aobj[2] = joinPoint;
            traceAspect.onClick(new ChatForPkGrounpActivity$35$AjcClosure1(aobj).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow passes a checked throwable from the aspect out unchanged, which onClick
            // could not otherwise declare.
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(ChatForPkGrounpActivity$35 listener, View view, JoinPoint joinPoint) {
        // The read flag is set and saved before playback starts, so the message stays read even if
        // playback below fails. A failure in this update is not caught, and it leaves onClick.
        listener.messageContentData.setIsread(true);
        listener.activity.messageContentDao.update(listener.messageContentData);
        listener.chatMessagecontView.getBdHasread().setVisibility(View.GONE);
        try {
            // This is a reference comparison with the activity's cplayimg. When they match and
            // mPlayer is playing, the tap only stops playback, so a second tap on the same icon
            // acts as a toggle.
            if (listener.iconVoice == listener.activity.cplayimg) {
                if (listener.activity.mPlayer.isPlaying()) {
                    listener.activity.stop();
                } else if (TextUtils.isEmpty(listener.messageContentData.getLocal_url())) {
                    listener.activity.play(listener.messageContentData.getFile_url(),
                                                             listener.iconVoice);
                } else {
                    listener.activity.play(listener.messageContentData.getLocal_url(),
                                                             listener.iconVoice);
                }
            } else {
                // For a different icon, stop runs first, so the earlier clip is ended before this
                // message's source is passed to play.
                listener.activity.stop();
                if (TextUtils.isEmpty(listener.messageContentData.getLocal_url())) {
                    listener.activity.play(listener.messageContentData.getFile_url(),
                                                             listener.iconVoice);
                } else {
                    listener.activity.play(listener.messageContentData.getLocal_url(),
                                                             listener.iconVoice);
                }
            }
        } catch (Exception exception) {
            // Any Exception from isPlaying, stop or play is logged and swallowed, so a bad source
            // or player state does not crash the tap.
            Log.e("ChatForPkGrounpActivity", "voice message playback failed", exception);
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked ones.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Runs at class load, so clickJoinPoint is ready before the first onClick hands it to
        // makeJP.
        initJoinPoints();
    }
}
