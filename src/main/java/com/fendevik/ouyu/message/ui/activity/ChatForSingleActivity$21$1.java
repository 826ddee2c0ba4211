package com.fendevik.ouyu.message.ui.activity;

import com.fendevik.ouyu.bean.UserInfoBean;

/**
 * Runs on the activity's handler 200 ms after the more-dialog popup is shown. It binds the
 * listeners for the follow, see-more, report and blacklist rows.
 */
class ChatForSingleActivity$21$1 implements Runnable {
    final ChatForSingleActivity$21 this$1;
    final UserInfoBean val$userInfoBean;

    ChatForSingleActivity$21$1(ChatForSingleActivity$21 callback, UserInfoBean userInfoBean) {
        this.this$1 = callback;
        this.val$userInfoBean = userInfoBean;
    }

    @Override
    public void run() {
        this.this$1.this$0.newsMoreDialog.getRlFllow().setOnClickListener(new FollowToggleListener(this));
        this.this$1.this$0.newsMoreDialog.getRlSeemore().setOnClickListener(new MoreProfileListener(this));
        this.this$1.this$0.newsMoreDialog.getRlJubao().setOnClickListener(new JubaoClickListener(this));
        this.this$1.this$0.newsMoreDialog.getRlAddblack().setOnClickListener(new ChatForSingleActivity$21$1$4(this));
    }
}
