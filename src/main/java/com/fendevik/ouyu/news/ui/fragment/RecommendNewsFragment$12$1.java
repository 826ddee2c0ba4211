package com.fendevik.ouyu.news.ui.fragment;

/**
 * Runs 200 ms after the more popup of a feed item shows. It wires each row of the popup to its
 * handler; the rows read the popup from fragment.newsMoreDialog when they run.
 */
class RecommendNewsFragment$12$1 implements Runnable {
    final NewsMoreListener outer;

    RecommendNewsFragment$12$1(NewsMoreListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.fragment.newsMoreDialog.getRlDelete().setOnClickListener(new RecommendNewsFragment$12$1$1(this));
        outer.fragment.newsMoreDialog.getRlCancle().setOnClickListener(new RecommendNewsFragment$12$1$2(this));
        outer.fragment.newsMoreDialog.getRlSeemore().setOnClickListener(new RecommendNewsFragment$12$1$3(this));
        outer.fragment.newsMoreDialog.getRlFllow().setOnClickListener(new RecommendNewsFragment$12$1$4(this));
        outer.fragment.newsMoreDialog.getRlJubao().setOnClickListener(new NewsMoreReportListener(this));
        outer.fragment.newsMoreDialog.getRlAddblack().setOnClickListener(new AddBlacklistListener(outer));
    }
}
