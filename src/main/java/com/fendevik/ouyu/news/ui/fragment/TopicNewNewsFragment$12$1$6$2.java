package com.fendevik.ouyu.news.ui.fragment;

import com.fendevik.ouyu.news.ui.activity.TopicNewsListShowActivity;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.view.BlacklistDialog;

import java.util.HashMap;

/**
 * Confirm handler of the block dialog.
 */
class TopicNewNewsFragment$12$1$6$2 implements BlacklistDialog.OnOkListener {
    final TopicNewNewsFragment$12$1$6 this$3;
    final BlacklistDialog val$commonDialog;

    TopicNewNewsFragment$12$1$6$2(TopicNewNewsFragment$12$1$6 outer, BlacklistDialog dialog) {
        this.this$3 = outer;
        this.val$commonDialog = dialog;
    }

    @Override
    public void onOk() {
        this.doAddBlack();
    }

    /**
     * Not private, so the callback's ReTry can resend. Each call posts a new request with the
     * author's user_id.
     */
    final void doAddBlack() {
        HashMap params = new HashMap();
        params.put("user_id", this.this$3.this$2.this$1.val$dtContentSingle.getAuthor().getUser_id());
        // The cast requires the fragment to be hosted by TopicNewsListShowActivity.
        OkUtils.PostOk("/user/addBlockList", params, new TopicNewNewsFragment$12$1$6$2$1(this, (TopicNewsListShowActivity)this.this$3.this$2.this$1.this$0.getActivity(), this.this$3.this$2.this$1.this$0.getActivity(), this.this$3.this$2.this$1.this$0.hd));
    }
}
