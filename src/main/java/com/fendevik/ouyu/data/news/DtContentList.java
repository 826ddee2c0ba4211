/*
 * Serializable holder for a page of DtContentSingle entries plus a public lastId string. Java
 * serialization of an instance with a non-null list succeeds only if the list and every element
 * are serializable too.
 */
package com.fendevik.ouyu.data.news;

import java.io.Serializable;
import java.util.List;

public class DtContentList implements Serializable {

    List<DtContentSingle> list;
    public String lastId;

    public List<DtContentSingle> getList() {
        return list;
    }

    public void setList(List<DtContentSingle> list) {

        this.list = list;

    }

}
