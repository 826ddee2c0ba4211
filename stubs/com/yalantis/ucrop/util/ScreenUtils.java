/*
 * Stand-in for the ucrop library bundled with PictureSelector 2.5 (not served): screen measures.
 */
package com.yalantis.ucrop.util;

import android.content.Context;

public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
