/*
 * Handles the server reply to the request that makes an item public. On success it closes the
 * "more" dialog and refreshes that item's row.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.MyOkCallback;

class MyPostNewsFragment$11$1$3$1 extends MyOkCallback{
    final MyPostNewsFragment$11$1$3 parent;
    MyPostNewsFragment$11$1$3$1(MyPostNewsFragment$11$1$3 parent, BaseActivity activity, Context context, Handler handler) {
        super(activity, context, handler);
        this.parent=parent;
    }
    
    @Override
    public void ReTry() {
        super.ReTry();
        parent.doSetPublic();
    }
    
    @Override
    public void SucessResponse(String inputStr) {
        super.SucessResponse(inputStr);
        parent.parent.parent.fragment.newsMoreDialog.dismiss();
        // The item's view status becomes "0", matching the type doSetPublic sent.
        // notifyItemChanged then redraws just that row.
        parent.parent.parent.dtContentSingle.setViewStatus("0");
        parent.parent.parent.fragment.adapter.notifyItemChanged(parent.parent.parent.position);
    }
}
