/*
 * Attaches a click listener to each row of the news more dialog after it has been shown. It passes
 * itself to each row listener, so each one can reach the clicked post and the fragment through
 * listener.
 */
package com.fendevik.ouyu.me.ui.fragment;

class ShowNewsMoreRunnable implements Runnable {
    final NewsMoreClickListener listener;

    ShowNewsMoreRunnable(NewsMoreClickListener newsMoreClickListener) {
        this.listener = newsMoreClickListener;
    }

    @Override
    public void run() {
        // Each call reads fragment.newsMoreDialog at run time, so the rows wired are those of
        // whichever dialog was stored last.
        this.listener.fragment.newsMoreDialog.getRlDelete().setOnClickListener(new DeleteClickListener(this));
        this.listener.fragment.newsMoreDialog.getRlCancle().setOnClickListener(new DismissMenuListener(this));
        this.listener.fragment.newsMoreDialog.getRlSeemore().setOnClickListener(new ViewProfileListener(this));
        this.listener.fragment.newsMoreDialog.getRlFllow().setOnClickListener(new FollowListener(this));
        this.listener.fragment.newsMoreDialog.getRlJubao().setOnClickListener(new UserNewsByUidFragment$9$1$5(this));
        // The blacklist row gets this runnable, which AddBlacklistClickListener later follows to
        // the fragment and the author.
        this.listener.fragment.newsMoreDialog.getRlAddblack().setOnClickListener(new AddBlacklistClickListener(this));
    }
}
