/*
 * OK handler of the delete confirmation dialog: onOk posts the item's id to "/essay/del".
 * doDetilteNews stays callable on its own so the callback's ReTry can resend the same request.
 */
package com.fendevik.ouyu.news.ui.fragment;

import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.view.CommonDialog;

import java.util.HashMap;

// Anonymous class created from RecommendNewsFragment.java

class RecommendNewsFragment$12$1$1$2 implements CommonDialog.OnOkListener {
    final CommonDialog commonDialog;

    final RecommendNewsFragment$12$1$1 outer;

    RecommendNewsFragment$12$1$1$2(RecommendNewsFragment$12$1$1 outer, CommonDialog commonDialog) {
        this.outer = outer;
        this.commonDialog = commonDialog;
    }

    @Override
    public void onOk() {
        this.doDetilteNews();
    }

    final void doDetilteNews() {
        HashMap map = new HashMap();
        map.put("id", this.outer.outer.outer.dtContentSingle.getId());
        // The cast requires the fragment's host activity to be a MainActivity; otherwise a
        // ClassCastException is thrown before any request is sent.
        OkUtils.PostOk("/essay/del", map, new RecommendNewsFragment$12$1$1$2$1(this, (MainActivity) this.outer.outer.outer.fragment.getActivity(), this.outer.outer.outer.fragment.getActivity(), this.outer.outer.outer.fragment.hd));
    }
}
