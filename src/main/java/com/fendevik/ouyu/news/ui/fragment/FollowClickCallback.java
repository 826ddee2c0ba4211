/*
 * Handles the reply to the follow request from FollowClickListener. On retry it sends the request
 * again. On success it toasts, closes newsMoreDialog, sets the author's relationship to "2", and
 * does the same for every loaded post by that author so their rows redraw.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.Out;

class FollowClickCallback extends MyOkCallback {
    final FollowClickListener click;

    FollowClickCallback(FollowClickListener followClickListener, BaseActivity activity, Context ctx, Handler handler) {
        super(activity, ctx, handler);
        this.click = followClickListener;
    }

    @Override
    public void ReTry() {
        super.ReTry();
        // Going back through follow() builds a new parameter map and a new callback from the
        // current author id.
        click.follow();
    }

    @Override
    public void SucessResponse(String response) {
        super.SucessResponse(response);
        Out.toastShort(click.menu.listener.fragment.getActivity(), "喜欢成功！");
        click.menu.listener.fragment.newsMoreDialog.dismiss();
        // The chosen item is updated directly as well as in the loop below, so it changes even if
        // it is no longer in datas.
        click.menu.listener.dtContentSingle.getAuthor().setRelationship("2");
        Out.out("dt--ffship==" + click.menu.listener.dtContentSingle.getAuthor().getRelationship());
        // Each post whose author user_id equals the followed user's id gets relationship "2" and
        // its own notifyItemChanged. For example, posts by that author at positions 0, 4 and 7
        // refresh just those three rows.
        for (int i = 0; i < click.menu.listener.fragment.datas.size(); i++) {
            if (click.menu.listener.fragment.datas.get(i).getAuthor().getUser_id().equals(click.menu.listener.dtContentSingle.getAuthor().getUser_id())) {
                click.menu.listener.fragment.datas.get(i).getAuthor().setRelationship("2");
                click.menu.listener.fragment.adapter.notifyItemChanged(i);
            }
        }
    }
}
