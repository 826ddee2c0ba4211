/*
 * Builds the style object that the picture selector library uses for the app's image picker:
 * status bar text colour, back icon, white bottom bar, numbered check marks and text colours. The
 * object is created on the first getStyle call and cached in a static field, so each later call
 * returns the same instance.
 */
package com.fendevik.ouyu.utils;

import androidx.core.content.ContextCompat;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.application.MyApplication;
import com.luck.picture.lib.style.PictureParameterStyle;

public class PictureStyleUtils {
    /**
     * Null until the first getStyle call. After that, any change a caller makes to this object is
     * seen by every later picker.
     */
    private static PictureParameterStyle mPictureParameterStyle;
    public static PictureParameterStyle getStyle() {
        if (mPictureParameterStyle == null) {
            mPictureParameterStyle = new PictureParameterStyle();
            //改变状态栏字样颜色 黑白布尔值
            mPictureParameterStyle.isChangeStatusBarFontColor = true;
            mPictureParameterStyle.isOpenCheckNumStyle = true;
            mPictureParameterStyle.pictureLeftBackIcon = R.drawable.icon_back_close;
            // Colours are resolved once from the application context and then kept as fixed
            // values.
            mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(MyApplication.getInstance(), R.color.white);
            mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(MyApplication.getInstance(), R.color.picture_text);
            mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(MyApplication.getInstance(), R.color.picture_text);
            mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_select_bg;
            mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_select_sel;
            mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(MyApplication.getInstance(), R.color.picture_text);
            mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(MyApplication.getInstance(), R.color.picture_text);
        }
        return mPictureParameterStyle;
    }
}
