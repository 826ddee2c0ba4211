/*
 * Wraps a list of strings one level down, read as getData().getList(). Each of those two steps
 * returns null while its field is unset.
 */
package com.fendevik.ouyu.bean;

import java.util.List;

public class JinyanListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<String> list;

        public List<String> getList() {
            return list;
        }
    }
}
