package com.fendevik.ouyu.news.ui.fragment;

/**
 * Wires the six rows of the more dialog. It runs 200 ms after that dialog is shown.
 */
class TopicNewNewsFragment$12$1 implements Runnable {
    final TopicNewNewsFragment$12 this$1;
    final TopicNewNewsFragment$12 newsItem;

    TopicNewNewsFragment$12$1(TopicNewNewsFragment$12 outer) {
        this.this$1 = outer;
        this.newsItem = outer;
    }

    @Override
    public void run() {
        // Reads newsMoreDialog at run time, so it wires whichever dialog the field holds at that
        // moment.
        this.this$1.this$0.newsMoreDialog.getRlDelete().setOnClickListener(new DeleteClickListener(this));
        this.this$1.this$0.newsMoreDialog.getRlCancle().setOnClickListener(new DismissClickListener(this));
        this.this$1.this$0.newsMoreDialog.getRlSeemore().setOnClickListener(new PersonHomeClickListener(this));
        this.this$1.this$0.newsMoreDialog.getRlFllow().setOnClickListener(new TopicNewNewsFragment$12$1$4(this));
        this.this$1.this$0.newsMoreDialog.getRlJubao().setOnClickListener(new TopicNewNewsFragment$12$1$5(this));
        this.this$1.this$0.newsMoreDialog.getRlAddblack().setOnClickListener(new TopicNewNewsFragment$12$1$6(this));
    }
}
