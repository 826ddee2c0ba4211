/*
 * Handles the server reply to the delete request that DeleteOkListener.doDelete sends. On success
 * it closes the confirmation dialog, shows a short toast and removes the post from the fragment's
 * list. On retry it sends the same request again.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Context;

import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.Out;

class DeleteCallback extends OkCallback{
    final DeleteOkListener deleteOkListener;

    DeleteCallback(final DeleteOkListener deleteOkListener, final Context act) {
        super(act);
        this.deleteOkListener = deleteOkListener;
    }

    @Override
    public void ReTry() {
        super.ReTry();
        // Retrying goes back through doDelete, which builds a new parameter map and a new
        // DeleteCallback for the repeated request.
        deleteOkListener.doDelete();
    }

    @Override
    public void SucessResponse(String s) {
        super.SucessResponse(s);
        deleteOkListener.commonDialog.dismiss();
        Out.toastShort(deleteOkListener.deleteMenuListener.itemMoreClickListener.itemClickListener.fragment.getActivity(),"删除成功");
        // The row is removed by the position saved when the options menu opened, which assumes the
        // list still has the same order. notifyDataSetChanged then redraws the whole list, not
        // just one row.
        deleteOkListener.deleteMenuListener.itemMoreClickListener.itemClickListener.fragment.datas.remove(deleteOkListener.deleteMenuListener.itemMoreClickListener.itemClickListener.posion);
        deleteOkListener.deleteMenuListener.itemMoreClickListener.itemClickListener.fragment.adapter.notifyDataSetChanged();
    }
}
