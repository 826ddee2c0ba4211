/*
 * OK listener of the delete confirmation dialog. Pressing OK posts the item's id to /essay/del,
 * and MyPartakeNewsFragment$11$1$1$2$1 handles the response.
 */
package com.fendevik.ouyu.me.ui.fragment;

import com.fendevik.ouyu.me.ui.activity.MyNewsActivity;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.view.CommonDialog;

import java.util.HashMap;

class MyPartakeNewsFragment$11$1$1$2 implements CommonDialog.OnOkListener {
    final MyPartakeNewsFragment$11$1$1 deleteListener;
    final CommonDialog commonDialog;

    MyPartakeNewsFragment$11$1$1$2(MyPartakeNewsFragment$11$1$1 outer, CommonDialog commonDialog) {
        this.deleteListener = outer;
        this.commonDialog = commonDialog;
    }

    @Override
    public void onOk() {
        doDelete();
    }

    /**
     * Kept apart from onOk so the callback's ReTry can send the same request again.
     */
    final void doDelete() {
        HashMap params = new HashMap<>();
        params.put("id", this.deleteListener.runnable.clickListener.dtContentSingle.getId());
        // The cast requires the fragment's host activity to be a MyNewsActivity, or a
        // ClassCastException is thrown.
        OkUtils.PostOk("/essay/del", params, new MyPartakeNewsFragment$11$1$1$2$1(this, (MyNewsActivity) this.deleteListener.runnable.clickListener.fragment.getActivity(), this.deleteListener.runnable.clickListener.fragment.getActivity(), this.deleteListener.runnable.clickListener.fragment.hd));
    }
}
