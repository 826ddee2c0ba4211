/*
 * Sets up a small TextView as a pill-shaped badge with a red filled background and centred white
 * 10sp text.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A red round badge holding a count.
 */
public class BadgeView extends TextView {

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable back = new GradientDrawable();
        back.setColor(Color.parseColor("#FF5E5E"));
        // A 100px radius exceeds half of a small badge's height, so the ends come out fully round.
        back.setCornerRadius(100);
        setBackground(back);
        setTextColor(Color.WHITE);
        setTextSize(10);
        setGravity(Gravity.CENTER);
        // 4dp converted to pixels; for example, at density 3 the left and right padding is 12px.
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
    }
}
