/*
 * Sends each message to Android's log at info level.
 */
package com.belletor.im.utils;

import android.util.Log;

/**
 * The IM module's log.
 */
public class Outim {
    /**
     * One shared tag lets logcat filter all of this module's lines.
     */
    private static final String TAG = "im";

    public static void out(String msg) {
        Log.i(TAG, msg);
    }
}
