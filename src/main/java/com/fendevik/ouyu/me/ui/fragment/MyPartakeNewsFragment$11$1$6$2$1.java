/*
 * HTTP callback for the add-to-block-list request. A retry sends the same request again through
 * addBlack with the same dialog. On success, both the fragment's more-options dialog and the
 * confirmation dialog are dismissed.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.view.CommonDialog;

class MyPartakeNewsFragment$11$1$6$2$1 extends MyOkCallback {
    final MyPartakeNewsFragment$11$1$6$2 confirmListener;
    final CommonDialog commonDialog;

    MyPartakeNewsFragment$11$1$6$2$1(MyPartakeNewsFragment$11$1$6$2 outer, BaseActivity activity, Context context, Handler handler, CommonDialog commonDialog) {
        super(activity, context, handler);
        this.confirmListener = outer;
        this.commonDialog = commonDialog;
    }

    @Override
    public void ReTry() {
        super.ReTry();
        // Sends the whole request again by calling addBlack, reusing the confirmation dialog so
        // the success path can still dismiss it.
        this.confirmListener.addBlack(this.commonDialog);
    }

    @Override
    public void SucessResponse(String response) {
        super.SucessResponse(response);
        // Reads the fragment's current newsMoreDialog, four references up the chain from the
        // ok-button listener.
        this.confirmListener.blacklistListener.runnable.clickListener.fragment.newsMoreDialog.dismiss();
        this.commonDialog.dismiss();
    }
}
