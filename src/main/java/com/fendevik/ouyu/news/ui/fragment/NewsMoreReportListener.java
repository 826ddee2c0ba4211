package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.JubaoDialog;

/**
 * Report flow. It closes the "more" popup, then shows a JubaoDialog whose five reason rows each
 * open the report screen for the post with their reason.
 */
class NewsMoreReportListener implements View.OnClickListener {


    final NewsMoreListener listener;
    final RecommendNewsFragment$12$1 parent;

    NewsMoreReportListener(RecommendNewsFragment$12$1 parent) {
        this.parent = parent;
        this.listener = parent.outer;
    }

    @Override
    public void onClick(View v) {
        // This is the fragment field, so it closes whichever "more" popup was created last, not
        // necessarily the one this row belongs to.
        listener.fragment.newsMoreDialog.dismiss();
        JubaoDialog jubaoDialog=new JubaoDialog(listener.fragment.getActivity());
        jubaoDialog.show();
        // The 广告骚扰 row's listener also links the other reason rows to the post.
        ReportClickListener ggsr = new ReportClickListener(parent, jubaoDialog);
        jubaoDialog.getRlGgsr().setOnClickListener(ggsr);
        jubaoDialog.getRlOther().setOnClickListener(new ReportType5ClickListener(ggsr, jubaoDialog));
        jubaoDialog.getRlQqwf().setOnClickListener(new ReportType4ClickListener(ggsr, jubaoDialog));
        jubaoDialog.getRlrsgj().setOnClickListener(new ReportType2ClickListener(ggsr, jubaoDialog));
        jubaoDialog.getRlSqbl().setOnClickListener(new ReportType1ClickListener(ggsr, jubaoDialog));
    }
}
