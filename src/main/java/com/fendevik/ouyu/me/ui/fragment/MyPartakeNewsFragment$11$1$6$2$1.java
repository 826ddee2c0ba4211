package com.fendevik.ouyu.me.ui.fragment;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.view.CommonDialog;

/**
 * Callback for the add-block request; a retry posts the same request again with the same
 * confirmation dialog.
 */
class MyPartakeNewsFragment$11$1$6$2$1 extends MyOkCallback {
    final MyPartakeNewsFragment$11$1$6$2 this$3;
    final CommonDialog val$commonDialog;

    MyPartakeNewsFragment$11$1$6$2$1(MyPartakeNewsFragment$11$1$6$2 outer, BaseActivity activity, Context context, Handler handler, CommonDialog commonDialog) {
        super(activity, context, handler);
        this.this$3 = outer;
        this.val$commonDialog = commonDialog;
    }

    @Override
    public void ReTry() {
        super.ReTry();
        this.this$3.addBlack(this.val$commonDialog);
    }

    @Override
    public void SucessResponse(String response) {
        super.SucessResponse(response);
        // On success the more-actions dialog is closed first, then the confirmation.
        this.this$3.this$2.runnable.clickListener.this$0.newsMoreDialog.dismiss();
        this.val$commonDialog.dismiss();
    }
}
