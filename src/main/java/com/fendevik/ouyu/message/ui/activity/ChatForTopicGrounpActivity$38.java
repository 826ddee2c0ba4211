/*
 * Runnable that toggles the chat's more-options panel. It first resets the input bar to text mode:
 * voice icon restored, record area hidden, text field shown. It then hides rlMore if it is
 * visible, or else shows it and scrolls to the bottom.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.utils.Out;

class ChatForTopicGrounpActivity$38 implements Runnable {
    final ChatForTopicGrounpActivity activity;

    ChatForTopicGrounpActivity$38(ChatForTopicGrounpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.ivVoice.setBackgroundResource(R.mipmap.ic_voice_grounp);
        this.activity.rlTouchTorecord.setVisibility(View.GONE);
        this.activity.edTextinput.setVisibility(View.VISIBLE);
        if (this.activity.rlMore.getVisibility() == View.VISIBLE) {
            this.activity.rlMore.setVisibility(View.GONE);
            Out.out("走这里小时AAAEEE！！！");
            return;
        }
        this.activity.rlMore.setVisibility(View.VISIBLE);
        this.activity.scorllToBottom();
    }
}
