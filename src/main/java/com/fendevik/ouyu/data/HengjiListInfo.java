/*
 * Wraps one HengjiList under data, read through getData only.
 */
package com.fendevik.ouyu.data;

public class HengjiListInfo {

    private HengjiList data;

    public HengjiList getData() {
        return data;
    }
}
