/*
 * Callback for the follow request that doAdfl sends. On success it shows a short toast, closes the
 * fragment's newsMoreDialog and sets the author's relationship to "2" on the tapped item and on
 * every list entry with the same user_id, refreshing each changed row. On retry it sends the
 * request again through the owning listener.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.Out;

class TopicHotNewsFragment$12$1$4$1 extends MyOkCallback {
    /**
     * Owning follow listener. Its doAdfl resends the request, and its menuRunnable chain reaches
     * the fragment and the tapped item.
     */
    final TopicHotNewsFragment$12$1$4 followClickListener;

    TopicHotNewsFragment$12$1$4$1(TopicHotNewsFragment$12$1$4 followClickListener, BaseActivity activity, Context context, Handler handler) {
        super(activity, context, handler);
        this.followClickListener = followClickListener;
    }

    @Override
    public void ReTry() {
        super.ReTry();
        // Retry calls doAdfl, which posts a fresh request with a new callback rather than reusing
        // this one.
        this.followClickListener.doAdfl();
    }

    @Override
    public void SucessResponse(String returnCode) {
        super.SucessResponse(returnCode);
        Out.toastShort(this.followClickListener.menuRunnable.listener.fragment.getActivity(), "喜欢成功！");
        // The more-options dialog is closed only here, after the server reports success, not when
        // the menu entry is tapped.
        this.followClickListener.menuRunnable.listener.fragment.newsMoreDialog.dismiss();
        // The tapped item is set first; if the same object is also in datas, the loop below sets
        // it again with no other effect.
        this.followClickListener.menuRunnable.listener.dtContentSingle.getAuthor().setRelationship("2");
        Out.out("dt--ffship==" + this.followClickListener.menuRunnable.listener.dtContentSingle.getAuthor().getRelationship());
        // Scans the whole list so every post by this author shows the new relationship. For
        // example, three entries with that user_id give three notifyItemChanged calls, one per
        // index.
        for (int i = 0; i < this.followClickListener.menuRunnable.listener.fragment.datas.size(); i++) {
            if (this.followClickListener.menuRunnable.listener.fragment.datas.get(i).getAuthor().getUser_id().equals(this.followClickListener.menuRunnable.listener.dtContentSingle.getAuthor().getUser_id())) {
                this.followClickListener.menuRunnable.listener.fragment.datas.get(i).getAuthor().setRelationship("2");
                this.followClickListener.menuRunnable.listener.fragment.adapter.notifyItemChanged(i);
            }
        }
    }
}
