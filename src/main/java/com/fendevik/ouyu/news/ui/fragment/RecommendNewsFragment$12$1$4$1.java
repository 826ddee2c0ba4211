/*
 * Handles the result of the follow request. On success it shows a short toast and closes the
 * fragment's newsMoreDialog. It then sets the author relationship to "2" on dtContentSingle and on
 * every entry in datas with the same author. On retry it sends the request again.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.Out;

/**
 * Handles the response to the follow request sent by RecommendNewsFragment$12$1$4.doGuanzhu.
 */
class RecommendNewsFragment$12$1$4$1 extends MyOkCallback {
    final RecommendNewsFragment$12$1$4 listener;
    RecommendNewsFragment$12$1$4$1(RecommendNewsFragment$12$1$4 followClickListener, BaseActivity baseActivity, Context context, Handler handler) {
        super(baseActivity, context, handler);
        listener=followClickListener;
    }

    @Override
    public void ReTry() {
        super.ReTry();
        // doGuanzhu rebuilds its params from dtContentSingle, so a retry targets the same author
        // as long as that item is unchanged.
        listener.doGuanzhu();
    }

    @Override
    public void SucessResponse(String msg) {
        super.SucessResponse(msg);
        Out.toastShort(listener.parent.outer.fragment.getActivity(), "喜欢成功！");
        listener.parent.outer.fragment.newsMoreDialog.dismiss();
        listener.parent.outer.dtContentSingle.getAuthor().setRelationship("2");
        Out.out("dt--ffship==" + listener.parent.outer.dtContentSingle.getAuthor().getRelationship());
        // Scans all of datas so that every card by this author is refreshed. For example, if items
        // 1 and 3 share this user_id, notifyItemChanged(1) and notifyItemChanged(3) both run.
        for (int i = 0; i < listener.parent.outer.fragment.datas.size(); i++) {
            if (listener.parent.outer.fragment.datas.get(i).getAuthor().getUser_id().equals(listener.parent.outer.dtContentSingle.getAuthor().getUser_id())) {
                listener.parent.outer.fragment.datas.get(i).getAuthor().setRelationship("2");
                listener.parent.outer.fragment.adapter.notifyItemChanged(i);
            }
        }
    }
}
