package com.fendevik.ouyu.me.ui.fragment;

/**
 * Runs on the fragment Handler 200 ms after the more-options popup is shown. It attaches click
 * listeners to six rows of the fragment's current newsMoreDialog, and each listener gets this
 * runnable as its link back to the post and fragment.
 */
class MyPartakeNewsFragment$11$1 implements Runnable {
    final MyPartakeNewsFragment$11 clickListener;

    MyPartakeNewsFragment$11$1(MyPartakeNewsFragment$11 listener) {
        this.clickListener = listener;
    }

    @Override
    public void run() {
        // Reads newsMoreDialog at run time, so the rows belong to whichever dialog the field holds
        // when the delay expires.
        this.clickListener.fragment.newsMoreDialog.getRlDelete().setOnClickListener(new MyPartakeNewsFragment$11$1$1(this));
        this.clickListener.fragment.newsMoreDialog.getRlCancle().setOnClickListener(new MyPartakeNewsFragment$11$1$2(this));
        this.clickListener.fragment.newsMoreDialog.getRlSeemore().setOnClickListener(new MyPartakeNewsFragment$11$1$3(this));
        this.clickListener.fragment.newsMoreDialog.getRlFllow().setOnClickListener(new FollowClickListener(this));
        this.clickListener.fragment.newsMoreDialog.getRlJubao().setOnClickListener(new ReportMenuClickListener(this));
        this.clickListener.fragment.newsMoreDialog.getRlAddblack().setOnClickListener(new MyPartakeNewsFragment$11$1$6(this));
    }
}
