/*
 * Shows a post's "see more" bar and attaches its click handler once EllipsisTextView reports that
 * the text is ellipsized. The views it keeps are then used by SeeMoreClickListener.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fendevik.ouyu.view.EllipsisTextView;

class SeeMoreEllipsisListener implements EllipsisTextView.OnEllipsisListener{
    final TopicHotNewsFragment fragment;
    final LinearLayout rl_seemore;
    final EllipsisTextView tv_content;
    final ImageView iv_more_jt;

    SeeMoreEllipsisListener(TopicHotNewsFragment fragment, LinearLayout linearLayout, EllipsisTextView nlpView, ImageView imageView) {
        this.fragment = fragment;
        this.rl_seemore = linearLayout;
        this.tv_content = nlpView;
        this.iv_more_jt = imageView;
    }

    @Override
    public void onEllipsis(boolean state, int line) {
        // Only a true state acts. A false report does not hide the bar again. Each true report
        // attaches a new SeeMoreClickListener in place of the previous one, and the line argument
        // is not used.
        if (state) {
            rl_seemore.setVisibility(View.VISIBLE);
            rl_seemore.setOnClickListener(new SeeMoreClickListener(this));
        }
    }
}
