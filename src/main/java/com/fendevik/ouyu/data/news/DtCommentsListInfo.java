/*
 * Wraps one DtCommentsList under data, read through getData only.
 */
package com.fendevik.ouyu.data.news;

public class DtCommentsListInfo {

    private DtCommentsList data;

    public DtCommentsList getData() {
        return data;
    }
}
