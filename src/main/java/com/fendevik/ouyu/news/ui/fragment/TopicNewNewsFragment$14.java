/*
 * Reacts to the post text's ellipsis callback by showing the "see more" area and giving it a click
 * listener that expands and collapses the text. It holds the text view, arrow icon and area so
 * that listener can change them.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fendevik.ouyu.view.EllipsisTextView;

class TopicNewNewsFragment$14 implements EllipsisTextView.OnEllipsisListener {

    final TopicNewNewsFragment fragment;
    final LinearLayout rl_seemore;
    final EllipsisTextView tv_content;
    final ImageView iv_more_jt;
    TopicNewNewsFragment$14(TopicNewNewsFragment fragment, LinearLayout rl_seemore, EllipsisTextView tv_content, ImageView iv_more_jt) {
        this.fragment = fragment;
        this.rl_seemore = rl_seemore;
        this.tv_content = tv_content;
        this.iv_more_jt = iv_more_jt;
    }

    @Override
    public void onEllipsis(boolean isEllipsis, int count) {
        // A false callback leaves rl_seemore as it was; each true callback attaches a new toggle,
        // replacing the previous one.
        if (isEllipsis) {
            rl_seemore.setVisibility(View.VISIBLE);
            rl_seemore.setOnClickListener(new TopicNewNewsFragment$14$1(this));
        }

    }
}
