package com.fendevik.ouyu.bean;

/**
 * Also read with fastjson, which fills an object only through its setters.
 */
public class ChangeNickBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String anonymousId;

        public String getAnonymousId() {
            return anonymousId;
        }

        public void setAnonymousId(String anonymousId) {
            this.anonymousId = anonymousId;
        }
    }
}
