/*
 * Handles the response to the follow request sent by NearbyNewsFragment$13$1$4.doFollow. On
 * success it shows a toast, closes newsMoreDialog and sets the author's relationship to "2". It
 * then walks the whole datas list so every post by the same user gets the same value and has its
 * row redrawn. ReTry sends the request again through doFollow.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.Out;

class NearbyNewsFragment$13$1$4$1 extends MyOkCallback {
   final NearbyNewsFragment$13$1$4 followClickListener;

    NearbyNewsFragment$13$1$4$1(NearbyNewsFragment$13$1$4 followClickListener, BaseActivity activity, Context context, Handler handler) {
        super(activity, context, handler);
        this.followClickListener = followClickListener;
        return;
    }

    @Override
    public void ReTry() {
        super.ReTry();
        this.followClickListener.doFollow();
        return;
    }

    @Override

    public void SucessResponse(String response) {
        super.SucessResponse(response);
        Out.toastShort(this.followClickListener.menuRunnable.moreClickListener.fragment.getActivity(), "喜欢成功！");
        this.followClickListener.menuRunnable.moreClickListener.fragment.newsMoreDialog.dismiss();
        // The menu's own post is updated first; if that same object is also in datas, the loop
        // sets the same value on it again.
        this.followClickListener.menuRunnable.moreClickListener.dtContentSingle.getAuthor().setRelationship("2");
        Out.out("dt--ffship==" + this.followClickListener.menuRunnable.moreClickListener.dtContentSingle.getAuthor().getRelationship());
        int i = 0;
        // Example: with datas holding posts by users A, B, A and the author A, rows 0 and 2 are
        // set to "2" and each gets its own notifyItemChanged, while row 1 is left alone.
        while(i < this.followClickListener.menuRunnable.moreClickListener.fragment.datas.size()) {
            if(this.followClickListener.menuRunnable.moreClickListener.fragment.datas.get(i).getAuthor().getUser_id().equals(this.followClickListener.menuRunnable.moreClickListener.dtContentSingle.getAuthor().getUser_id())) {
                this.followClickListener.menuRunnable.moreClickListener.fragment.datas.get(i).getAuthor().setRelationship("2");
                // Only matching rows are redrawn, one call per row, rather than the whole list.
                this.followClickListener.menuRunnable.moreClickListener.fragment.adapter.notifyItemChanged(i);
            }

            ++i;
        }

        return;
    }
}
