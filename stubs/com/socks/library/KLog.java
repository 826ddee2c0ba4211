/*
 * Stand-in for KLog 1.6 (not served): writes its messages to android.util.Log, tagged with the
 * given tag or with the calling class.
 */
package com.socks.library;

import android.util.Log;

public final class KLog {

    public static void e(Object msg) {
        Log.e(callerTag(), String.valueOf(msg));
    }

    /**
     * Several objects are joined by spaces here, where KLog 1.6 writes each on its own Param[i]
     * line.
     */
    public static void e(String tag, Object... msg) {
        Log.e(tag, join(msg));
    }

    public static void i(Object msg) {
        Log.i(callerTag(), String.valueOf(msg));
    }

    private static String join(Object... msg) {
        if (msg == null) {
            return "null";
        }
        StringBuilder text = new StringBuilder();
        for (Object part : msg) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(part);
        }
        return text.toString();
    }

    private static String callerTag() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        String name = stack.length > 2 ? stack[2].getClassName() : "KLog";
        return name.substring(name.lastIndexOf('.') + 1);
    }
}
