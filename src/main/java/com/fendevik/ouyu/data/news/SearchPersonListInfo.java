/*
 * Wraps a list of SearchPersonSingle entries with a lastId string beside it.
 */
package com.fendevik.ouyu.data.news;

import java.util.List;

public class SearchPersonListInfo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<SearchPersonSingle> list;
        /**
         * Stays null until assigned, as does list.
         */
        private String lastId;

        public List<SearchPersonSingle> getList() {
            return list;
        }

        public String getLastId() {
            return lastId;
        }
    }
}
