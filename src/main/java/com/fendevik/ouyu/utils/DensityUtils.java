/*
 * Converts dp to pixels by multiplying by the display density and rounding, so 10 dp at density
 * 2.75 gives 28 px.
 */
package com.fendevik.ouyu.utils;

import android.content.Context;

public class DensityUtils {

    public static int dp2px(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
