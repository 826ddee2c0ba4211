/*
 * Finishes a successful delete: after the base handling, it closes the confirmation dialog, shows
 * a short toast and drops the entry from the fragment's data list before refreshing the adapter.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.Out;

class DeleteResponseCallback extends MyOkCallback {
    final DeleteConfirmListener confirmListener;

    DeleteResponseCallback(DeleteConfirmListener deleteConfirmListener,BaseActivity activity, Context context, Handler handler){
        super(activity,context,handler);
        this.confirmListener=deleteConfirmListener;
    }
    @Override
    public void SucessResponse(String s) {
        super.SucessResponse(s);
        confirmListener.commonDialog.dismiss();
        Out.toastShort(confirmListener.deleteListener.moreListener.listener.fragment.getActivity(), "删除成功");
        // Removal uses the position captured when the menu opened; with a list of size 5 and
        // position 4 the last row goes, while a position of 5 or more throws
        // IndexOutOfBoundsException.
        confirmListener.deleteListener.moreListener.listener.fragment.datas.remove(confirmListener.deleteListener.moreListener.listener.position);
        confirmListener.deleteListener.moreListener.listener.fragment.adapter.notifyDataSetChanged();
    }
}
