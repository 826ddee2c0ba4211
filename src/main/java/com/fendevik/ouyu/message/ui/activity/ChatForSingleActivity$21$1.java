/*
 * Runs after the more-options dialog is shown and wires its follow, see-more, Jubao and blacklist
 * rows; each listener holds this runnable to reach the activity and the user bean.
 */
package com.fendevik.ouyu.message.ui.activity;

import com.fendevik.ouyu.bean.UserInfoBean;

class ChatForSingleActivity$21$1 implements Runnable {
    final ChatForSingleActivity$21 userInfoCallback;
    final UserInfoBean userInfoBean;

    ChatForSingleActivity$21$1(ChatForSingleActivity$21 callback, UserInfoBean userInfoBean) {
        this.userInfoCallback = callback;
        this.userInfoBean = userInfoBean;
    }

    @Override
    public void run() {
        // Reads the activity's current newsMoreDialog at run time, not a reference taken when the
        // runnable was posted.
        this.userInfoCallback.activity.newsMoreDialog.getRlFllow().setOnClickListener(new FollowToggleListener(this));
        this.userInfoCallback.activity.newsMoreDialog.getRlSeemore().setOnClickListener(new MoreProfileListener(this));
        this.userInfoCallback.activity.newsMoreDialog.getRlJubao().setOnClickListener(new JubaoClickListener(this));
        this.userInfoCallback.activity.newsMoreDialog.getRlAddblack().setOnClickListener(new ChatForSingleActivity$21$1$4(this));
    }
}
