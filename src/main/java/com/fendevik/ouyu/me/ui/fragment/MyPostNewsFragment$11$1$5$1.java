package com.fendevik.ouyu.me.ui.fragment;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.MyOkCallback;

class MyPostNewsFragment$11$1$5$1 extends MyOkCallback {
    final MyPostNewsFragment$11$1$5 this$3;

    MyPostNewsFragment$11$1$5$1(MyPostNewsFragment$11$1$5 listener, BaseActivity baseActivity, Context context, Handler handler) {
        super(baseActivity, context, handler);
        this.this$3 = listener;
    }

    @Override // com.fendevik.ouyu.utils.MyOkCallback
    public void ReTry() {
        // A retry re-sends the top request through doSetTop, which builds a fresh callback for
        // each attempt.
        super.ReTry();
        this.this$3.doSetTop();
    }

    @Override // com.fendevik.ouyu.utils.MyOkCallback
    public void SucessResponse(String res) {
        super.SucessResponse(res);
        this.this$3.this$2.this$1.this$0.newsMoreDialog.dismiss();
        // Reloads from page one. The list is cleared and scrolled to the top before fetching, so
        // old rows never mix with the new first page.
        this.this$3.this$2.this$1.this$0.currentPage = 1;
        this.this$3.this$2.this$1.this$0.datas.clear();
        this.this$3.this$2.this$1.this$0.netsv.scrollTo(0, 0);
        this.this$3.this$2.this$1.this$0.getRecommendNews(0);
    }
}
