/*
 * Stand-in for SwipeDelMenuLayout 1.3 (not served): a row whose first child is the content and
 * whose other children are menu buttons beside it. Swiping the row (leftwards, or rightwards
 * after setLeftSwipe(false)) opens the menu when dragged past half its width; quickClose and
 * smoothClose close it.
 */
package com.mcxtzhang.swipemenulib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

public class SwipeMenuLayout extends ViewGroup {
    private final Scroller scroller;
    private final int touchSlop;
    private boolean leftSwipe = true;
    private float downX;
    private float lastX;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** true: the menu is at the right and opens by swiping left; false: the other way round. */
    public void setLeftSwipe(boolean leftSwipe) {
        this.leftSwipe = leftSwipe;
        requestLayout();
    }

    public void quickClose() {
        scroller.forceFinished(true);
        scrollTo(0, 0);
    }

    public void smoothClose() {
        scroller.startScroll(getScrollX(), 0, -getScrollX(), 0, 250);
        invalidate();
    }

    private void smoothOpen() {
        int target = leftSwipe ? menuWidth() : -menuWidth();
        scroller.startScroll(getScrollX(), 0, target - getScrollX(), 0, 250);
        invalidate();
    }

    private int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                width += getChildAt(i).getMeasuredWidth();
            }
        }
        return width;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, i == 0 ? widthMeasureSpec : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
            if (i == 0) {
                width = child.getMeasuredWidth();
            }
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = left;
        int menuLeft = left;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            if (i == 0) {
                child.layout(left, top, left + w, top + child.getMeasuredHeight());
                right = left + w;
            } else if (leftSwipe) {
                child.layout(right, top, right + w, top + child.getMeasuredHeight());
                right += w;
            } else {
                child.layout(menuLeft - w, top, menuLeft, top + child.getMeasuredHeight());
                menuLeft -= w;
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            // Each row keeps its own menu; SwipeDelMenuLayout also closes any other row whose menu
            // is open when a new press begins.
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                return false;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                int menu = menuWidth();
                int x = getScrollX() + (int) (lastX - ev.getX());
                scrollTo(leftSwipe ? Math.max(0, Math.min(menu, x)) : Math.min(0, Math.max(-menu, x)), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only how far the row was dragged decides between opening and closing;
                // SwipeDelMenuLayout also opens or closes on a fast fling, whatever the distance.
                if (Math.abs(getScrollX()) > menuWidth() / 2) {
                    smoothOpen();
                } else {
                    smoothClose();
                }
                return true;
            default:
                return true;
        }
    }
}
