/*
 * Wraps one DtContentList under data; getData returns null until it is filled.
 */
package com.fendevik.ouyu.data.news;

public class DtShowListInfo {

    private DtContentList data;

    public DtContentList getData() {
        return data;
    }
}
