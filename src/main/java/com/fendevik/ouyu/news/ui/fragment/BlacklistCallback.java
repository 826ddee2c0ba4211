/*
 * Reacts to the server's reply to a blacklist request made from the followed-news list. A retry
 * goes back through doAddB on the listener that owns this callback. A success closes the "more"
 * menu and the confirm dialog, then removes from the fragment's datas every item whose author has
 * the same user_id as the item the menu was opened for.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.MyOkCallback;

import java.util.ArrayList;
import java.util.List;

class BlacklistCallback extends MyOkCallback {
    final FollowNewsFragment$13$1$6$2 outer;

    BlacklistCallback(FollowNewsFragment$13$1$6$2 outer, BaseActivity baseActivity, Context context, Handler handler) {
        super(baseActivity, context, handler);
        this.outer = outer;
    }

    @Override
    public void ReTry() {
        super.ReTry();
        // Runs after the base class's own retry handling, so the request path starts again through
        // doAddB on the owning listener.
        this.outer.doAddB();
    }

    @Override
    public void SucessResponse(String response) {
        super.SucessResponse(response);
        this.outer.blacklistListener.setupRunnable.clickListener.fragment.newsMoreDialog.dismiss();
        this.outer.commonDialog.dismiss();
        // Kept entries are copied into a new list first, and then datas is refilled in place, so
        // the adapter keeps the same list object; for example, authors A, B, A with A blacklisted
        // leave only B.
        List list = new ArrayList<>();
        for (int i = 0; i < this.outer.blacklistListener.setupRunnable.clickListener.fragment.datas.size(); i++) {
            if (!this.outer.blacklistListener.setupRunnable.clickListener.fragment.datas.get(i).getAuthor().getUser_id().equals(this.outer.blacklistListener.setupRunnable.clickListener.dtContentSingle.getAuthor().getUser_id())) {
                list.add(this.outer.blacklistListener.setupRunnable.clickListener.fragment.datas.get(i));
            }
        }
        this.outer.blacklistListener.setupRunnable.clickListener.fragment.datas.clear();
        this.outer.blacklistListener.setupRunnable.clickListener.fragment.datas.addAll(list);
        // The adapter must be told after the in-place refill, or the list would keep showing the
        // removed rows.
        this.outer.blacklistListener.setupRunnable.clickListener.fragment.adapter.notifyDataSetChanged();
    }
}
