/*
 * A task that puts the chat input back into text mode and toggles the extra panel rlMore, with no
 * aspect wrapping it.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.utils.Out;

class ChatForPkGrounpActivity$24 implements Runnable {
   final ChatForPkGrounpActivity activity;

   ChatForPkGrounpActivity$24(ChatForPkGrounpActivity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      this.activity.ivVoice.setBackgroundResource(R.mipmap.ic_voice_grounp);
      this.activity.rlTouchTorecord.setVisibility(View.GONE);
      this.activity.edTextinput.setVisibility(View.VISIBLE);
      // If the panel was showing, it is hidden and a log line is written. Otherwise it is shown
      // and the list is scrolled to the bottom so the latest content stays visible above it.
      if (this.activity.rlMore.getVisibility() == View.VISIBLE) {
         this.activity.rlMore.setVisibility(View.GONE);
         Out.out("走这里小时AAAEEE！！！");
      } else {
         this.activity.rlMore.setVisibility(View.VISIBLE);
         this.activity.scorllToBottom();
      }

   }
}
