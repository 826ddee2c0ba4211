/*
 * Confirm handler for the delete dialog: onOk calls doDelete, which posts the item's id to
 * "/essay/del" with a TopicHotNewsFragment$12$1$1$2$1 callback. doDelete is a separate method so
 * that callback's ReTry can resend the identical request.
 */
package com.fendevik.ouyu.news.ui.fragment;

import com.fendevik.ouyu.news.ui.activity.TopicNewsListShowActivity;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.view.CommonDialog;

import java.util.HashMap;

class TopicHotNewsFragment$12$1$1$2 implements CommonDialog.OnOkListener
{
    final  TopicHotNewsFragment$12$1$1 parent;
    final  CommonDialog commonDialog;

    TopicHotNewsFragment$12$1$1$2(TopicHotNewsFragment$12$1$1 parent, CommonDialog commonDialog)
    {
        this.parent = parent;
        this.commonDialog = commonDialog;
    }

    @Override
    public void onOk() {
        this.doDelete();
    }

    final void doDelete() {
        HashMap hashMap = new HashMap();
        hashMap.put("id", this.parent.parent.parent.dtContentSingle.getId());
        // The fragment's activity is cast to TopicNewsListShowActivity, so hosting the fragment in
        // any other activity throws ClassCastException here; the fragment's handler hd is passed
        // to the callback as well.
        OkUtils.PostOk("/essay/del", hashMap, new TopicHotNewsFragment$12$1$1$2$1(this, (TopicNewsListShowActivity)this.parent.parent.parent.fragment.getActivity(), this.parent.parent.parent.fragment.getActivity(), this.parent.parent.parent.fragment.hd));
    }


}
