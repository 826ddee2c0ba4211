/*
 * Reports soft keyboard visibility for views registered with registerView. Each call adds a layout
 * listener to that view. The listener applies the more-than-a-quarter-hidden rule and notifies
 * only on change. Both setters return this for chaining.
 */
package com.fendevik.ouyu.utils;

import android.graphics.Rect;
import android.view.View;

/**
 * 软键盘显示状态：注册一个视图，其根视图布局变化时判断键盘是否可见
 */
public class KeyboardStatusDetector {

    public interface KeyboardVisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

    private KeyboardVisibilityListener mVisibilityListener;
    /**
     * One flag shared by every registered view's listener, so changes are judged against the last
     * state from any view.
     */
    private boolean visible;

    public KeyboardStatusDetector registerView(final View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect frame = new Rect();
            view.getWindowVisibleDisplayFrame(frame);
            int rootHeight = view.getRootView().getHeight();
            // The keyboard counts as visible when more than a quarter of the root view's height
            // lies below the visible frame.
            boolean now = rootHeight - frame.bottom > rootHeight / 4;
            if (now != visible) {
                visible = now;
                if (mVisibilityListener != null) {
                    mVisibilityListener.onVisibilityChanged(now);
                }
            }
        });
        return this;
    }

    public KeyboardStatusDetector setmVisibilityListener(KeyboardVisibilityListener listener) {
        mVisibilityListener = listener;
        return this;
    }
}
