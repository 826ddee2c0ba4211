/*
 * Callback for the add-to-blacklist request. On success it closes both the more-options menu and
 * the confirmation dialog. It then rebuilds the fragment's datas without any post whose author
 * user_id equals the blocked author's, and refreshes the adapter. On retry it sends the same
 * request again through doAddBlack.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.MyOkCallback;

import java.util.ArrayList;
import java.util.List;

class TopicNewNewsFragment$12$1$6$2$1 extends MyOkCallback {
    final TopicNewNewsFragment$12$1$6$2 blacklistOkListener;

    TopicNewNewsFragment$12$1$6$2$1(TopicNewNewsFragment$12$1$6$2 blacklistOkListener, BaseActivity activity, Context context, Handler handler) {
        super(activity, context, handler);
        this.blacklistOkListener = blacklistOkListener;
    }

    @Override
    public void ReTry() {
        super.ReTry();
        // doAddBlack reads the author id from the captured item again and builds a fresh callback,
        // so each retry repeats the same request.
        this.blacklistOkListener.doAddBlack();
    }

    @Override
    public void SucessResponse(String response) {
        super.SucessResponse(response);
        this.blacklistOkListener.blacklistClickListener.menuRunnable.newsItem.fragment.newsMoreDialog.dismiss();
        this.blacklistOkListener.commonDialog.dismiss();
        // Kept posts are copied out first, then datas is cleared and refilled. This keeps datas
        // the same list object and avoids removing entries while indexing through it. Example:
        // authors [A, B, A] with A blocked leave [B].
        List remaining = new ArrayList();

        // Drop every post by the blocked author.
        for(int i = 0; i < this.blacklistOkListener.blacklistClickListener.menuRunnable.newsItem.fragment.datas.size(); ++i) {
            if (!this.blacklistOkListener.blacklistClickListener.menuRunnable.newsItem.fragment.datas.get(i).getAuthor().getUser_id().equals(this.blacklistOkListener.blacklistClickListener.menuRunnable.newsItem.dtContentSingle.getAuthor().getUser_id())) {
                remaining.add(this.blacklistOkListener.blacklistClickListener.menuRunnable.newsItem.fragment.datas.get(i));
            }
        }

        this.blacklistOkListener.blacklistClickListener.menuRunnable.newsItem.fragment.datas.clear();
        this.blacklistOkListener.blacklistClickListener.menuRunnable.newsItem.fragment.datas.addAll(remaining);
        // The adapter is notified only after the refill, so the list shows the filtered contents
        // in one update.
        this.blacklistOkListener.blacklistClickListener.menuRunnable.newsItem.fragment.adapter.notifyDataSetChanged();
    }
}
