package com.fendevik.ouyu.view.xpopupmy;

import android.content.Context;

import com.lxj.xpopup.XPopup;

/**
 * The app's entry to XPopup, for popups anchored to chat messages.
 */
public class XPopupForouyu {

    public static class Builder extends XPopup.Builder {

        public Builder(Context context) {
            super(context);
        }
    }
}
