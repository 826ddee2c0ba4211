/*
 * Handles the reply to the follow request sent by FollowListener.doFollow. On success it shows a
 * toast, closes the options menu and sets the relationship of the selected post's author to "2".
 * It does the same for every loaded post by that user and refreshes each changed row. ReTry sends
 * the request again.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Context;

import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.Out;

class FollowCallback extends OkCallback {
    final FollowListener followListener;

    FollowCallback(final FollowListener followListener, final Context act) {
        super(act);
        this.followListener = followListener;
    }

    @Override
    public void ReTry() {
        super.ReTry();
        followListener.doFollow();
    }

    @Override
    public void SucessResponse(String s) {
        super.SucessResponse(s);
        Out.toastShort(followListener.itemMoreClickListener.itemClickListener.fragment.getActivity(), "喜欢成功！");
        followListener.itemMoreClickListener.itemClickListener.fragment.newsMoreDialog.dismiss();
        // The selected post's author object is updated here. The loop below then updates the
        // author object of every loaded post whose user id matches.
        followListener.itemMoreClickListener.itemClickListener.dtContentSingle.getAuthor().setRelationship("2");
        Out.out("dt--ffship==" + followListener.itemMoreClickListener.itemClickListener.dtContentSingle.getAuthor().getRelationship());
        // All loaded posts are scanned because one author can appear many times. For example, if
        // rows 0 and 3 share the author, both are set to "2" and each gets its own
        // notifyItemChanged call.
        for (int i = 0; i < followListener.itemMoreClickListener.itemClickListener.fragment.datas.size(); i++) {
            if (followListener.itemMoreClickListener.itemClickListener.fragment.datas.get(i).getAuthor().getUser_id().equals(followListener.itemMoreClickListener.itemClickListener.dtContentSingle.getAuthor().getUser_id())) {
                followListener.itemMoreClickListener.itemClickListener.fragment.datas.get(i).getAuthor().setRelationship("2");
                followListener.itemMoreClickListener.itemClickListener.fragment.adapter.notifyItemChanged(i);
            }
        }
    }
}
