/*
 * Tells single clicks from double clicks. A first click schedules a single-click Runnable 300 ms
 * later. A second click inside that window cancels it and fires onDoubleClick instead.
 */
package com.fendevik.ouyu.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * 区分单击和双击：两次点击间隔在 300 ms 内算双击，否则在 300 ms 后按单击处理
 */
public abstract class BaseClickListener implements View.OnClickListener {

    private static final long DOUBLE_TIME = 300;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pending;

    @Override
    public void onClick(View v) {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
            onDoubleClick(v);
        } else {
            // Clears pending before calling onSingleClick, so the next click starts a new pair.
            pending = () -> {
                pending = null;
                onSingleClick(v);
            };
            handler.postDelayed(pending, DOUBLE_TIME);
        }
    }

    public abstract void onSingleClick(View view);

    public abstract void onDoubleClick(View view);
}
