/*
 * Handles the reply to the follow request that TopicNewNewsFragment$12$1$4.doFL posts. On success
 * it shows a toast, closes the fragment's newsMoreDialog, and sets relationship "2" on the
 * followed author and on every list entry by that user. On retry it posts the same request again.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.Out;

class TopicNewNewsFragment$12$1$4$1 extends MyOkCallback {
    /**
     * This is the listener that sent the request. Its menuRunnable.newsItem chain reaches the
     * fragment, the fragment's list and adapter, and the clicked content item.
     */
    final TopicNewNewsFragment$12$1$4 followClickListener;

    TopicNewNewsFragment$12$1$4$1(TopicNewNewsFragment$12$1$4 followClickListener, BaseActivity activity, Context context, Handler handler) {
        super(activity, context, handler);
        this.followClickListener = followClickListener;
    }

    @Override
    public void SucessResponse(String s) {
        super.SucessResponse(s);
        Out.toastShort(this.followClickListener.menuRunnable.newsItem.fragment.getActivity(), "喜欢成功！");
        this.followClickListener.menuRunnable.newsItem.fragment.newsMoreDialog.dismiss();
        // The clicked item's author is updated directly, so the change holds even if that item is
        // not in datas.
        this.followClickListener.menuRunnable.newsItem.dtContentSingle.getAuthor().setRelationship("2");
        Out.out("dt--ffship==" + this.followClickListener.menuRunnable.newsItem.dtContentSingle.getAuthor().getRelationship());
        // The same author can appear in several rows, so every entry whose author user_id matches
        // is updated. For example, if rows 0 and 3 are by that user, both get "2", and only
        // notifyItemChanged(0) and notifyItemChanged(3) redraw.
        for (int i = 0; i < this.followClickListener.menuRunnable.newsItem.fragment.datas.size(); i++) {
            if (this.followClickListener.menuRunnable.newsItem.fragment.datas.get(i).getAuthor().getUser_id().equals(this.followClickListener.menuRunnable.newsItem.dtContentSingle.getAuthor().getUser_id())) {
                this.followClickListener.menuRunnable.newsItem.fragment.datas.get(i).getAuthor().setRelationship("2");
                this.followClickListener.menuRunnable.newsItem.fragment.adapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void ReTry() {
        super.ReTry();
        // doFL builds a new callback for the repeated request.
        this.followClickListener.doFL();
    }
}
