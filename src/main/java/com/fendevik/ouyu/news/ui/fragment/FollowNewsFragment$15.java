/*
 * Listener for EllipsisTextView that shows a post's see-more control only when the text is
 * reported as cut off, and attaches FollowNewsFragment$15$1 to it so the text can be toggled. When
 * isEllipsis is false nothing changes, so the control keeps the visibility it already had.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fendevik.ouyu.view.EllipsisTextView;

class FollowNewsFragment$15 implements EllipsisTextView.OnEllipsisListener {
    final FollowNewsFragment fragment;
    final LinearLayout rl_seemore;
    final EllipsisTextView tv_content;
    final ImageView iv_more_jt;

    FollowNewsFragment$15(FollowNewsFragment follownewsfragment, LinearLayout linearLayout, EllipsisTextView ellipsisTextView, ImageView imageView) {
        super();
        this.fragment = follownewsfragment;
        this.rl_seemore = linearLayout;
        this.tv_content = ellipsisTextView;
        this.iv_more_jt = imageView;
    }

    public void onEllipsis(boolean isEllipsis, int lc) {
        if (isEllipsis) {
            this.rl_seemore.setVisibility(View.VISIBLE);
            // A new click listener replaces any earlier one each time the text is reported as cut
            // off.
            this.rl_seemore.setOnClickListener(new FollowNewsFragment$15$1(this));
        }
    }
}
