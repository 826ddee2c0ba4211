/*
 * Posted by PersonTabClickListener on rlBackzsq so that, after layout, it records the bubble
 * track's width in maxx and the marker's X in x.
 */
package com.fendevik.ouyu.view;

class PersonBackRunnable implements Runnable {
    final PersonTabClickListener owner;

    PersonBackRunnable(PersonTabClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.shaixuanView.maxx = this.owner.shaixuanView.rlBackzsq.getWidth();
        this.owner.shaixuanView.x = this.owner.shaixuanView.rlZsq.getX();
    }
}
