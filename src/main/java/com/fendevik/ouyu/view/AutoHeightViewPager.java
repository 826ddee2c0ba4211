package com.fendevik.ouyu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager as tall as its current page: each page's height is measured and kept by index, and
 * updateHeight(position) resizes the pager to the page then shown (unless its height is fixed).
 */
public class AutoHeightViewPager extends ViewPager {

    private final List<Integer> heights = new ArrayList<>();
    private int current;

    public AutoHeightViewPager(Context context) {
        super(context);
    }

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Makes room for the heights of count pages.
     */
    public void initIndexList(int count) {
        heights.clear();
        for (int i = 0; i < count; i++) {
            heights.add(0);
        }
    }

    /**
     * Sizes the pager to page position again; a fixed height set after this call stands.
     */
    public void updateHeight(int position) {
        current = position;
        if (getLayoutParams() != null) {
            getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int tallest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(widthMeasureSpec, unspecified);
            int h = child.getMeasuredHeight();
            tallest = Math.max(tallest, h);
            // Pages lie side by side, one pager width apart, so the left edge gives the index.
            if (width > 0 && child.getLeft() >= 0 && child.getLeft() % width == 0) {
                int index = child.getLeft() / width;
                while (heights.size() <= index) {
                    heights.add(0);
                }
                heights.set(index, h);
            }
        }
        int height = current < heights.size() && heights.get(current) > 0 ? heights.get(current) : tallest;
        if (height > 0 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
