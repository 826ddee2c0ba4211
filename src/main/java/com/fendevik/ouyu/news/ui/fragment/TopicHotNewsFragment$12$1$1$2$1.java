/*
 * Response callback for the delete request sent by TopicHotNewsFragment$12$1$1$2. On success it
 * closes the confirm dialog, shows a short toast, removes the entry for the captured posion from
 * the fragment's datas and refreshes the adapter. On ReTry it sends the same delete again through
 * doDelete.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.Out;

class TopicHotNewsFragment$12$1$1$2$1 extends MyOkCallback {
    final TopicHotNewsFragment$12$1$1$2 parent;

    TopicHotNewsFragment$12$1$1$2$1(TopicHotNewsFragment$12$1$1$2 parent, BaseActivity baseActivity, Context context, Handler handler) {
        super(baseActivity,context,handler);
        this.parent = parent;
    }

    @Override
    public void ReTry()
    {
        super.ReTry();
        // super.ReTry runs first, then doDelete builds a new request with a new callback instead
        // of reusing this one.
        this.parent.doDelete();
    }

    @Override
    public void SucessResponse(String response)
    {
        super.SucessResponse(response);
        this.parent.commonDialog.dismiss();
        Out.toastShort(this.parent.parent.parent.parent.fragment.getActivity(), "删除成功");
        this.parent.parent.parent.parent.fragment.datas.remove(this.parent.parent.parent.parent.posion);
        // The adapter is notified after the removal so the list view redraws without the deleted
        // entry.
        this.parent.parent.parent.parent.fragment.adapter.notifyDataSetChanged();
    }


}
