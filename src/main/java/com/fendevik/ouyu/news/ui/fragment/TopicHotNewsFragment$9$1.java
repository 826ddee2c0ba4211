package com.fendevik.ouyu.news.ui.fragment;

import com.fendevik.ouyu.utils.ShareDynamicUtils;

/**
 * Runs on hd after the delay set by the item click. It reaches that click's position and content
 * through this$1.
 */
class TopicHotNewsFragment$9$1 implements Runnable {
    final TopicHotNewsFragment$9 this$1;

    TopicHotNewsFragment$9$1(final TopicHotNewsFragment$9 this$1) {
        this.this$1 = this$1;
    }

    // Wires up the share dialog's buttons once it has been shown.
    @Override
    public void run() {
        this.this$1.this$0.shareShowDialog.getRlShareImg().setOnClickListener(new TopicHotNewsFragment$9$1$1(this));
        this.this$1.this$0.shareShowDialog.getRlCancle().setOnClickListener(new TopicHotNewsFragment$9$1$2(this));
        this.this$1.this$0.shareShowDialog.getRlShareApp().setOnClickListener(new TopicHotNewsFragment$9$1$3(this));
        // Picking a share target closes the dialog and hands the share off to ShareDynamicUtils.
        this.this$1.this$0.shareShowDialog.iShareShowSelect = ShareType -> {
            this.this$1.this$0.shareShowDialog.dismiss();
            // This is assigned on the shared instance on every pick, so only the latest callback
            // is kept.
            ShareDynamicUtils.getInstance().iShareStatus = index -> {
                // index is the datas position reported back. The item's share count goes up by one
                // (for example, 4 becomes 5), and only that row is redrawn.
                this.this$1.this$0.datas.get(index).setShareNum(this.this$1.this$0.datas.get(index).getShareNum() + 1);
                this.this$1.this$0.adapter.notifyItemChanged(index);
            };
            ShareDynamicUtils.getInstance().share(this.this$1.val$posion, this.this$1.val$dtContentSingle, ShareType, this.this$1.this$0.getActivity());
        };
    }
}
