package com.fendevik.ouyu.bean;

public class BubbleTaskExtBean {

    private String bubbleId;
    private BubbleTaskExtBean.GiftInfoBean giftInfo;
    private String owner;
    private String topic;

    public String getBubbleId() {
        return bubbleId;
    }

    public BubbleTaskExtBean.GiftInfoBean getGiftInfo() {
        return giftInfo;
    }

    public String getOwner() {
        return owner;
    }

    public String getTopic() {
        return topic;
    }

    public static class GiftInfoBean {
        private String integral;
        private String name;

        public String getIntegral() {
            return integral;
        }

        public String getName() {
            return name;
        }
    }
}
