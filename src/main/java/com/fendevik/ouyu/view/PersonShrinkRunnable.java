/*
 * Subtracts rlZsq's width from maxx, which must already hold the track width stored by
 * PersonBackRunnable: 300 minus 40 leaves 260.
 */
package com.fendevik.ouyu.view;

class PersonShrinkRunnable implements Runnable {
    final PersonTabClickListener owner;

    PersonShrinkRunnable(PersonTabClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.shaixuanView.maxx = this.owner.shaixuanView.maxx - this.owner.shaixuanView.rlZsq.getWidth();
    }
}
