/*
 * Stand-in for the analytics module's event recorder (not in this tree, not served): it writes
 * the events to the log instead of sending them to an analytics service.
 */
package com.sensorsdata.analytics.android.sdk.utils;

import android.util.Log;

public class CustomBuriedPoint {
    private static final String TAG = "CustomBuriedPoint";

    public static void event(String name) {
        record(name, null, null);
    }

    public static void eventActivity(String name) {
        record(name, null, null);
    }

    public static void eventActivity(String name, Object page) {
        record(name, page, null);
    }

    public static void eventActivity(String name, Object page, String properties) {
        record(name, page, properties);
    }

    private static void record(String name, Object page, String properties) {
        String where = page == null ? "" : page instanceof String ? (String) page : page.getClass().getName();
        String line = name + " " + where + (properties == null ? "" : " " + properties);
        Log.i(TAG, line);
    }
}
