/*
 * Callback for the reply request that doAddComment posts. On retry it sends the request again. On
 * success it closes the reply dialog, shows a toast and hides the soft keyboard, using the dialog
 * text field's window token.
 */
package com.fendevik.ouyu.message.ui.fragment;

import android.content.Context;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.Out;

class HudongCommentsFragment$5$1$2$1 extends MyOkCallback {
    final HudongCommentsFragment$5$1$2 parent;

    HudongCommentsFragment$5$1$2$1(HudongCommentsFragment$5$1$2 parent, BaseActivity mActivity, Context context, Handler handler) {
        super(mActivity, context, handler);
        this.parent = parent;
    }

    @Override
    public void ReTry() {
        super.ReTry();
        // doAddComment reads the dialog text again at each call, so a retry sends whatever the
        // field holds now.
        this.parent.doAddComment();
    }

    @Override
    public void SucessResponse(String result) {
        super.SucessResponse(result);
        this.parent.parent.parent.fragment.addCommentDialog.dismiss();
        Out.toastShort(this.parent.parent.parent.fragment.getActivity(), "评论成功!");
        ((InputMethodManager) this.parent.parent.parent.fragment.getActivity().getSystemService("input_method")).hideSoftInputFromWindow(this.parent.parent.parent.fragment.addCommentDialog.getEtC().getWindowToken(), 0);
    }
}
