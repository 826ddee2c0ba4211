/*
 * Handles the server reply to the delete request sent by ConfirmDeleteListener. On success it
 * closes the confirmation dialog and shows a short toast. It then removes the post at the stored
 * position from the fragment's datas list and refreshes the adapter.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.Out;

class ConfirmDeleteCallback extends MyOkCallback {
    final ConfirmDeleteListener confirm;

    ConfirmDeleteCallback(ConfirmDeleteListener confirmDeleteListener, BaseActivity activity, Context ctx, Handler handler) {
        super(activity, ctx, handler);
        confirm = confirmDeleteListener;
    }

    @Override
    public void SucessResponse(String response) {
        super.SucessResponse(response);
        confirm.commonDialog.dismiss();
        Out.toastShort(confirm.host.menu.listener.fragment.getActivity(), "删除成功");
        // Removal is by index, so position must still point at the deleted post when the reply
        // arrives. notifyDataSetChanged redraws every row because the positions after it shift
        // down by one.
        confirm.host.menu.listener.fragment.datas.remove(confirm.host.menu.listener.position);
        confirm.host.menu.listener.fragment.adapter.notifyDataSetChanged();
    }
}
