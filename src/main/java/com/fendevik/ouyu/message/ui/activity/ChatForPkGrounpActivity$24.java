package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.utils.Out;

class ChatForPkGrounpActivity$24 implements Runnable {
   final ChatForPkGrounpActivity this$0;

   ChatForPkGrounpActivity$24(ChatForPkGrounpActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public void run() {
      // Always switches back to text input first: record area GONE (8), text box VISIBLE (0).
      this.this$0.ivVoice.setBackgroundResource(R.mipmap.ic_voice_grounp);
      this.this$0.rlTouchTorecord.setVisibility(View.GONE);
      this.this$0.edTextinput.setVisibility(View.VISIBLE);
      // Then toggles rlMore; only showing it scrolls to the bottom.
      if (this.this$0.rlMore.getVisibility() == View.VISIBLE) {
         this.this$0.rlMore.setVisibility(View.GONE);
         Out.out("走这里小时AAAEEE！！！");
      } else {
         this.this$0.rlMore.setVisibility(View.VISIBLE);
         this.this$0.scorllToBottom();
      }

   }
}
