/*
 * Posted on rlZsq2 after SqipaoBackRunnable. maxx2 must already be the track width, and
 * subtracting rlZsq2's width leaves the travel range, for example 300 minus 40 gives 260.
 */
package com.fendevik.ouyu.view;

import com.fendevik.ouyu.utils.Out;

class SqipaoShrinkRunnable implements Runnable {
    final SqipaoTabClickListener owner;

    SqipaoShrinkRunnable(SqipaoTabClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.shaixuanView.maxx2 = this.owner.shaixuanView.maxx2 - this.owner.shaixuanView.rlZsq2.getWidth();
        Out.out("设置maxx2DDDD=" + this.owner.shaixuanView.maxx2);
    }
}
