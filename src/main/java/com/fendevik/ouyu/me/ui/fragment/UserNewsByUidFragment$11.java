/*
 * Reacts to the text view's ellipsis report. When the content is cut off, it shows the see-more
 * row and gives it a click listener that toggles the text's length using the views held here.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fendevik.ouyu.view.EllipsisTextView;

class UserNewsByUidFragment$11 implements EllipsisTextView.OnEllipsisListener {
    final UserNewsByUidFragment fragment;
    final ImageView ivMoreJt;
    final LinearLayout rlSeemore;
    final EllipsisTextView tvContent;

    UserNewsByUidFragment$11(UserNewsByUidFragment userNewsByUidFragment, LinearLayout linearLayout, EllipsisTextView ellipsisTextView, ImageView imageView) {
        this.fragment = userNewsByUidFragment;
        this.rlSeemore = linearLayout;
        this.tvContent = ellipsisTextView;
        this.ivMoreJt = imageView;
    }

    @Override
    public void onEllipsis(boolean isEllipsis, int lineCount) {
        // The line count passed in is not used; only the flag decides what happens.
        if (isEllipsis) {
            // A false result leaves the row as it was, and each ellipsized call
            // sets a new listener.
            this.rlSeemore.setVisibility(View.VISIBLE);
            this.rlSeemore.setOnClickListener(new UserNewsByUidFragment$11$1(this));
        }
    }
}
