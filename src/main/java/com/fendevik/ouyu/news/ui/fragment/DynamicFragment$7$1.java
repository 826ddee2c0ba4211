package com.fendevik.ouyu.news.ui.fragment;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.utils.ShareDynamicUtils;
import com.fendevik.ouyu.view.ShareShowDialog;

/**
 * Runs after the share dialog is shown. Wires the dialog's three buttons and its share-type
 * callback to the position and content this listener captured.
 */
class DynamicFragment$7$1 implements Runnable {
    final DynamicFragment$7 listener;
    final DynamicFragment$7 outer;

    DynamicFragment$7$1(DynamicFragment$7 listener) {
        this.listener = listener;
        this.outer = listener;
    }

    @Override
    public void run() {
        this.listener.fragment.shareShowDialog.getRlShareImg().setOnClickListener(new DynamicFragment$7$1$1(this));
        this.listener.fragment.shareShowDialog.getRlCancle().setOnClickListener(new DynamicFragment$7$1$2(this));
        this.listener.fragment.shareShowDialog.getRlShareApp().setOnClickListener(new DynamicFragment$7$1$3(this));
        ShareShowDialog dialog = this.listener.fragment.shareShowDialog;
        int position = this.listener.posion;
        DtContentSingle content = this.listener.dtContentSingle;
        // Assigning the field replaces any earlier selection callback on this dialog.
        dialog.iShareShowSelect = type -> {
            this.listener.fragment.shareShowDialog.dismiss();
            // Bump the share counter of the shared item once sharing reports back
            ShareDynamicUtils.getInstance().iShareStatus = sharedPosition -> {
                // sharedPosition must still index datas when sharing reports back.
                int shareNum = this.listener.fragment.datas.get(sharedPosition).getShareNum() + 1;
                this.listener.fragment.datas.get(sharedPosition).setShareNum(shareNum);
                this.listener.fragment.adapter.notifyItemChanged(sharedPosition);
            };
            ShareDynamicUtils.getInstance().share(position, content, type, this.listener.fragment.getActivity());
        };
    }
}
