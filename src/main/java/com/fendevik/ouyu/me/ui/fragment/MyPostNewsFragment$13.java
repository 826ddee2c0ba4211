/*
 * Reacts to the content text view's ellipsis report. When the text was cut short, it shows the
 * see-more row and gives it a listener that toggles the text; otherwise it changes nothing.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fendevik.ouyu.view.EllipsisTextView;

class MyPostNewsFragment$13 implements EllipsisTextView.OnEllipsisListener {
   final MyPostNewsFragment fragment;
   final ImageView ivMoreJt;
   final LinearLayout rlSeemore;
   final EllipsisTextView tvContent;

   MyPostNewsFragment$13(MyPostNewsFragment fragment, LinearLayout rlSeemore, EllipsisTextView tvContent, ImageView ivMoreJt) {
      this.fragment = fragment;
      this.rlSeemore = rlSeemore;
      this.tvContent = tvContent;
      this.ivMoreJt = ivMoreJt;
   }

   @Override
   public void onEllipsis(boolean ellipsized, int count) {
      if(ellipsized) {
         this.rlSeemore.setVisibility(View.VISIBLE);
         // Each ellipsized report installs a fresh listener, which replaces the row's previous one
         // and shares the same three views through this object.
         this.rlSeemore.setOnClickListener(new MyPostNewsFragment$13$1(this));
      }

   }
}
