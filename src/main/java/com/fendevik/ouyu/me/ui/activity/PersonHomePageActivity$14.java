package com.fendevik.ouyu.me.ui.activity;

/**
 * This wires the rows of newsMoreDialog. It must run after newsMoreDialog exists, or run() throws
 * on the first access.
 */
class PersonHomePageActivity$14 implements Runnable {
    final PersonHomePageActivity activity;

    PersonHomePageActivity$14(PersonHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Follow row: unfollow is called before the options dialog is dismissed.
        this.activity.newsMoreDialog.getRlFllow().setOnClickListener(view -> {
            this.activity.unfollow();
            this.activity.newsMoreDialog.dismiss();
        });
        this.activity.newsMoreDialog.getRlCancle().setOnClickListener(new PersonHomePageActivity$14$1(this));
        this.activity.newsMoreDialog.getRlSeemore().setOnClickListener(new PersonHomePageActivity$14$2(this));
        this.activity.newsMoreDialog.getRlJubao().setOnClickListener( new PersonHomePageActivity$14$3(this));
        this.activity.newsMoreDialog.getRlAddblack().setOnClickListener( new PersonHomePageActivity$14$4(this));
    }
}
