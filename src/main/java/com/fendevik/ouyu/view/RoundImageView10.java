/*
 * Draws the image clipped to a rounded rectangle that covers the whole view.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView clipped to corners of 10 dp.
 */
public class RoundImageView10 extends AppCompatImageView {

    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundImageView10(Context context) {
        this(context, null);
    }

    public RoundImageView10(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Recomputed on each draw from the screen density, so 10 dp is 30 px at density 3.
        float radius = 10 * getResources().getDisplayMetrics().density;
        rect.set(0, 0, getWidth(), getHeight());
        // The reset drops the previous draw's rectangle so shapes do not pile up. The clip must
        // come before super.onDraw for the image to be cut.
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
