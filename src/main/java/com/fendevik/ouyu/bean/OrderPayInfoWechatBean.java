package com.fendevik.ouyu.bean;

public class OrderPayInfoWechatBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /** The screens parse this bean with fastjson, which fills a private field through its setter. */
    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        public int amount;
        public String no;
        public WeixinPayinfo wechatInfo;
    }

    public static class WeixinPayinfo {
        public String appid;
        public String noncestr;
        public String partnerid;
        public String prepayid;
        public String sign;
        public String timestamp;
    }
}
