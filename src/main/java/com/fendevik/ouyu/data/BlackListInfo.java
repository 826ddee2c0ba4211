/*
 * Wraps a single BlackList under data, exposed read-only through getData.
 */
package com.fendevik.ouyu.data;

public class BlackListInfo {

    private BlackList data;

    public BlackList getData() {
        return data;
    }
}
