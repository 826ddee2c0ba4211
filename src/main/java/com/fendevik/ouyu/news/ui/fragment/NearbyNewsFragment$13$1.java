/*
 * Runnable posted after the post menu dialog is shown. When it runs, it attaches a click listener
 * to each of the dialog's Delete, Cancle, Seemore, Fllow, Jubao and Addblack rows. Each listener
 * gets this runnable, so it can reach the post and the fragment.
 */
package com.fendevik.ouyu.news.ui.fragment;

class NearbyNewsFragment$13$1 implements Runnable {
    final NearbyNewsFragment$13 moreClickListener;

    NearbyNewsFragment$13$1(NearbyNewsFragment$13 moreClickListener) {
        this.moreClickListener = moreClickListener;
    }

    @Override
    public void run() {
        // newsMoreDialog is read from the fragment when the runnable runs, so it acts on whatever
        // dialog that field holds at that moment.
        this.moreClickListener.fragment.newsMoreDialog.getRlDelete().setOnClickListener(new NearbyNewsFragment$13$1$1(this));
        this.moreClickListener.fragment.newsMoreDialog.getRlCancle().setOnClickListener(new NearbyNewsFragment$13$1$2(this));
        this.moreClickListener.fragment.newsMoreDialog.getRlSeemore().setOnClickListener(new NearbyNewsFragment$13$1$3(this));
        this.moreClickListener.fragment.newsMoreDialog.getRlFllow().setOnClickListener(new NearbyNewsFragment$13$1$4(this));
        this.moreClickListener.fragment.newsMoreDialog.getRlJubao().setOnClickListener(new NearbyNewsFragment$13$1$5(this));
        this.moreClickListener.fragment.newsMoreDialog.getRlAddblack().setOnClickListener(new NearbyNewsFragment$13$1$6(this));
    }
}
