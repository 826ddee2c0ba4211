/*
 * Draws a row of round dots, one per item, and lights the one at the given index white while the
 * rest stay translucent.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Page indicator of a card's cover photos: one dot per photo, the current one lit.
 */
public class ZhishiqiView extends LinearLayout {

    private final int count;

    public ZhishiqiView(Context context, int count) {
        super(context);
        this.count = count;
        setOrientation(HORIZONTAL);
        // The dot side is 6 dp in pixels; at density 3.0 that is 18 px, with a 9 px margin on each
        // side, so each dot takes 36 px of width.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(context);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        showCurrentIndex(0);
    }

    /**
     * Rebuilds every dot's drawable on each call; an index outside 0 to count minus 1 leaves all
     * dots dim.
     */
    public void showCurrentIndex(int index) {
        for (int i = 0; i < count; i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == index ? Color.WHITE : Color.parseColor("#66FFFFFF"));
            getChildAt(i).setBackground(dot);
        }
    }
}
