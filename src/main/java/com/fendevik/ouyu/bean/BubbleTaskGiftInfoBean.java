/*
 * Read-only holder of giftInfo with only a name; it has no integral and no setters, unlike
 * BubbleTaskExtBean's gift.
 */
package com.fendevik.ouyu.bean;

public class BubbleTaskGiftInfoBean {

    private GiftInfoBean giftInfo;

    public GiftInfoBean getGiftInfo() {
        return giftInfo;
    }

    public static class GiftInfoBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
