/*
 * Stand-in for XPopup 1.8 (not served): the options an XPopup.Builder gives its popup.
 */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

/**
 * Holds fewer options than XPopup's PopupInfo, which also carries offsets and callbacks.
 */
public class PopupInfo {
    public Boolean hasShadowBg = true;
    public Boolean hasStatusBarShadow = false;
    public Boolean dismissOnBackPressed = true;
    public Boolean dismissOnTouchOutside = true;
    public Boolean moveUpToKeyboard = true;
    public boolean enableDrag = true;
    public boolean isCenterHorizontal;
    public View atView;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
}
