/*
 * Handles the response to the delete request sent by DeleteConfirmListener.doDelete, reaching the
 * dialog, fragment and item through the confirm listener it holds.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.Out;

class DeleteNewsCallback extends MyOkCallback {
    final DeleteConfirmListener confirmListener;

    DeleteNewsCallback(DeleteConfirmListener confirmListener, BaseActivity activity, Context context, Handler handler) {
        super(activity, context, handler);
        this.confirmListener = confirmListener;
    }

    @Override
    public void ReTry() {
        super.ReTry();
        // Runs the superclass retry handling first, then sends the same delete again as a new
        // request.
        confirmListener.doDelete();
    }

    @Override
    public void SucessResponse(String msg) {
        super.SucessResponse(msg);
        confirmListener.dialog.dismiss();
        Out.toastShort(confirmListener.deleteListener.moreListener.newsItem.fragment.getActivity(), "删除成功");

        // Removes the row at the position stored when the item's listeners were made, then calls
        // notifyDataSetChanged so the adapter redraws without that item.
        confirmListener.deleteListener.moreListener.newsItem.fragment.datas.remove(confirmListener.deleteListener.moreListener.newsItem.position);
        confirmListener.deleteListener.moreListener.newsItem.fragment.adapter.notifyDataSetChanged();
    }
}
