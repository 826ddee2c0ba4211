/*
 * Callback for the request sent by doSetTopCancle. A retry calls that method again. Success closes
 * the dialog, empties the list and fetches it again from page 1, then scrolls to the top.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.MyOkCallback;

class MyPostNewsFragment$11$1$6$1 extends MyOkCallback {
    final MyPostNewsFragment$11$1$6 cancelTopListener;

    MyPostNewsFragment$11$1$6$1(MyPostNewsFragment$11$1$6 listener, BaseActivity baseActivity, Context context, Handler handler) {
        super(baseActivity, context, handler);
        this.cancelTopListener = listener;
    }

    @Override // com.fendevik.ouyu.utils.MyOkCallback
    public void ReTry() {
        super.ReTry();
        this.cancelTopListener.doSetTopCancle();
    }

    @Override // com.fendevik.ouyu.utils.MyOkCallback
    public void SucessResponse(String res) {
        super.SucessResponse(res);
        // Dismissing first, then resetting currentPage, clearing datas and notifying the adapter,
        // keeps the list empty and on page 1 before getRecommendNews refills it.
        this.cancelTopListener.parent.parent.fragment.newsMoreDialog.dismiss();
        this.cancelTopListener.parent.parent.fragment.currentPage = 1;
        this.cancelTopListener.parent.parent.fragment.datas.clear();
        this.cancelTopListener.parent.parent.fragment.adapter.notifyDataSetChanged();
        this.cancelTopListener.parent.parent.fragment.netsv.scrollTo(0, 0);
        this.cancelTopListener.parent.parent.fragment.getRecommendNews(0);
    }
}
