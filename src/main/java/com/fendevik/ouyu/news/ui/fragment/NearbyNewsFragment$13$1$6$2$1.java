/*
 * Callback for the blacklist request made through NearbyNewsFragment$13$1$6$2: a retry calls
 * addBlack again, and a success closes both dialogs and removes every post by that author from the
 * fragment's datas.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.MyOkCallback;

import java.util.ArrayList;
import java.util.List;

class NearbyNewsFragment$13$1$6$2$1 extends MyOkCallback {

    final NearbyNewsFragment$13$1$6$2 parent;

    NearbyNewsFragment$13$1$6$2$1(NearbyNewsFragment$13$1$6$2 parent, BaseActivity activity, Context context,
            Handler handler) {
        super(activity, context, handler);
        this.parent = parent;
    }

    @Override
    public void ReTry() {
        super.ReTry();
        // Runs after the base retry handling, so each retry goes back through addBlack.
        parent.addBlack();
    }

    // Once the author is blacklisted, drop all of their posts from the list.
    @Override
    public void SucessResponse(String response) {
        super.SucessResponse(response);
        parent.blacklistClickListener.menuRunnable.moreClickListener.fragment.newsMoreDialog.dismiss();
        parent.commonDialog.dismiss();
        // Keeps posts whose author user_id differs from the current post's author; with authors A,
        // B, A, C and A blocked, the list becomes B, C.
        List newsTags = new ArrayList<>();
        for (int i = 0; i < parent.blacklistClickListener.menuRunnable.moreClickListener.fragment.datas.size(); i++) {
            String uuid = parent.blacklistClickListener.menuRunnable.moreClickListener.fragment.datas.get(i).getAuthor().getUser_id();
            String uuid0 = parent.blacklistClickListener.menuRunnable.moreClickListener.dtContentSingle.getAuthor().getUser_id();

            if (!uuid.equals(uuid0)) {
                newsTags.add(parent.blacklistClickListener.menuRunnable.moreClickListener.fragment.datas.get(i));
            }
        }
        // Clears and refills the same list object, then notifies the adapter; with empty datas the
        // loop does nothing and the adapter is still notified.
        parent.blacklistClickListener.menuRunnable.moreClickListener.fragment.datas.clear();
        parent.blacklistClickListener.menuRunnable.moreClickListener.fragment.datas.addAll(newsTags);
        parent.blacklistClickListener.menuRunnable.moreClickListener.fragment.adapter.notifyDataSetChanged();
    }

}
