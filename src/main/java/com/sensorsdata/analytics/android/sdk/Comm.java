/*
 * Holds shared static values: a mutable user id, an app key and a debug flag.
 */
package com.sensorsdata.analytics.android.sdk;

public class Comm {
    public static String user_id = "";
    public static final String APP_KEY = "YOUR_APP_KEY";
    public static final boolean DEBUG = true;
}
