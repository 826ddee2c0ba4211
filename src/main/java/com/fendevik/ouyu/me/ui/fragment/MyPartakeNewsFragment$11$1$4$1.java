/*
 * Handles the response of the request made by FollowClickListener.doFl. A retry calls doFl again.
 * A success closes the more dialog and marks the item's author, and every listed item by that same
 * author, with relationship "2".
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.Out;

class MyPartakeNewsFragment$11$1$4$1 extends MyOkCallback {
    final FollowClickListener followListener;

    MyPartakeNewsFragment$11$1$4$1(FollowClickListener outer, BaseActivity activity, Context context, Handler handler) {
        super(activity, context, handler);
        this.followListener = outer;
    }

    @Override
    public void ReTry() {
        super.ReTry();
        this.followListener.doFl();
    }

    @Override
    public void SucessResponse(String response) {
        super.SucessResponse(response);
        Out.toastShort(this.followListener.itemListener.clickListener.fragment.getActivity(), "喜欢成功！");
        this.followListener.itemListener.clickListener.fragment.newsMoreDialog.dismiss();
        this.followListener.itemListener.clickListener.dtContentSingle.getAuthor().setRelationship("2");
        // The whole list is scanned because one author can own several rows, and each matching row
        // is set and redrawn on its own. For example, if rows 0 and 3 share the author's user id,
        // only items 0 and 3 are refreshed.
        for (int i = 0; i < this.followListener.itemListener.clickListener.fragment.datas.size(); i++) {
            if (this.followListener.itemListener.clickListener.fragment.datas.get(i).getAuthor().getUser_id().equals(this.followListener.itemListener.clickListener.dtContentSingle.getAuthor().getUser_id())) {
                this.followListener.itemListener.clickListener.fragment.datas.get(i).getAuthor().setRelationship("2");
                this.followListener.itemListener.clickListener.fragment.adapter.notifyItemChanged(i);
            }
        }
        Out.out("dt--ffship==" + this.followListener.itemListener.clickListener.dtContentSingle.getAuthor().getRelationship());
    }
}
