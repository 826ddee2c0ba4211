package com.fendevik.ouyu.me.ui.fragment;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.Out;

/**
 * Response handler for the delete request sent by doDelete.
 */
class MyPartakeNewsFragment$11$1$1$2$1 extends MyOkCallback {
    final MyPartakeNewsFragment$11$1$1$2 this$4;

    MyPartakeNewsFragment$11$1$1$2$1(MyPartakeNewsFragment$11$1$1$2 outer, BaseActivity activity, Context context, Handler handler) {
        super(activity, context, handler);
        this.this$4 = outer;
    }

    @Override
    public void ReTry() {
        super.ReTry();
        // A retry sends the whole request again with the same item id.
        this.this$4.doDelete();
    }

    @Override
    public void SucessResponse(String response) {
        super.SucessResponse(response);
        this.this$4.val$commonDialog.dismiss();
        Out.toastShort(this.this$4.this$3.this$2.clickListener.this$0.getActivity(), "删除成功");
        // Removes the row at the position captured when its listener was made, then redraws the
        // whole list.
        this.this$4.this$3.this$2.clickListener.this$0.datas.remove(this.this$4.this$3.this$2.clickListener.val$posion);
        this.this$4.this$3.this$2.clickListener.this$0.adapter.notifyDataSetChanged();
    }
}
