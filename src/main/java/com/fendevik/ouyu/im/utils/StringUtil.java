package com.fendevik.ouyu.im.utils;

public class StringUtil {

    /**
     * Null-safe: two nulls are equal.
     */
    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
