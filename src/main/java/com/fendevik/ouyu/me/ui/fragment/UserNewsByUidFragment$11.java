package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fendevik.ouyu.view.EllipsisTextView;

/**
 * Shows the see-more row once the item's text reports it was ellipsized.
 */
class UserNewsByUidFragment$11 implements EllipsisTextView.OnEllipsisListener {
    final UserNewsByUidFragment fragment;
    final ImageView val$iv_more_jt;
    final LinearLayout val$rl_seemore;
    final EllipsisTextView val$tv_content;

    UserNewsByUidFragment$11(UserNewsByUidFragment userNewsByUidFragment, LinearLayout linearLayout, EllipsisTextView ellipsisTextView, ImageView imageView) {
        this.fragment = userNewsByUidFragment;
        this.val$rl_seemore = linearLayout;
        this.val$tv_content = ellipsisTextView;
        this.val$iv_more_jt = imageView;
    }

    @Override
    public void onEllipsis(boolean isEllipsis, int lineCount) {
        if (isEllipsis) {
            // A false result leaves the row as it was, and each ellipsized call
            // sets a new listener.
            this.val$rl_seemore.setVisibility(View.VISIBLE);
            this.val$rl_seemore.setOnClickListener(new UserNewsByUidFragment$11$1(this));
        }
    }
}
