/*
 * Opens the per-post "more" popup. It works out how the current user relates to the author, builds
 * a NewsMoreDialog from that and the author's id, nickname and avatar, and stores the dialog on
 * the fragment so later listeners can dismiss it.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.view.NewsMoreDialog;
import com.lxj.xpopup.XPopup;

class NewsMoreListener implements View.OnClickListener {
    final RecommendNewsFragment fragment;
    final DtContentSingle dtContentSingle;
    final int position;
    final int posion;

    NewsMoreListener(RecommendNewsFragment fragment, DtContentSingle dtContentSingle, int position) {
        this.fragment = fragment;
        this.dtContentSingle = dtContentSingle;
        this.position = position;
        this.posion = position;
    }

    @Override
    public void onClick(View v) {
        // relationship is 2 when the author is the signed-in uid, 1 when the author's relationship
        // string is "1" or "2", and 0 otherwise.
        int relationship=0;
        if (dtContentSingle.getAuthor().getUser_id().equals(fragment.uid)) {  //自己
            relationship=2;
        } else { //别人
            if(dtContentSingle.getAuthor().getRelationship().equals("1")||dtContentSingle.getAuthor().getRelationship().equals("2")){
                relationship=1;
            }
        }
        fragment.newsMoreDialog = new NewsMoreDialog(fragment.getActivity(),relationship,0, dtContentSingle.getAuthor().getUser_id()
                , dtContentSingle.getAuthor().getNickname(),dtContentSingle.getAuthor().getAvatar());
        new XPopup.Builder(fragment.getActivity())
                .asCustom(fragment.newsMoreDialog)
                .show();
        // 200 ms after the popup is shown, the fragment's handler runs a task that holds this
        // listener.
        fragment.hd.postDelayed(new RecommendNewsFragment$12$1(this), 200);
    }
}
