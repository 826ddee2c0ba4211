/*
 * Draws a grey ring and, over it, a round-capped arc from the top that sweeps clockwise by
 * progress percent. setProgress animates the value linearly from wherever it stands, and each
 * frame stores it and redraws. stopProgress cancels any run and resets the ring to empty. Only one
 * animator exists at a time, because every change cancels the previous one first.
 */
package com.fendevik.ouyu.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A ring that fills clockwise with the progress (0 to 100), for example over the length of a
 * voice recording.
 */
public class CircularProgressView extends View {

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * The value onDraw uses, always kept between 0 and 100 by the clamp in setProgress.
     */
    private int progress;
    /**
     * The running animation, or null when none is running.
     */
    private ValueAnimator animator;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A 4dp stroke in pixels, shared by both rings so they overlap exactly.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(stroke);
        backPaint.setColor(Color.parseColor("#EEEEEE"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#AEAAFF"));
    }

    /**
     * Colour resource of the ring under the progress.
     */
    public void setBackColor(int colorRes) {
        backPaint.setColor(getResources().getColor(colorRes));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Runs the ring from its current progress to progress over duration milliseconds.
     */
    public void setProgress(int progress, long duration) {
        // Without this, an older animator would keep writing progress alongside the new one.
        stopAnimator();
        // The target is clamped, so 150 becomes 100 and -5 becomes 0. The start is the current
        // value, so a new call continues from where the last one stopped.
        animator = ValueAnimator.ofInt(this.progress, Math.max(0, Math.min(100, progress)));
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            this.progress = (int) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /**
     * Stops the run and empties the ring.
     */
    public void stopProgress() {
        stopAnimator();
        progress = 0;
        invalidate();
    }

    private void stopAnimator() {
        if (animator != null) {
            // After cancel, progress keeps the last value the animator set.
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets the oval by half the stroke so the stroke stays fully inside the view's bounds.
        float half = backPaint.getStrokeWidth() / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(oval, 0, 360, false, backPaint);
        // The arc starts at -90 degrees, the top. For example, progress 25 sweeps 90 degrees
        // clockwise.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, progressPaint);
    }
}
