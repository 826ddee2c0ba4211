/*
 * Stand-in for XPopup 1.8 (not served): a popup whose content (getImplLayoutId, on
 * getPopupBackground) stands beside the builder's atView: below it, or above it for
 * PopupPosition.Top, centred on it with isCenterHorizontal, and kept inside the window.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context);
        addView(attachPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    protected Drawable getPopupBackground() {
        return null;
    }

    @Override
    protected void initPopupContent() {
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), attachPopupContainer, true);
        Drawable background = getPopupBackground();
        if (background != null) {
            attachPopupContainer.setBackground(background);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View atView = popupInfo == null ? null : popupInfo.atView;
        View content = attachPopupContainer;
        float x;
        float y;
        // The library throws without an atView or touch point; this stub centres the content
        // instead.
        if (atView == null) {
            x = (getWidth() - content.getWidth()) / 2f;
            y = (getHeight() - content.getHeight()) / 2f;
        } else {
            int[] at = new int[2];
            int[] me = new int[2];
            atView.getLocationInWindow(at);
            getLocationInWindow(me);
            x = at[0] - me[0];
            y = at[1] - me[1];
            if (popupInfo.isCenterHorizontal) {
                x += (atView.getWidth() - content.getWidth()) / 2f;
            }
            y = popupInfo.popupPosition == PopupPosition.Top ? y - content.getHeight() : y + atView.getHeight();
        }
        // Clamped into the window here, where the library flips the popup above atView when room
        // below runs short.
        content.setX(Math.max(0, Math.min(x, getWidth() - content.getWidth())));
        content.setY(Math.max(0, Math.min(y, getHeight() - content.getHeight())));
    }
}
