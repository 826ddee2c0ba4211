/*
 * Runnable that attaches a click listener to each of five rows of the activity's newsMoreDialog.
 * Each listener receives this runnable, so it can reach the activity later. newsMoreDialog must
 * already be set when run is called, since every row is fetched from it.
 */
package com.fendevik.ouyu.news.ui.activity;

class NewsDetailsActivity$2
        implements Runnable {
    final NewsDetailsActivity activity;


    NewsDetailsActivity$2(NewsDetailsActivity newsdetailsactivity) {
        super();
        this.activity = newsdetailsactivity;
    }

    public void run() {
        activity.newsMoreDialog.getRlCancle().setOnClickListener(new NewsDetailsActivity$2$1(this));
        activity.newsMoreDialog.getRlSeemore().setOnClickListener(new NewsDetailsActivity$2$2(this));
        activity.newsMoreDialog.getRlDelete().setOnClickListener(new NewsDetailsActivity$2$3(this));
        activity.newsMoreDialog.getRlJubao().setOnClickListener(new NewsDetailsActivity$2$4(this));
        // The add-to-blacklist row, whose listener opens the confirmation dialog.
        activity.newsMoreDialog.getRlAddblack().setOnClickListener(new NewsDetailsActivity$2$5(this));
    }
}
