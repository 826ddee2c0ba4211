package com.fendevik.ouyu.qiaoyu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A horizontal scroll view that tells when a scroll has come to rest, and whether it rests at the
 * left edge, the right edge or in between. startScrollerTask starts watching after a touch or a
 * programmatic scroll.
 */
public class ScrollViewCustom extends HorizontalScrollView {

    /**
     * How often the position is checked while the view may still be moving.
     */
    private static final int CHECK_DELAY = 100;

    private OnScrollStopListner listener;
    private int lastScrollX;

    private final Runnable scrollerTask = new Runnable() {
        @Override
        public void run() {
            int x = getScrollX();
            if (x != lastScrollX) {
                lastScrollX = x;
                postDelayed(this, CHECK_DELAY);
                return;
            }
            if (listener == null) {
                return;
            }
            listener.onScrollStoped();
            int range = getChildCount() == 0 ? 0 : getChildAt(0).getWidth() - getWidth();
            if (x <= 0) {
                listener.onScrollToLeftEdge();
            } else if (x >= range) {
                listener.onScrollToRightEdge();
            } else {
                listener.onScrollToMiddle();
            }
        }
    };

    public ScrollViewCustom(Context context) {
        super(context);
    }

    public ScrollViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startScrollerTask() {
        lastScrollX = getScrollX();
        removeCallbacks(scrollerTask);
        postDelayed(scrollerTask, CHECK_DELAY);
    }

    public void setOnScrollStopListner(OnScrollStopListner listener) {
        this.listener = listener;
    }

    public interface OnScrollStopListner {

        void onScrollStoped();

        void onScrollToLeftEdge();

        void onScrollToMiddle();

        void onScrollToRightEdge();
    }
}
