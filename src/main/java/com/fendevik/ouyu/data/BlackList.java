/*
 * Holds one list of BackListSigle entries behind a plain getter and setter; the list is null until
 * set.
 */
package com.fendevik.ouyu.data;

import java.util.List;

public class BlackList {

    private List<BackListSigle> list;

    public List<BackListSigle> getList() {
        return list;
    }

    public void setList(List<BackListSigle> list) {
        this.list = list;
    }
}
