/*
 * Wraps a data object whose list holds DtLiker entries; either level stays null if never assigned.
 */
package com.fendevik.ouyu.data.news;

import java.util.List;

public class DtLikerListInfo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DtLiker> list;

        public List<DtLiker> getList() {
            return list;
        }
    }
}
