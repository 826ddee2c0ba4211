/*
 * Runnable posted after the post menu opens: run wires each of the six rows returned by
 * fragment.newsMoreDialog's getters to its own listener. Each listener gets this object so it can
 * reach the fragment and the post.
 */
package com.fendevik.ouyu.news.ui.fragment;

class FollowNewsFragment$13$1 extends MoreMenuClickListener {
    final FollowNewsFragment$13 clickListener;

    FollowNewsFragment$13$1(FollowNewsFragment$13 clickListener) {
        super(clickListener);
        this.clickListener = clickListener;
    }

    /**
     * Reads fragment.newsMoreDialog when the delayed post fires, so it wires whichever dialog the
     * field holds at that moment.
     */
    public void run() {
        this.clickListener.fragment.newsMoreDialog.getRlDelete().setOnClickListener(new ShowDeleteDialogListener(this));
        this.clickListener.fragment.newsMoreDialog.getRlCancle().setOnClickListener(new DismissMenuListener(this));
        this.clickListener.fragment.newsMoreDialog.getRlSeemore().setOnClickListener(new FollowNewsFragment$13$1$3(this));
        this.clickListener.fragment.newsMoreDialog.getRlFllow().setOnClickListener(new FollowClickListener(this));
        this.clickListener.fragment.newsMoreDialog.getRlJubao().setOnClickListener(new FollowNewsFragment$13$1$5(this));
        this.clickListener.fragment.newsMoreDialog.getRlAddblack().setOnClickListener(new FollowNewsFragment$13$1$6(this));
    }
}
