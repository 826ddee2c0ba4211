/*
 * Runnable, posted with a delay by TopicNewNewsFragment$12, that attaches listeners to six rows of
 * the fragment's newsMoreDialog: delete, cancel, see more, follow, report and add to blacklist.
 * Every listener gets this runnable and reaches the clicked post and the fragment through it.
 */
package com.fendevik.ouyu.news.ui.fragment;

class TopicNewNewsFragment$12$1 implements Runnable {
    final TopicNewNewsFragment$12 newsItem;

    TopicNewNewsFragment$12$1(TopicNewNewsFragment$12 newsItem) {
        this.newsItem = newsItem;
    }

    @Override
    public void run() {
        // newsMoreDialog is read when run executes, not when the runnable was posted. So the rows
        // wired are those of whatever dialog the fragment holds at that moment.
        this.newsItem.fragment.newsMoreDialog.getRlDelete().setOnClickListener(new DeleteClickListener(this));
        this.newsItem.fragment.newsMoreDialog.getRlCancle().setOnClickListener(new DismissClickListener(this));
        this.newsItem.fragment.newsMoreDialog.getRlSeemore().setOnClickListener(new PersonHomeClickListener(this));
        this.newsItem.fragment.newsMoreDialog.getRlFllow().setOnClickListener(new TopicNewNewsFragment$12$1$4(this));
        this.newsItem.fragment.newsMoreDialog.getRlJubao().setOnClickListener(new TopicNewNewsFragment$12$1$5(this));
        this.newsItem.fragment.newsMoreDialog.getRlAddblack().setOnClickListener(new TopicNewNewsFragment$12$1$6(this));
    }
}
