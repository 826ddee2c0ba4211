/*
 * A flow layout that places children left to right with an 8 dp gap, starting a new row, also 8 dp
 * below, when the next child would pass the padded width. onMeasure and onLayout apply the same
 * wrapping rule separately, so a change to one must be mirrored in the other. setGrivate only
 * shifts rows sideways and asks for a new layout.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in rows, starting a new row where the next child no longer fits. Each row
 * is aligned by setGrivate: LEFT, RIGHT or CENTER.
 */
public class WarpLinearLayout extends ViewGroup {

    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    public static final int CENTER = 2;

    /**
     * Any value other than RIGHT or CENTER lays rows out from the left.
     */
    private int grivate = LEFT;
    private final int space;

    public WarpLinearLayout(Context context) {
        this(context, null);
    }

    public WarpLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The gap is fixed in pixels at construction, for example 8 px at density 1 and 24 px at
        // density 3.
        space = (int) (8 * getResources().getDisplayMetrics().density);
    }

    public void setGrivate(int grivate) {
        this.grivate = grivate;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an UNSPECIFIED width nothing wraps, and all children share one row.
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int rowWidth = 0, rowHeight = 0, height = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The rowWidth > 0 test puts a child wider than maxWidth alone on a row instead of
            // leaving an empty one. For example, at density 1 with maxWidth 300 and widths 120,
            // 120, 120, the row grows to 120, then 248, then 376 > 300, so the third child starts
            // row two.
            if (bounded && rowWidth > 0 && rowWidth + space + w > maxWidth) {
                height += rowHeight + space;
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += (rowWidth > 0 ? space : 0) + w;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            widest = Math.max(widest, rowWidth);
        }
        // Adds the last row, which gets no trailing gap.
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        int start = 0;
        while (start < getChildCount()) {
            // Gather one row, then place it.
            int end = start, rowWidth = 0, rowHeight = 0;
            for (; end < getChildCount(); end++) {
                View child = getChildAt(end);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                int w = child.getMeasuredWidth();
                if (rowWidth > 0 && rowWidth + space + w > maxWidth) {
                    break;
                }
                rowWidth += (rowWidth > 0 ? space : 0) + w;
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            }
            int left = getPaddingLeft();
            if (grivate == RIGHT) {
                left += maxWidth - rowWidth;
            } else if (grivate == CENTER) {
                // With maxWidth 300 and a 248-wide row, the row starts at the left padding plus
                // 26.
                left += (maxWidth - rowWidth) / 2;
            }
            for (int i = start; i < end; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + space;
            }
            top += rowHeight + space;
            // A row always takes at least one visible child, because the first one always fits;
            // the max keeps the loop moving regardless.
            start = Math.max(end, start + 1);
        }
    }
}
