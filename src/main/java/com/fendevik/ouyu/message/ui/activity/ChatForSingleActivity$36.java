/*
 * Marks a voice message read when its bubble is tapped, then starts or stops its playback. onClick
 * wraps the tap in a join point and ChatForSingleActivity$36$AjcClosure1 for TraceAspect, which
 * leads to onClickBody. onClickBody writes the read flag, persists it through the activity's
 * messageContentDao and hides the bubble's indicator. It then drives the activity's shared mPlayer
 * through stop and play, comparing this bubble's icon with activity.cplayimg to choose between
 * toggling and switching.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.fendevik.ouyu.roomdata.MessageContentData;
import com.fendevik.ouyu.view.ChatMessagecontView;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForSingleActivity$36 implements View.OnClickListener {
   private static JoinPoint.StaticPart ajc$tjp_0 = null;
   /**
    * Icon of the tapped bubble. It is passed to play and compared by reference with
    * activity.cplayimg.
    */
   final ImageView voiceIcon;
   final MessageContentData messageContentData;
   /**
    * Bubble view whose getBdHasread view is hidden once the message is read.
    */
   final ChatMessagecontView chatMessagecontView;
   final ChatForSingleActivity activity;

   ChatForSingleActivity$36(ChatForSingleActivity activity, MessageContentData messageContentData, ChatMessagecontView chatMessagecontView, ImageView voiceIcon) {
      this.activity = activity;
      this.messageContentData = messageContentData;
      this.chatMessagecontView = chatMessagecontView;
      this.voiceIcon = voiceIcon;
   }

   // Runs the click body through the tracking aspect.
   @Override
   public void onClick(View view) {
      try {
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
         Object[] args = new Object[]{this, view, joinPoint};
         TraceAspect.aspectOf().onClick(new ChatForSingleActivity$36$AjcClosure1(args).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   static {
      ajc$preClinit();
   }

   /**
    * The read flag is saved before the try block, so it stays saved even when stop or play fails.
    */
   static final void onClickBody(ChatForSingleActivity$36 listener, View view, JoinPoint joinPoint) {
      listener.messageContentData.setIsread(true);
      listener.activity.messageContentDao.update(listener.messageContentData);
      // Hides the unread indicator.
      listener.chatMessagecontView.getBdHasread().setVisibility(View.GONE);

      // Any exception from stop or play is logged here, and the user is told playback failed.
      try {
         // Same icon as cplayimg: a tap toggles, stopping while mPlayer is playing and otherwise
         // starting this message.
         if (listener.voiceIcon == listener.activity.cplayimg) {
            if (listener.activity.mPlayer.isPlaying()) {
               listener.activity.stop();
            } else if (TextUtils.isEmpty(listener.messageContentData.getLocal_url())) {
               listener.activity.play(listener.messageContentData.getFile_url(), listener.voiceIcon);
            } else {
               listener.activity.play(listener.messageContentData.getLocal_url(), listener.voiceIcon);
            }
         } else {
            // A different icon first stops current playback, then starts this message by the same
            // local-or-remote rule.
            listener.activity.stop();
            if (TextUtils.isEmpty(listener.messageContentData.getLocal_url())) {
               listener.activity.play(listener.messageContentData.getFile_url(), listener.voiceIcon);
            } else {
               listener.activity.play(listener.messageContentData.getLocal_url(), listener.voiceIcon);
            }
         }
      } catch (Exception e) {
         Log.e("ChatForSingleActivity", "Voice message playback failed", e);
         Toast.makeText(listener.activity, "语音播放失败", Toast.LENGTH_SHORT).show();
      }

   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("ChatForSingleActivity.java", ChatForSingleActivity$36.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity$36", "android.view.View", "v", "", "void"), 3415);
   }

   /**
    * Rethrows any throwable unwrapped, so checked exceptions leave onClick unchanged.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
