package com.fendevik.ouyu.news.ui.fragment;

import com.fendevik.ouyu.utils.ShareDynamicUtils;

/**
 * Runs on hd after the delay set by the item click. It reaches that click's position and content
 * through shareClickListener.
 */
class TopicHotNewsFragment$9$1 implements Runnable {
    final TopicHotNewsFragment$9 shareClickListener;

    TopicHotNewsFragment$9$1(final TopicHotNewsFragment$9 shareClickListener) {
        this.shareClickListener = shareClickListener;
    }

    // Wires up the share dialog's buttons once it has been shown.
    @Override
    public void run() {
        this.shareClickListener.fragment.shareShowDialog.getRlShareImg().setOnClickListener(new TopicHotNewsFragment$9$1$1(this));
        this.shareClickListener.fragment.shareShowDialog.getRlCancle().setOnClickListener(new TopicHotNewsFragment$9$1$2(this));
        this.shareClickListener.fragment.shareShowDialog.getRlShareApp().setOnClickListener(new TopicHotNewsFragment$9$1$3(this));
        // Picking a share target closes the dialog and hands the share off to ShareDynamicUtils.
        this.shareClickListener.fragment.shareShowDialog.iShareShowSelect = ShareType -> {
            this.shareClickListener.fragment.shareShowDialog.dismiss();
            // This is assigned on the shared instance on every pick, so only the latest callback
            // is kept.
            ShareDynamicUtils.getInstance().iShareStatus = index -> {
                // index is the datas position reported back. The item's share count goes up by one
                // (for example, 4 becomes 5), and only that row is redrawn.
                this.shareClickListener.fragment.datas.get(index).setShareNum(this.shareClickListener.fragment.datas.get(index).getShareNum() + 1);
                this.shareClickListener.fragment.adapter.notifyItemChanged(index);
            };
            ShareDynamicUtils.getInstance().share(this.shareClickListener.position, this.shareClickListener.dtContentSingle, ShareType, this.shareClickListener.fragment.getActivity());
        };
    }
}
