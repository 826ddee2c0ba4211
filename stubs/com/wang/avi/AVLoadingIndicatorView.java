/*
 * Stand-in for AVLoadingIndicatorView 2.1 (not served): three dots that pulse in turn while the
 * view is shown; smoothToShow fades it in.
 */
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The colour is fixed at white and the library's own layout attributes, such as
        // indicatorColor and indicatorName, are ignored here, unlike the library, which reads them
        // from the layout.
        paint.setColor(0xFFFFFFFF);
    }

    public void smoothToShow() {
        setAlpha(0f);
        setVisibility(VISIBLE);
        animate().alpha(1f).setDuration(300).start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth() / 6f, getHeight() / 2f) * 0.8f;
        int pulse = (int) (SystemClock.uptimeMillis() / 250 % 3);
        for (int i = 0; i < 3; i++) {
            float r = i == pulse ? radius : radius * 0.6f;
            canvas.drawCircle(getWidth() / 6f * (2 * i + 1), getHeight() / 2f, r, paint);
        }
        if (getVisibility() == VISIBLE) {
            postInvalidateDelayed(250);
        }
    }
}
