package com.fendevik.ouyu.bean;

import java.util.List;

public class JinyanListBean {

    private JinyanListBean.DataBean data;

    public JinyanListBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<String> list;

        public List<String> getList() {
            return list;
        }
    }
}
