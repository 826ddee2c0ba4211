/*
 * Handles the reply to the apply request that ApplyClickListener sends. On success it shows a
 * short toast asking the user to wait for the other side to agree. On retry it sends the same
 * request again through the listener.
 */
package com.fendevik.ouyu.view;

import android.content.Context;

import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.Out;

class ApplyCallback extends OkCallback {
    final ApplyClickListener listener;

    ApplyCallback(ApplyClickListener listener, Context context) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void SucessResponse(String response) {
        super.SucessResponse(response);
        Out.toastShort(listener.context,"申请成功，请等待对方同意~");
    }

    @Override
    public void ReTry() {
        super.ReTry();
        // Reuses the listener's doApply, so the retry builds a fresh request with a new
        // ApplyCallback and reads the dialog's current dfid.
        listener.doApply();
    }
}
