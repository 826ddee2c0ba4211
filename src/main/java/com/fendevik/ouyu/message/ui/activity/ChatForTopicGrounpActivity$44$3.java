/*
 * Runnable that binds four rows of grounpCaozuoDialog to ChatForTopicGrounpActivity$44$3 listeners
 * for one message's sender: getTxAt writes a mention into the input, getTxTick calls doTick,
 * getTxJb calls doJubao and getTxCkzl opens a profile. Each listener reads the sender from
 * sendGrounpMessageExtBean when it is clicked.
 */
package com.fendevik.ouyu.message.ui.activity;

import com.fendevik.ouyu.bean.SendGrounpMessageExtBean;

class ChatForTopicGrounpActivity$44$3 implements Runnable {
    ChatForTopicGrounpActivity$44$3(ChatForTopicGrounpActivity$44 parent, SendGrounpMessageExtBean sendGrounpMessageExtBean) {
        this.parent = parent;
        this.sendGrounpMessageExtBean = sendGrounpMessageExtBean;
    }

    @Override
    public void run() {

        // @ta
        this.parent.activity.grounpCaozuoDialog.getTxAt().setOnClickListener(new ChatForTopicGrounpActivity$44$3$1(this));
        //点赞
        this.parent.activity.grounpCaozuoDialog.getTxTick().setOnClickListener(new ChatForTopicGrounpActivity$44$3$2(this));
        // 举报
        this.parent.activity.grounpCaozuoDialog.getTxJb().setOnClickListener(new ChatForTopicGrounpActivity$44$3$3(this));
        // 查看资料 -> PersonHomePageActivity
        ChatForTopicGrounpActivity$44$3$4 profileListener = new ChatForTopicGrounpActivity$44$3$4(this);
        this.parent.activity.grounpCaozuoDialog.getTxCkzl().setOnClickListener(profileListener);
    }

    final ChatForTopicGrounpActivity$44 parent;
    final SendGrounpMessageExtBean sendGrounpMessageExtBean;
}
