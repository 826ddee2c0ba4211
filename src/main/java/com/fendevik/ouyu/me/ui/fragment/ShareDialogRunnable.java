/*
 * Attaches handlers to the fragment's current share dialog for one post. The image, cancel and
 * in-app share rows each get their own click listener. Choosing a share type closes the dialog and
 * passes the post to ShareDynamicUtils.
 */
package com.fendevik.ouyu.me.ui.fragment;

import com.fendevik.ouyu.utils.ShareDynamicUtils;
import com.fendevik.ouyu.view.ShareShowDialog;

class ShareDialogRunnable implements Runnable {

    final PostShareClickListener listener;

    ShareDialogRunnable(PostShareClickListener o) {
        listener = o;
    }

    @Override
    public void run() {
        listener.fragment.shareShowDialog.getRlShareImg().setOnClickListener(new MyPostNewsFragment$8$1$1(this));
        //取消
        listener.fragment.shareShowDialog.getRlCancle().setOnClickListener(new MyPostNewsFragment$8$1$2(this));
        listener.fragment.shareShowDialog.getRlShareApp().setOnClickListener(new PostShareAppClickListener(this));
        listener.fragment.shareShowDialog.iShareShowSelect = new ShareShowDialog.IShareShowSelect() {
            @Override
            public void select(String type) {
                listener.fragment.shareShowDialog.dismiss();
                // The callback is set on the single ShareDynamicUtils instance right before share,
                // so it replaces any earlier one. On success it adds one to the share count at the
                // reported position, for example 4 becomes 5, and refreshes only that row.
                ShareDynamicUtils.getInstance().iShareStatus = new ShareDynamicUtils.IShareStatus() {
                    @Override
                    public void success(int posion) {
                        int e = listener.fragment.datas.get(posion).getShareNum() + 1;
                        listener.fragment.datas.get(posion).setShareNum(e);
                        listener.fragment.adapter.notifyItemChanged(posion);
                    }
                };
                ShareDynamicUtils.getInstance().share(listener.position, listener.dtContentSingle, type, listener.fragment.getActivity());
            }

        };

    }
}
