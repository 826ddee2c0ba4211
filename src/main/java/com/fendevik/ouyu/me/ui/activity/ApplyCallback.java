/*
 * Handles the server's reply to a join-group request. A retry sends the request again through the
 * owning listener. A success shows a toast and turns the group page's action button grey, labelled
 * as waiting and disabled, so it cannot be applied to twice.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.Out;

class ApplyCallback extends MyOkCallback {
    final ApplyClickListener owner;

    ApplyCallback(ApplyClickListener o, BaseActivity activity, Context context, Handler handler) {
        super(activity, context, handler);
        owner = o;
    }

    @Override
    public void ReTry() {
        super.ReTry();
        // Builds a fresh request from the activity's current group data instead of resending a
        // stored one.
        owner.doApply();
    }

    @Override
    public void SucessResponse(String result) {
        super.SucessResponse(result);

        //成功代表申请发送成功
        Out.toastShort(owner.outerActivity.mContext, "入群申请发送成功！");
        owner.outerActivity.tvCreate.setBackgroundResource(R.drawable.backbtngray107);
        owner.outerActivity.tvCreate.setText("等待群主确认");
        //按钮不可点击
        owner.outerActivity.tvCreate.setEnabled(false);


    }
}
