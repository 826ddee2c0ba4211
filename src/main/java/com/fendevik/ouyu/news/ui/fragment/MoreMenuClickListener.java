package com.fendevik.ouyu.news.ui.fragment;

/**
 * The more-menu of a post in the follow list, as its row listeners see it: they reach the post,
 * its position and the fragment through the more button's listener.
 */
abstract class MoreMenuClickListener implements Runnable {
    final FollowNewsFragment$13 listener;

    MoreMenuClickListener(FollowNewsFragment$13 listener) {
        this.listener = listener;
    }
}
