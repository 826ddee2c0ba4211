/*
 * Shows a share dialog for one post when its view is clicked, then schedules the wiring of the
 * dialog's buttons.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.view.ShareShowDialog;
import com.lxj.xpopup.XPopup;

// 分享
class PostShareClickListener implements View.OnClickListener {

    final MyPostNewsFragment fragment;
    final DtContentSingle dtContentSingle;
    final int position;

    PostShareClickListener(MyPostNewsFragment fragment, DtContentSingle dtContentSingle, int position) {
        this.fragment = fragment;
        this.dtContentSingle = dtContentSingle;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Each click stores a new dialog on the fragment, because ShareDialogRunnable and its
        // listeners read the dialog from there.
        fragment.shareShowDialog = new ShareShowDialog(fragment.getActivity());
        new XPopup.Builder(fragment.getActivity())
                .asCustom(fragment.shareShowDialog)
                .show();
        // The buttons are wired by ShareDialogRunnable, posted with a delay of 200 after show(),
        // not directly inside this handler.
        fragment.hd.postDelayed(new ShareDialogRunnable(PostShareClickListener.this), 200);
    }
}
