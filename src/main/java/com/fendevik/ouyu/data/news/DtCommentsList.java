/*
 * Plain holder for a list of DTCommentSingle entries, read and replaced through its getter and
 * setter.
 */
package com.fendevik.ouyu.data.news;

import java.util.List;

public class DtCommentsList {

    List<DTCommentSingle> list;

    public List<DTCommentSingle> getList() {
        return list;
    }

    public void setList(List<DTCommentSingle> list) {

        this.list = list;

    }

}
