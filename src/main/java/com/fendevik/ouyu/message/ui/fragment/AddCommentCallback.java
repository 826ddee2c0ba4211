/*
 * Handles the server reply to a posted reply comment: on retry it resends through the owning send
 * listener, and on success it closes the fragment's current comment dialog, shows a success toast
 * and hides the keyboard from that dialog's input field.
 */
package com.fendevik.ouyu.message.ui.fragment;

import android.content.Context;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.Out;

class AddCommentCallback extends MyOkCallback {
    final SendClickListener owner;

    AddCommentCallback(SendClickListener owner, BaseActivity activity, Context context, Handler handler) {
        super(activity, context, handler);
        this.owner = owner;
    }

    @Override
    public void ReTry() {
        super.ReTry();
        // Resending calls doAddComment again, which rereads the dialog text, so edits made in the
        // meantime are what gets sent.
        owner.doAddComment();
    }

    @Override
    public void SucessResponse(String response) {
        super.SucessResponse(response);
        owner.owner.listener.fragment.addCommentDialog.dismiss();
        Out.toastShort(owner.owner.listener.fragment.getActivity(), "评论成功!");
        InputMethodManager imm = (InputMethodManager) owner.owner.listener.fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(owner.owner.listener.fragment.addCommentDialog.getEtC().getWindowToken(), 0);
    }
}
