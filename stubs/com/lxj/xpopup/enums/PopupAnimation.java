/*
 * Stand-in for XPopup 1.8 (not served): how a popup enters.
 */
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScrollAlphaFromTop
}
