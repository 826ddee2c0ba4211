/*
 * Adds the item at grounp.danmuindex to grounp.brr as text "#label# title", attaches a
 * DanmuClickListener for that position to the child view with the same position, then moves
 * danmuindex forward.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.widget.TextView;

class DanmuRunnable implements Runnable {
    final DanmuHandler handler;

    DanmuRunnable(DanmuHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        // An index equal to the list size means every loaded item has been added, so the run
        // returns without changes.
        if (handler.grounp.danmuindex == handler.grounp.datasdanmu.size()) return;
        try {
            handler.grounp.brr.addBarrageItemView(handler.context, "#" + handler.grounp.datasdanmu.get(handler.grounp.danmuindex).getLabelName() + "# " + handler.grounp.datasdanmu.get(handler.grounp.danmuindex).getTitle());
        } catch (InterruptedException e) {
            e.printStackTrace();
        }


        final int index2 = handler.grounp.danmuindex;
        // Relies on getmChildView holding one child per added item, in the same order as
        // datasdanmu.
        TextView tv = ((TextView) (handler.grounp.brr.getmChildView().get(handler.grounp.danmuindex)));
        tv.setOnClickListener(new DanmuClickListener(this, index2));

        handler.grounp.danmuindex++;

        // With fewer than five items left, for example 10 loaded and the index now 6, getDanmu(1)
        // is called to load more.
        if (handler.grounp.datasdanmu.size() - handler.grounp.danmuindex < 5) {
            handler.grounp.getDanmu(1);
        }
    }
}
