package com.fendevik.ouyu.bean;

import java.util.List;

public class ZuanshiAddHistoryBean {

    private ZuanshiAddHistoryBean.DataBean data;

    public ZuanshiAddHistoryBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String lastId;
        private List<ZuanshiAddHistoryBean.ZuanshiAdd> list;

        public String getLastId() {
            return lastId;
        }

        public List<ZuanshiAddHistoryBean.ZuanshiAdd> getList() {
            return list;
        }
    }

    public static class ZuanshiAdd {
        private String balance;
        private Object createTime;
        private String description;

        public String getBalance() {
            return balance;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public String getDescription() {
            return description;
        }
    }
}
