/*
 * Handles the response to the delete request sent by MyPartakeNewsFragment$11$1$1$2. A retry sends
 * the request again. A success closes the confirmation dialog, shows a toast and removes the row
 * from the fragment's list.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.Out;

class MyPartakeNewsFragment$11$1$1$2$1 extends MyOkCallback {
    final MyPartakeNewsFragment$11$1$1$2 confirmListener;

    MyPartakeNewsFragment$11$1$1$2$1(MyPartakeNewsFragment$11$1$1$2 outer, BaseActivity activity, Context context, Handler handler) {
        super(activity, context, handler);
        this.confirmListener = outer;
    }

    @Override
    public void ReTry() {
        super.ReTry();
        // doDelete posts a fresh request with a new callback of this type.
        this.confirmListener.doDelete();
    }

    @Override
    public void SucessResponse(String response) {
        super.SucessResponse(response);
        this.confirmListener.commonDialog.dismiss();
        Out.toastShort(this.confirmListener.deleteListener.runnable.clickListener.fragment.getActivity(), "删除成功");
        // Removes the row at the position captured when the row's listener was built, then redraws
        // the whole adapter.
        this.confirmListener.deleteListener.runnable.clickListener.fragment.datas.remove(this.confirmListener.deleteListener.runnable.clickListener.position);
        this.confirmListener.deleteListener.runnable.clickListener.fragment.adapter.notifyDataSetChanged();
    }
}
