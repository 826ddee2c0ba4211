/*
 * Lays out child views evenly on a circle inside a square. Either setter replaces all items and
 * wires each one's click through addItem. A click moves startAngle so the tapped item sits at the
 * top, then asks for a new layout. onMeasure sizes the square and its items, and onLayout places
 * each item from startAngle, its index and the item count.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A ring of menu items (icons or texts) around the centre. Tapping an item turns the ring until
 * that item stands on top, at the centre line, and reports it as chosen.
 */
public class CircleMenuLayout extends ViewGroup {

    /**
     * Optional; when it is null, a tap only turns the ring.
     */
    private OnMenuItemClickListener listener;
    /**
     * Angle in degrees of item 0; items follow clockwise, evenly spaced.
     */
    private float startAngle = -90;

    public CircleMenuLayout(Context context) {
        this(context, null);
    }

    public CircleMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Clears the ring first, so items from an earlier call never mix with the new ones.
     */
    public void setMenuItemIconsAndTexts(int[] images) {
        removeAllViews();
        for (int image : images) {
            ImageView item = new ImageView(getContext());
            item.setImageResource(image);
            addItem(item);
        }
    }

    public void setMenuItemIconsAndTexts(String[] texts) {
        removeAllViews();
        for (String text : texts) {
            TextView item = new TextView(getContext());
            item.setText(text);
            item.setTextColor(Color.WHITE);
            item.setGravity(Gravity.CENTER);
            addItem(item);
        }
    }

    private void addItem(View item) {
        // The index is captured at add time. It stays correct only because the setters clear all
        // views before adding.
        final int pos = getChildCount();
        item.setOnClickListener(v -> {
            if (listener != null) {
                // itemClick runs before the ring turns. itemCenterClick runs after requestLayout,
                // but before the new layout is drawn.
                listener.itemClick(v, pos);
            }
            // Turn the ring so the tapped item stands on top.
            startAngle = -90 - pos * 360f / getChildCount();
            requestLayout();
            if (listener != null) {
                listener.itemCenterClick(v, pos);
            }
        });
        addView(item);
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A 300dp side is used when the parent gives no bound. The view is a square of the smaller
        // resolved side.
        int fallback = (int) (300 * getResources().getDisplayMetrics().density);
        int size = Math.min(resolveSize(fallback, widthMeasureSpec), resolveSize(fallback, heightMeasureSpec));
        // Each item is a square a quarter of the side. For example, a side of 800 gives 200px
        // items.
        int itemSpec = MeasureSpec.makeMeasureSpec(size / 4, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(itemSpec, itemSpec);
        }
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int size = r - l;
        int item = size / 4;
        // Keeps whole items inside the view. With size 800 and item 200, the radius is 300, so an
        // item centred at 700 spans 600 to 800.
        float radius = (size - item) / 2f;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            // Angles run clockwise because screen y points down, so -90 degrees is the top. With
            // no children the loop does not run, so there is no division by zero.
            double angle = Math.toRadians(startAngle + i * 360f / count);
            int cx = (int) (size / 2f + radius * Math.cos(angle));
            int cy = (int) (size / 2f + radius * Math.sin(angle));
            getChildAt(i).layout(cx - item / 2, cy - item / 2, cx + item / 2, cy + item / 2);
        }
    }

    public interface OnMenuItemClickListener {

        void itemClick(View view, int pos);

        void itemCenterClick(View view, int pos);
    }
}
