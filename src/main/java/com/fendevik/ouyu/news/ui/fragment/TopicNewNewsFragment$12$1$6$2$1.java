package com.fendevik.ouyu.news.ui.fragment;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.MyOkCallback;

import java.util.ArrayList;
import java.util.List;

class TopicNewNewsFragment$12$1$6$2$1 extends MyOkCallback {
    final TopicNewNewsFragment$12$1$6$2 this$4;

    TopicNewNewsFragment$12$1$6$2$1(TopicNewNewsFragment$12$1$6$2 outer, BaseActivity activity, Context context, Handler handler) {
        super(activity, context, handler);
        this.this$4 = outer;
    }

    @Override
    public void ReTry() {
        super.ReTry();
        // Sends a new block request for the same author.
        this.this$4.doAddBlack();
    }

    @Override
    public void SucessResponse(String response) {
        super.SucessResponse(response);
        // Both dialogs close only once the block succeeds.
        this.this$4.this$3.this$2.this$1.this$0.newsMoreDialog.dismiss();
        this.this$4.val$commonDialog.dismiss();
        List remaining = new ArrayList();

        // Drop every post by the blocked author.
        for(int i = 0; i < this.this$4.this$3.this$2.this$1.this$0.datas.size(); ++i) {
            // Every post's author user_id must be non-null. For example, authors A, B, A with A
            // blocked leave [B].
            if (!this.this$4.this$3.this$2.this$1.this$0.datas.get(i).getAuthor().getUser_id().equals(this.this$4.this$3.this$2.this$1.val$dtContentSingle.getAuthor().getUser_id())) {
                remaining.add(this.this$4.this$3.this$2.this$1.this$0.datas.get(i));
            }
        }

        // The list is refilled in place rather than replaced, so anything holding this list sees
        // the filtered posts.
        this.this$4.this$3.this$2.this$1.this$0.datas.clear();
        this.this$4.this$3.this$2.this$1.this$0.datas.addAll(remaining);
        this.this$4.this$3.this$2.this$1.this$0.adapter.notifyDataSetChanged();
    }
}
