/*
 * Runs after the more-actions dialog is shown and gives each of its six rows its own click
 * listener. Every listener keeps this runnable so it can reach the post and fragment through
 * parent.parent.
 */
package com.fendevik.ouyu.me.ui.fragment;

class MyPostNewsFragment$11$1 implements Runnable {
    final MyPostNewsFragment$11 parent;

    MyPostNewsFragment$11$1(MyPostNewsFragment$11 listener) {
        this.parent = listener;
    }

    @Override // java.lang.Runnable
    public void run() {
        // newsMoreDialog is read when this runs, not when it was posted. If another click has
        // stored a newer dialog by then, the rows of that newer dialog get the listeners.
        this.parent.fragment.newsMoreDialog.getRlDelete().setOnClickListener(new MyPostNewsFragment$11$1$1(this));
        this.parent.fragment.newsMoreDialog.getRlSetprivate().setOnClickListener(new MyPostNewsFragment$11$1$2(this));
        this.parent.fragment.newsMoreDialog.getRlSetpublic().setOnClickListener(new MyPostNewsFragment$11$1$3(this));
        this.parent.fragment.newsMoreDialog.getRlSetfriend().setOnClickListener(new MyPostNewsFragment$11$1$4(this));
        this.parent.fragment.newsMoreDialog.getRlTop().setOnClickListener(new MyPostNewsFragment$11$1$5(this));
        this.parent.fragment.newsMoreDialog.getRlTopCancle().setOnClickListener(new MyPostNewsFragment$11$1$6(this));
    }
}
