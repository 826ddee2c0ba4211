/*
 * Detects the soft keyboard opening and closing for an activity. The constructor registers a
 * layout listener on the content view. On each layout pass it compares the visible window frame
 * with the root view height. The listener is told only when the shown or hidden state changes.
 */
package com.fendevik.ouyu.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘弹出、收起：比较窗口可见区域与根视图的高度差
 */
public class KeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface KeyBoardListener {
        void onKeyboardChange(boolean isShow, int keyboardHeight);
    }

    private final View contentView;
    private KeyBoardListener keyBoardListener;
    /**
     * The last state reported, false at first, so the first layout with no keyboard stays silent.
     */
    private boolean showing;

    public KeyboardChangeListener(Activity activity) {
        contentView = activity.findViewById(android.R.id.content);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setKeyBoardListener(KeyBoardListener keyBoardListener) {
        this.keyBoardListener = keyBoardListener;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        contentView.getWindowVisibleDisplayFrame(visible);
        int rootHeight = contentView.getRootView().getHeight();
        // Height hidden below the visible frame: a root of 2000 with visible.bottom at 1200 gives
        // 800, which exceeds 500, so the keyboard counts as shown.
        int keyboardHeight = rootHeight - visible.bottom;
        // More than a quarter of the screen hidden counts as the keyboard.
        boolean show = keyboardHeight > rootHeight / 4;
        // Layout passes that keep the same state are dropped, so callbacks come only on
        // transitions.
        if (show != showing) {
            showing = show;
            if (keyBoardListener != null) {
                // When hidden, the height is reported as 0, not the leftover gap.
                keyBoardListener.onKeyboardChange(show, show ? keyboardHeight : 0);
            }
        }
    }
}
