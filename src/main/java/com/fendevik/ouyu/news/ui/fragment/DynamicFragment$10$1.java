/*
 * Wires the six rows of the fragment's current more-menu dialog to their click listeners, and each
 * listener gets this task so it can reach the post and the fragment.
 */
package com.fendevik.ouyu.news.ui.fragment;

class DynamicFragment$10$1 implements Runnable {
    /**
     * Both fields hold the same DynamicFragment$10 instance.
     */
    final DynamicFragment$10 listener;
    final DynamicFragment$10 itemClickListener;

    DynamicFragment$10$1(DynamicFragment$10 listener) {
        this.listener = listener;
        this.itemClickListener = listener;
    }

    @Override
    public void run() {
        // Reads fragment.newsMoreDialog when the task runs, not when it was posted, so it wires
        // whichever dialog the field holds at that moment.
        listener.fragment.newsMoreDialog.getRlDelete().setOnClickListener(new DeleteMenuListener(this));
        listener.fragment.newsMoreDialog.getRlCancle().setOnClickListener(new MoreMenuCancelListener(this));
        listener.fragment.newsMoreDialog.getRlSeemore().setOnClickListener(new ViewProfileListener(this));
        listener.fragment.newsMoreDialog.getRlFllow().setOnClickListener(new FollowListener(this));
        listener.fragment.newsMoreDialog.getRlJubao().setOnClickListener(new ReportMenuClickListener(this));
        listener.fragment.newsMoreDialog.getRlAddblack().setOnClickListener(new DynamicFragment$10$1$6(this));
    }
}
