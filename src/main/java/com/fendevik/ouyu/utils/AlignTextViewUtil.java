/*
 * Converts full-width Chinese punctuation in a string to its ASCII counterpart, character by
 * character, leaving every other character unchanged.
 */
package com.fendevik.ouyu.utils;

public class AlignTextViewUtil {

    public static String replacePunctuation(String origin) {
        return origin.replace('，', ',').replace('。', '.').replace('【', '[')
                .replace('】', ']').replace('？', '?').replace('！', '!')
                .replace('（', '(').replace('）', ')').replace('“', '\"')
                .replace('”', '\"');
    }
}
