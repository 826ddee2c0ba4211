/*
 * Posted on rlBackzsq2 by SqipaoTabClickListener. It records the person track's width in maxx2 and
 * the marker's X in x2, and logs maxx2, before SqipaoShrinkRunnable subtracts the marker width.
 */
package com.fendevik.ouyu.view;

import com.fendevik.ouyu.utils.Out;

class SqipaoBackRunnable implements Runnable {
    final SqipaoTabClickListener owner;

    SqipaoBackRunnable(SqipaoTabClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.shaixuanView.maxx2 = this.owner.shaixuanView.rlBackzsq2.getWidth();
        this.owner.shaixuanView.x2 = this.owner.shaixuanView.rlZsq2.getX();
        Out.out("设置maxx2CCCC=" + this.owner.shaixuanView.maxx2);
    }
}
