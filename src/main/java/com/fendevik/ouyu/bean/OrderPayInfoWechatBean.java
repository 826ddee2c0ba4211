package com.fendevik.ouyu.bean;

public class OrderPayInfoWechatBean {

    private OrderPayInfoWechatBean.DataBean data;

    public OrderPayInfoWechatBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String amount;
        public String no;
        public OrderPayInfoWechatBean.WeixinPayinfo wechatInfo;
    }

    public static class WeixinPayinfo {
        public PayReq.appId appid;
        public PayReq.nonceStr noncestr;
        public PayReq.partnerId partnerid;
        public PayReq.prepayId prepayid;
        public PayReq.sign sign;
        public PayReq.timeStamp timestamp;
    }
}
