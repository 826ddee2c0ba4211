/*
 * Stand-in for XPopup 1.8 (not served): where an attached popup stands beside its view.
 */
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top
}
