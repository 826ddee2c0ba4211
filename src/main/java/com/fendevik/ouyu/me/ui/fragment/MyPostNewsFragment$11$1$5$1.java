/*
 * Callback for the pin request sent by doSetTop. A retry sends the same request again. Success
 * closes the dialog and reloads the fragment's list starting from page 1.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.MyOkCallback;

class MyPostNewsFragment$11$1$5$1 extends MyOkCallback {
    final MyPostNewsFragment$11$1$5 topListener;

    MyPostNewsFragment$11$1$5$1(MyPostNewsFragment$11$1$5 listener, BaseActivity baseActivity, Context context, Handler handler) {
        super(baseActivity, context, handler);
        this.topListener = listener;
    }

    @Override // com.fendevik.ouyu.utils.MyOkCallback
    public void ReTry() {
        super.ReTry();
        this.topListener.doSetTop();
    }

    @Override // com.fendevik.ouyu.utils.MyOkCallback
    public void SucessResponse(String res) {
        super.SucessResponse(res);
        // The page is reset, the list cleared and the adapter notified before the scroll and the
        // fresh fetch. This way the reload starts on page 1 with no stale rows shown.
        this.topListener.parent.parent.fragment.newsMoreDialog.dismiss();
        this.topListener.parent.parent.fragment.currentPage = 1;
        this.topListener.parent.parent.fragment.datas.clear();
        this.topListener.parent.parent.fragment.adapter.notifyDataSetChanged();
        this.topListener.parent.parent.fragment.netsv.scrollTo(0, 0);
        this.topListener.parent.parent.fragment.getRecommendNews(0);
    }
}
