/*
 * OK listener of the blacklist confirmation dialog. onOk calls doAddBlack, which posts the post
 * author's user_id to /user/addBlockList. The reply is handled by a
 * TopicNewNewsFragment$12$1$6$2$1 callback, whose ReTry also calls doAddBlack.
 */
package com.fendevik.ouyu.news.ui.fragment;

import com.fendevik.ouyu.news.ui.activity.TopicNewsListShowActivity;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.view.BlacklistDialog;

import java.util.HashMap;

class TopicNewNewsFragment$12$1$6$2 implements BlacklistDialog.OnOkListener {
    final TopicNewNewsFragment$12$1$6 blacklistClickListener;
    final BlacklistDialog commonDialog;

    TopicNewNewsFragment$12$1$6$2(TopicNewNewsFragment$12$1$6 blacklistClickListener, BlacklistDialog commonDialog) {
        this.blacklistClickListener = blacklistClickListener;
        this.commonDialog = commonDialog;
    }

    @Override
    public void onOk() {
        this.doAddBlack();
    }

    final void doAddBlack() {
        HashMap params = new HashMap();
        params.put("user_id", this.blacklistClickListener.menuRunnable.newsItem.dtContentSingle.getAuthor().getUser_id());
        // The fragment's activity is cast to TopicNewsListShowActivity, so any other host activity
        // throws a ClassCastException here. The fragment's handler hd is passed to the callback.
        OkUtils.PostOk("/user/addBlockList", params, new TopicNewNewsFragment$12$1$6$2$1(this, (TopicNewsListShowActivity)this.blacklistClickListener.menuRunnable.newsItem.fragment.getActivity(), this.blacklistClickListener.menuRunnable.newsItem.fragment.getActivity(), this.blacklistClickListener.menuRunnable.newsItem.fragment.hd));
    }
}
