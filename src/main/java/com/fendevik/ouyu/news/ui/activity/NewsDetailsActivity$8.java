/*
 * Runnable that wires the share dialog's controls when it runs. The image, cancel and share-app
 * rows get their click listeners. Picking a share target dismisses the dialog and starts a share
 * through ShareDynamicUtils.
 */
package com.fendevik.ouyu.news.ui.activity;

import com.fendevik.ouyu.utils.ShareDynamicUtils;

class NewsDetailsActivity$8 implements Runnable {
    final NewsDetailsActivity activity;

    NewsDetailsActivity$8(NewsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.shareShowDialog.getRlShareImg().setOnClickListener(new NewsDetailsActivity$8$1(this));
        this.activity.shareShowDialog.getRlCancle().setOnClickListener(new NewsDetailsActivity$8$2(this));
        this.activity.shareShowDialog.getRlShareApp().setOnClickListener(new NewsDetailsActivity$8$3(this));
        this.activity.shareShowDialog.iShareShowSelect = shareType -> {
            this.activity.shareShowDialog.dismiss();
            // The status callback is set on the shared instance before share is called, and it
            // replaces any earlier callback. When a status is reported, the share count goes up by
            // one, e.g. 4 becomes 5 and is shown as "5", and pl is set to 1.
            ShareDynamicUtils.getInstance().iShareStatus = status -> {
                int shareNum = this.activity.dtContentSingle.getShareNum() + 1;
                this.activity.dtContentSingle.setShareNum(shareNum);
                this.activity.tvShareCount.setText(shareNum + "");
                this.activity.pl = 1;
            };
            ShareDynamicUtils.getInstance().share(this.activity.posion, this.activity.dtContentSingle, shareType, this.activity.mContext);
        };
    }
}
