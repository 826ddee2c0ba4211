/*
 * Shows the see-more layout under a post's text, and wires the expand/collapse toggle, only when
 * the text view reports that its text is ellipsized.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fendevik.ouyu.view.EllipsisTextView;

class MyPartakeNewsFragment$13 implements EllipsisTextView.OnEllipsisListener {
    final MyPartakeNewsFragment fragment;

    final LinearLayout seeMoreLayout;
    final EllipsisTextView contentView;
    final ImageView moreArrowView;


    MyPartakeNewsFragment$13(MyPartakeNewsFragment fragment, LinearLayout seeMoreLayout, EllipsisTextView contentView, ImageView moreArrowView) {
        this.fragment = fragment;
        this.seeMoreLayout = seeMoreLayout;
        this.contentView = contentView;
        this.moreArrowView = moreArrowView;
    }


    @Override
    public void onEllipsis(boolean isEllipsized, int count) {
        // When the text is not ellipsized, nothing changes and count is ignored. The layout keeps
        // whatever visibility it already had.
        if (isEllipsized) {
            seeMoreLayout.setVisibility(View.VISIBLE);
            // Each call with true sets a fresh toggle listener, which replaces the previous one on
            // the layout.
            seeMoreLayout.setOnClickListener(new MyPartakeNewsFragment$13$1(this));
        }
    }
}
