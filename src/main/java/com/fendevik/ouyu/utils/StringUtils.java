/*
 * Strips every character that is not an ASCII letter, a digit or a CJK ideograph from U+4E00 to
 * U+9FA5.
 */
package com.fendevik.ouyu.utils;

import java.util.regex.Pattern;

public class StringUtils {

    private static final Pattern NOT_ALLOWED = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5]");

    /**
     * 只保留字母、数字和汉字
     */
    public static String stringFilter(String str) {
        // Removes the characters first and then trims; after the removal no spaces remain, so the
        // trim has nothing left to cut.
        return NOT_ALLOWED.matcher(str).replaceAll("").trim();
    }
}
