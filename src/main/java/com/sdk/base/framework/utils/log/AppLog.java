package com.sdk.base.framework.utils.log;

import android.util.Log;

/**
 * The framework's log: an error is written only when the caller's debug flag is set.
 */
public class AppLog {
    public static void error(String tag, String message, Boolean debug) {
        if (Boolean.TRUE.equals(debug)) {
            Log.e(tag, String.valueOf(message));
        }
    }
}
