/*
 * Network callback for the delete request sent by RecommendNewsFragment$12$1$1$2. ReTry resends
 * the request by calling doDetilteNews again. On success it closes the confirmation dialog, shows
 * a short toast and drops the row at posion from datas.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.Out;

// Anonymous class created from RecommendNewsFragment.java

class RecommendNewsFragment$12$1$1$2$1 extends MyOkCallback {
    final RecommendNewsFragment$12$1$1$2 outer;

    RecommendNewsFragment$12$1$1$2$1(RecommendNewsFragment$12$1$1$2 outer, BaseActivity activity, Context context, Handler handler) {
        super(activity, context, handler);
        this.outer = outer;
    }

    @Override
    public void ReTry() {
        super.ReTry();
        this.outer.doDetilteNews();
    }

    @Override
    public void SucessResponse(String response) {
        super.SucessResponse(response);
        this.outer.commonDialog.dismiss();
        Out.toastShort(this.outer.outer.outer.outer.fragment.getActivity(), "删除成功");
        // Going through outer four times reaches RecommendNewsFragment$12, which holds fragment
        // and posion; the removal comes before notifyDataSetChanged so the adapter redraws the
        // shortened list.
        this.outer.outer.outer.outer.fragment.datas.remove(this.outer.outer.outer.outer.posion);
        this.outer.outer.outer.outer.fragment.adapter.notifyDataSetChanged();
    }
}
