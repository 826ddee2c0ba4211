/*
 * Runnable that binds the four rows of grounpCaozuoDialog to click listeners that act on one
 * message's sender. Each listener holds this object. It reaches the activity through
 * parent.activity and the message through sendGrounpMessageExtBean, so run needs
 * grounpCaozuoDialog to exist already. A later run replaces the listeners set by an earlier one.
 */
package com.fendevik.ouyu.message.ui.activity;

import com.fendevik.ouyu.bean.SendGrounpMessageExtBean;

class ChatForTopicGrounpActivity$44$2 implements Runnable {
    ChatForTopicGrounpActivity$44$2(ChatForTopicGrounpActivity$44 parent, SendGrounpMessageExtBean sendGrounpMessageExtBean, String nickName) {
        this.parent = parent;
        this.sendGrounpMessageExtBean = sendGrounpMessageExtBean;
        this.nickName = nickName;
        this.callback = parent;
        this.finalNmname = nickName;
    }

    @Override
    public void run() {
        // 查看资料
        this.parent.activity.grounpCaozuoDialog.getTxCkzl().setOnClickListener(new FollowClickListener(this));
        // @ta
        this.parent.activity.grounpCaozuoDialog.getTxAt().setOnClickListener(new MentionClickListener(this));
        // 举报
        this.parent.activity.grounpCaozuoDialog.getTxJb().setOnClickListener(new ChatForTopicGrounpActivity$44$2$3(this));
        //打点赞
        this.parent.activity.grounpCaozuoDialog.getTxTick().setOnClickListener(new ChatForTopicGrounpActivity$44$2$4(this));
    }

    final ChatForTopicGrounpActivity$44 parent;
    /**
     * The message whose sender every row acts on when clicked.
     */
    final SendGrounpMessageExtBean sendGrounpMessageExtBean;
    final String nickName;
    // The same values under the names the follow and mention rows read them by.
    final ChatForTopicGrounpActivity$44 callback;
    final String finalNmname;
}
