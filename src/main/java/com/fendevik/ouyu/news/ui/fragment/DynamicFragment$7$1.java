/*
 * Wires up the share dialog after it is shown: it sets click listeners on the dialog's image,
 * cancel and app rows and installs a selection callback. When a share type is chosen, the dialog
 * is dismissed, a status callback is set on the ShareDynamicUtils singleton, and sharing starts
 * for the captured position and content.
 */
package com.fendevik.ouyu.news.ui.fragment;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.utils.ShareDynamicUtils;
import com.fendevik.ouyu.view.ShareShowDialog;

class DynamicFragment$7$1 implements Runnable {
    final DynamicFragment$7 outer;

    DynamicFragment$7$1(DynamicFragment$7 outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        this.outer.fragment.shareShowDialog.getRlShareImg().setOnClickListener(new DynamicFragment$7$1$1(this));
        this.outer.fragment.shareShowDialog.getRlCancle().setOnClickListener(new DynamicFragment$7$1$2(this));
        this.outer.fragment.shareShowDialog.getRlShareApp().setOnClickListener(new DynamicFragment$7$1$3(this));
        ShareShowDialog dialog = this.outer.fragment.shareShowDialog;
        int position = this.outer.posion;
        DtContentSingle content = this.outer.dtContentSingle;
        dialog.iShareShowSelect = type -> {
            this.outer.fragment.shareShowDialog.dismiss();
            // Bump the share counter of the shared item once sharing reports back
            ShareDynamicUtils.getInstance().iShareStatus = sharedPosition -> {
                // sharedPosition comes from the share utility, not from the captured position. It
                // must be a valid index into datas or get throws. For example, a count of 4
                // becomes 5, and that row is redrawn.
                int shareNum = this.outer.fragment.datas.get(sharedPosition).getShareNum() + 1;
                this.outer.fragment.datas.get(sharedPosition).setShareNum(shareNum);
                this.outer.fragment.adapter.notifyItemChanged(sharedPosition);
            };
            ShareDynamicUtils.getInstance().share(position, content, type, this.outer.fragment.getActivity());
        };
    }
}
