package com.fendevik.ouyu.news.ui.fragment;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.Out;

/**
 * Callback for the follow request that doAdfl posts. A retry calls doAdfl again, so it sends a
 * fresh request with the same user_id.
 */
class TopicHotNewsFragment$12$1$4$1 extends MyOkCallback {
    final TopicHotNewsFragment$12$1$4 this$3;

    TopicHotNewsFragment$12$1$4$1(TopicHotNewsFragment$12$1$4 this$3, BaseActivity activity, Context context, Handler handler) {
        super(activity, context, handler);
        this.this$3 = this$3;
    }

    @Override
    public void ReTry() {
        super.ReTry();
        this.this$3.doAdfl();
    }

    @Override
    public void SucessResponse(String returnCode) {
        super.SucessResponse(returnCode);
        Out.toastShort(this.this$3.this$2.this$1.this$0.getActivity(), "喜欢成功！");
        this.this$3.this$2.this$1.this$0.newsMoreDialog.dismiss();
        // The single item is marked first. The loop below may not include it.
        this.this$3.this$2.this$1.val$dtContentSingle.getAuthor().setRelationship("2");
        Out.out("dt--ffship==" + this.this$3.this$2.this$1.val$dtContentSingle.getAuthor().getRelationship());
        // Every loaded item by the same author gets relationship "2", and only those rows are
        // refreshed. An empty datas leaves just the single item changed.
        for (int i = 0; i < this.this$3.this$2.this$1.this$0.datas.size(); i++) {
            if (this.this$3.this$2.this$1.this$0.datas.get(i).getAuthor().getUser_id().equals(this.this$3.this$2.this$1.val$dtContentSingle.getAuthor().getUser_id())) {
                this.this$3.this$2.this$1.this$0.datas.get(i).getAuthor().setRelationship("2");
                this.this$3.this$2.this$1.this$0.adapter.notifyItemChanged(i);
            }
        }
    }
}
