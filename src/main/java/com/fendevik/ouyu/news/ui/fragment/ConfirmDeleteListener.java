/*
 * Sends the delete request when the confirmation dialog's OK action fires. It posts the chosen
 * item's id to /essay/del and passes the reply to ConfirmDeleteCallback. That callback holds this
 * listener so it can reach the dialog and the list.
 */
package com.fendevik.ouyu.news.ui.fragment;

import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.view.CommonDialog;

import java.util.HashMap;

class ConfirmDeleteListener implements CommonDialog.OnOkListener {
    final ShowDeleteDialogListener host;
    final CommonDialog commonDialog;

    ConfirmDeleteListener(ShowDeleteDialogListener showDeleteDialogListener, CommonDialog commonDialog) {
        super();
        this.host = showDeleteDialogListener;
        this.commonDialog = commonDialog;
    }

    @Override
    public void onOk() {
        HashMap params = new HashMap<>();
        params.put("id", host.menu.listener.dtContentSingle.getId());
        // The fragment's activity is cast to MainActivity, which fails if the fragment is hosted
        // by any other activity. The fragment's hd handler is handed to the callback.
        OkUtils.PostOk("/essay/del", params, new ConfirmDeleteCallback(this, ((MainActivity) host.menu.listener.fragment.getActivity()), host.menu.listener.fragment.getActivity(), host.menu.listener.fragment.hd));
    }
}
