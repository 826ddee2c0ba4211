/*
 * Sends the delete request when the confirmation dialog's OK action fires. It posts the item's id
 * to /essay/del and hands the reply to a DeleteResponseCallback, which closes the dialog and
 * removes the row.
 */
package com.fendevik.ouyu.me.ui.fragment;

import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.view.CommonDialog;

import java.util.HashMap;

class DeleteConfirmListener implements CommonDialog.OnOkListener{
    final DeleteClickListener deleteListener;
    final CommonDialog commonDialog;
    DeleteConfirmListener(DeleteClickListener deleteClickListener,CommonDialog commonDialog) {
        this.deleteListener=deleteClickListener;
        this.commonDialog=commonDialog;
    }
    @Override
    public void onOk() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", deleteListener.moreListener.listener.dtContentSingle.getId());
        // The activity is cast to PersonHomePageActivity, so a fragment hosted by another activity
        // throws ClassCastException here.
        OkUtils.PostOk("/essay/del", params, new DeleteResponseCallback(this,
                (PersonHomePageActivity) deleteListener.moreListener.listener.fragment.getActivity(),
                deleteListener.moreListener.listener.fragment.getActivity(),
                deleteListener.moreListener.listener.fragment.hd));
    }
}
