/*
 * Runs when the delete confirmation is accepted. It posts the selected post's id to the delete
 * endpoint, and a DeleteCallback handles the reply.
 */
package com.fendevik.ouyu.news.ui.fragment;

import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.view.CommonDialog;

import java.util.HashMap;

class DeleteOkListener implements CommonDialog.OnOkListener {
    final DeleteMenuListener deleteMenuListener;
    final CommonDialog commonDialog;

    DeleteOkListener(final DeleteMenuListener deleteMenuListener, final CommonDialog commonDialog) {
        this.deleteMenuListener = deleteMenuListener;
        this.commonDialog = commonDialog;
    }

    @Override
    public void onOk() {
        doDelete();
    }

    /**
     * Kept separate from onOk so that DeleteCallback.ReTry can send the request again. Each call
     * builds a new map and a new callback.
     */
    final void doDelete() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", deleteMenuListener.itemMoreClickListener.itemClickListener.dtContentSingle.getId());
        OkUtils.PostOk("/essay/del", params, new DeleteCallback(this, deleteMenuListener.itemMoreClickListener.itemClickListener.fragment.getActivity()));
    }
}
