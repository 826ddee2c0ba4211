/*
 * Wraps a single DtContentSingle under data, returned by getData() as is.
 */
package com.fendevik.ouyu.bean;

import com.fendevik.ouyu.data.news.DtContentSingle;

public class NewsDetailBean {

    private DtContentSingle data;

    public DtContentSingle getData() {
        return data;
    }
}
