/*
 * Stand-in for the HeyTap (OPPO) push SDK (vendor SDK, not served). HeyTap's push service is
 * present only on that maker's devices and can't be had here: the device reports no push
 * support and never gets a register id.
 */
package com.heytap.msp.push;

import android.content.Context;
import android.util.Log;

public class HeytapPushManager {
    private static final String TAG = "HeytapPushManager";

    public static void init(Context context, boolean debug) {
        Log.i(TAG, "init " + context.getPackageName());
    }

    public static boolean isSupportPush() {
        return false;
    }

    public static String getRegisterID() {
        return null;
    }

    public static void requestNotificationPermission() {
        Log.i(TAG, "notification permission requested");
    }
}
