package com.fendevik.ouyu.message.ui.activity;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.utils.Out;

/**
 * Returns from voice mode to text input, then toggles the more panel.
 */
class ChatForTopicGrounpActivity$38 implements Runnable {
    final ChatForTopicGrounpActivity activity;

    ChatForTopicGrounpActivity$38(ChatForTopicGrounpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.ivVoice.setBackgroundResource(R.mipmap.ic_voice_grounp);
        this.activity.rlTouchTorecord.setVisibility(8);
        this.activity.edTextinput.setVisibility(0);
        // Open panel: it is closed and the method returns without scrolling.
        if (this.activity.rlMore.getVisibility() == 0) {
            this.activity.rlMore.setVisibility(8);
            Out.out("走这里小时AAAEEE！！！");
            return;
        }
        this.activity.rlMore.setVisibility(0);
        // Scrolls after showing the panel, so the newest message stays visible above it.
        this.activity.scorllToBottom();
    }
}
