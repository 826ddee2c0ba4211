/*
 * Ellipsis listener for a post's text view. When the view reports that its text was cut, it shows
 * the see-more bar and gives it the $15$1 toggle handler, which works on the views stored here.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fendevik.ouyu.view.EllipsisTextView;

class NearbyNewsFragment$15 implements EllipsisTextView.OnEllipsisListener {
    final ImageView ivMoreJt;
    final LinearLayout rlSeemore;
    final EllipsisTextView tvContent;
    final NearbyNewsFragment fragment;

    NearbyNewsFragment$15(NearbyNewsFragment fragment, LinearLayout rlSeemore, EllipsisTextView tvContent, ImageView ivMoreJt) {
        this.fragment = fragment;
        this.rlSeemore = rlSeemore;
        this.tvContent = tvContent;
        this.ivMoreJt = ivMoreJt;
    }

    @Override
    public void onEllipsis(boolean ellipsis, int maxLines) {
        // With no ellipsis, nothing is changed, so the bar keeps whatever visibility it had.
        if (ellipsis) {
            this.rlSeemore.setVisibility(View.VISIBLE);
            // A new handler is set on each ellipsis report and replaces the previous one on the
            // bar.
            this.rlSeemore.setOnClickListener(new NearbyNewsFragment$15$1(this));
        }
    }
}
