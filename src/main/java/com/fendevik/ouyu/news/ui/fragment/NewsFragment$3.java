/*
 * Fills in the recommend dialog after it is shown. It labels both options, colours the one
 * matching the fragment's istuijian with txcolor and the other grey, and attaches NewsFragment$3$1
 * and NewsFragment$3$2 to switch the mode.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.graphics.Color;

import com.fendevik.ouyu.view.RecommendDialog;

class NewsFragment$3 implements Runnable {
    final NewsFragment fragment;
    final RecommendDialog dialog;

    NewsFragment$3(NewsFragment fragment, RecommendDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        final RecommendDialog recommendDialog = this.dialog;
        recommendDialog.getTx1().setText("推荐");
        recommendDialog.getTx2().setText("最新");
        // Any value other than "1" counts as 最新, so the second option gets the highlight.
        if (this.fragment.istuijian.equals("1")) {
            recommendDialog.getTx1().setTextColor(this.fragment.txcolor);
            recommendDialog.getTx2().setTextColor(Color.parseColor("#666666"));
        } else {
            recommendDialog.getTx2().setTextColor(this.fragment.txcolor);
            recommendDialog.getTx1().setTextColor(Color.parseColor("#666666"));
        }
        recommendDialog.getTx1().setOnClickListener(new NewsFragment$3$1(this));
        recommendDialog.getTx2().setOnClickListener(new NewsFragment$3$2(this));
    }
}
