package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fendevik.ouyu.view.EllipsisTextView;

/**
 * Shows the "see more" bar once the content text reports that it was cut.
 */
class NearbyNewsFragment$15 implements EllipsisTextView.OnEllipsisListener {
    final ImageView val$iv_more_jt;
    final LinearLayout val$rl_seemore;
    final EllipsisTextView val$tv_content;
    final NearbyNewsFragment this$0;

    NearbyNewsFragment$15(NearbyNewsFragment this$0, LinearLayout linearLayout, EllipsisTextView ellipsisTextView, ImageView imageView) {
        this.this$0 = this$0;
        this.val$rl_seemore = linearLayout;
        this.val$tv_content = ellipsisTextView;
        this.val$iv_more_jt = imageView;
    }

    @Override
    public void onEllipsis(boolean ellipsis, int maxLines) {
        // With no ellipsis, nothing is changed, so the bar keeps whatever visibility it had.
        if (ellipsis) {
            this.val$rl_seemore.setVisibility(View.VISIBLE);
            this.val$rl_seemore.setOnClickListener(new NearbyNewsFragment$15$1(this));
        }
    }
}
