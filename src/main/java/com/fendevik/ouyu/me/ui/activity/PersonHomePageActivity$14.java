/*
 * Runnable that attaches click listeners to each row of the activity's options dialog.
 * newsMoreDialog must exist before run is called, because every line dereferences it. Calling run
 * again replaces the earlier listeners, since each setter keeps only the last one.
 */
package com.fendevik.ouyu.me.ui.activity;

class PersonHomePageActivity$14 implements Runnable {
    final PersonHomePageActivity activity;

    PersonHomePageActivity$14(PersonHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Follow row: unfollows a liked user (after asking), else follows, then dismisses the
        // options dialog.
        this.activity.newsMoreDialog.getRlFllow().setOnClickListener(view -> {
            if (this.activity.flag == 1) {
                // The Follow row dismisses the options dialog after either action, as the last
                // step of the lambda.
                this.activity.unfollow();
            } else {
                this.activity.gzAction();
            }
            this.activity.newsMoreDialog.dismiss();
        });
        this.activity.newsMoreDialog.getRlCancle().setOnClickListener(new MoreMenuDismissListener(this));
        this.activity.newsMoreDialog.getRlSeemore().setOnClickListener(new MoreMenuCancelListener(this));
        // The report and add-to-blacklist listeners keep this Runnable so that they can reach the
        // activity and its dialog.
        this.activity.newsMoreDialog.getRlJubao().setOnClickListener( new PersonHomePageActivity$14$3(this));
        this.activity.newsMoreDialog.getRlAddblack().setOnClickListener( new PersonHomePageActivity$14$4(this));
    }
}
