/*
 * Waits for an EllipsisTextView to report ellipsis and then shows the see-more layout and attaches
 * a click listener to it. That listener reads this object's text, layout and arrow views to toggle
 * the text.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fendevik.ouyu.view.EllipsisTextView;

class RecommendNewsFragment$14 implements EllipsisTextView.OnEllipsisListener {

    final RecommendNewsFragment fragment;
    final EllipsisTextView contentText;
    final LinearLayout seeMoreLayout;
    final ImageView moreArrow;

    RecommendNewsFragment$14(RecommendNewsFragment fragment, LinearLayout seeMoreLayout, EllipsisTextView contentText, ImageView moreArrow) {
        this.fragment = fragment;
        this.seeMoreLayout = seeMoreLayout;
        this.contentText = contentText;
        this.moreArrow = moreArrow;
    }

    public void onEllipsis(boolean ellipsized, int count) {
        // A false report leaves the layout's visibility and listener as they were, and each true
        // report installs a new listener.
        if (ellipsized) {
            this.seeMoreLayout.setVisibility(View.VISIBLE);
            this.seeMoreLayout.setOnClickListener(new RecommendNewsFragment$14$1(this));
        }
    }
}
