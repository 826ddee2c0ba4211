/*
 * Runnable posted by TopicHotNewsFragment$12 that attaches click listeners to six rows of the
 * fragment's current newsMoreDialog. Each listener holds this runnable, which lets it reach the
 * fragment and the tapped item.
 */
package com.fendevik.ouyu.news.ui.fragment;

class TopicHotNewsFragment$12$1 implements Runnable {
    /**
     * The listener and parent fields both refer to the same TopicHotNewsFragment$12. The row
     * listeners reach the fragment through listener.
     */
    final TopicHotNewsFragment$12 listener;
    final TopicHotNewsFragment$12 parent;

    TopicHotNewsFragment$12$1(TopicHotNewsFragment$12 listener) {
        this.listener = listener;
        this.parent = listener;
    }

    @Override
    public void run() {

        // The fragment's newsMoreDialog field is read when the delayed post fires, so the
        // listeners attach to whatever dialog that field holds at that moment.
        listener.fragment.newsMoreDialog.getRlDelete().setOnClickListener(new TopicHotNewsFragment$12$1$1(this));
        listener.fragment.newsMoreDialog.getRlCancle().setOnClickListener(new TopicHotNewsFragment$12$1$2(this));
        listener.fragment.newsMoreDialog.getRlSeemore().setOnClickListener(new TopicHotNewsFragment$12$1$3(this));
        listener.fragment.newsMoreDialog.getRlFllow().setOnClickListener(new TopicHotNewsFragment$12$1$4(this));
        listener.fragment.newsMoreDialog.getRlJubao().setOnClickListener(new TopicHotNewsFragment$12$1$5(this));
        listener.fragment.newsMoreDialog.getRlAddblack().setOnClickListener(new TopicHotNewsFragment$12$1$6(this));


    }
}
