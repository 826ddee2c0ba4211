/*
 * Handles the server reply to a request that adds a post's author to the blacklist. On success it
 * closes both open dialogs and drops every post by that author from the fragment's list. On retry
 * it asks the owning listener to send the request again through addBlack.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Context;

import com.fendevik.ouyu.utils.OkCallback;

import java.util.ArrayList;
import java.util.List;

class BlacklistAddCallback extends OkCallback {
    final DynamicFragment$10$1$6$2 outer;

    BlacklistAddCallback(DynamicFragment$10$1$6$2 addListener, Context context) {
        super(context);
        this.outer = addListener;
    }

    public void ReTry() {
        super.ReTry();
        this.outer.addBlack();
    }

    public void SucessResponse(String response) {
        super.SucessResponse(response);
        DynamicFragment fragment = this.outer.holder.runnable.listener.fragment;
        fragment.newsMoreDialog.dismiss();
        // Both the more-options dialog and the confirm dialog are closed before the list changes,
        // so neither stays over the redrawn list.
        this.outer.commonDialog.dismiss();
        List  remaining = new ArrayList();

        // Keep only the posts that were not written by the blocked author.
        for(int i = 0; i < fragment.datas.size(); ++i) {
            // Each post must have an author with a non-null user id, since equals is called on it
            // for every entry.
            if(!fragment.datas.get(i).getAuthor().getUser_id().equals(this.outer.holder.runnable.listener.dtContentSingle.getAuthor().getUser_id())) {
                remaining.add(fragment.datas.get(i));
            }
        }

        // The list is cleared and refilled in place, so anything holding fragment.datas sees the
        // change. For example, authors [A, B, A, C] with A blocked end as [B, C], in the same
        // order, before the adapter redraws.
        fragment.datas.clear();
        fragment.datas.addAll(remaining);
        fragment.adapter.notifyDataSetChanged();
    }
}
