/*
 * Shows a short Toast from any thread by posting it onto the activity's UI thread.
 */
package com.fendevik.ouyu.utils;

import android.app.Activity;
import android.widget.Toast;

public class CazyToask {

    /**
     * 在界面线程弹出短提示，可从任意线程调用
     */
    public static void showToast(String msg, Activity activity) {
        // A null activity is ignored and no toast is shown.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show());
    }
}
