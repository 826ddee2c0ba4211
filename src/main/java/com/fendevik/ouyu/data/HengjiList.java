/*
 * Holds one list of HengjiSingle entries behind a plain getter and setter; the list is null until
 * set.
 */
package com.fendevik.ouyu.data;

import java.util.List;

public class HengjiList {


    private List<HengjiSingle> list;

    public List<HengjiSingle> getList() {
        return list;
    }

    public void setList(List<HengjiSingle> list) {
        this.list = list;
    }
}
