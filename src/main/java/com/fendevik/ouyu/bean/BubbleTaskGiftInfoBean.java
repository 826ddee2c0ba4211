package com.fendevik.ouyu.bean;

public class BubbleTaskGiftInfoBean {

    private BubbleTaskGiftInfoBean.GiftInfoBean giftInfo;

    public BubbleTaskGiftInfoBean.GiftInfoBean getGiftInfo() {
        return giftInfo;
    }

    public static class GiftInfoBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
