package com.fendevik.ouyu.view.xpopupmy;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

/**
 * The app's popup builder: XPopup's, plus the choice whether the shade behind a popup also covers
 * the status bar. The shade covers the whole window, so without the status bar shade the popup
 * has none.
 */
public class XPopupForouyu {

    public static class Builder {

        private final XPopup.Builder builder;
        private boolean shadowBg = true;
        private boolean statusBarShadow = true;

        public Builder(Context context) {
            builder = new XPopup.Builder(context);
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            shadowBg = hasShadowBg;
            return this;
        }

        public Builder hasStatusBarShadow(boolean hasStatusBarShadow) {
            statusBarShadow = hasStatusBarShadow;
            return this;
        }

        public Builder popupAnimation(PopupAnimation popupAnimation) {
            builder.popupAnimation(popupAnimation);
            return this;
        }

        public Builder popupPosition(PopupPosition popupPosition) {
            builder.popupPosition(popupPosition);
            return this;
        }

        public Builder isCenterHorizontal(boolean isCenterHorizontal) {
            builder.isCenterHorizontal(isCenterHorizontal);
            return this;
        }

        public Builder atView(View view) {
            builder.atView(view);
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            builder.hasShadowBg(shadowBg && statusBarShadow);
            return builder.asCustom(popupView);
        }
    }
}
