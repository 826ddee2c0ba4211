/*
 * Listens for EllipsisTextView's ellipsis report on a post's content. When the text was cut, it
 * shows the see-more row and attaches the expand/collapse toggle to it.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fendevik.ouyu.view.EllipsisTextView;

class DynamicFragment$12 implements EllipsisTextView.OnEllipsisListener {
    final DynamicFragment fragment;
    final LinearLayout rl_seemore;
    final EllipsisTextView tv_content;
    final ImageView iv_more_jt;

    DynamicFragment$12(final DynamicFragment fragment, LinearLayout rl_seemore, EllipsisTextView tv_content, ImageView iv_more_jt) {
        this.fragment = fragment;
        this.rl_seemore = rl_seemore;
        this.tv_content = tv_content;
        this.iv_more_jt = iv_more_jt;
    }

    @Override
    public void onEllipsis(boolean ellipsized, int value) {
        // A false report changes nothing, so the row keeps whatever visibility and click listener
        // it already had.
        if (ellipsized) {
            rl_seemore.setVisibility(View.VISIBLE);
            rl_seemore.setOnClickListener(new DynamicFragment$12$1(this));
        }
    }
}
