/*
 * Handles each message while grounp.isrun is set. If grounp.datasdanmu holds items, it posts a new
 * DanmuRunnable through grounp.hd to add the next one; if the list is empty, it cancels timerdm
 * and timerTask and sets both to null.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

class DanmuHandler extends Handler {
    final MapShowViewForGrounp grounp;
    final Context context;

    DanmuHandler(MapShowViewForGrounp grounp, Context context) {
        this.grounp = grounp;
        this.context = context;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (!grounp.isrun) return;
        if (grounp.datasdanmu.size() > 0) {
            grounp.hd.post(new DanmuRunnable(this));
        } else {
            // Any exception is swallowed. For example, once timerdm is null, a later message with
            // an empty list makes cancel throw, and nothing else happens.
            try {
                grounp.timerdm.cancel();
                grounp.timerdm = null;
                grounp.timerTask.cancel();
                grounp.timerTask = null;
            } catch (Exception e) {
                // timers may already be cancelled
            }
        }

    }
}
