/*
 * Mutable holder for a bubble task's extension: bubble id, owner, topic and a nested GiftInfoBean
 * with a name and an integral string. Every field, including the nested bean's, has both a getter
 * and a setter.
 */
package com.fendevik.ouyu.bean;

/**
 * Also read with fastjson, which fills an object only through its setters.
 */
public class BubbleTaskExtBean {

    private String bubbleId;
    /**
     * giftInfo stays null until setGiftInfo is called, so callers reading its name or integral
     * must check it first.
     */
    private GiftInfoBean giftInfo;
    private String owner;
    private String topic;

    public String getBubbleId() {
        return bubbleId;
    }

    public GiftInfoBean getGiftInfo() {
        return giftInfo;
    }

    public String getOwner() {
        return owner;
    }

    public String getTopic() {
        return topic;
    }

    public void setBubbleId(String bubbleId) {
        this.bubbleId = bubbleId;
    }

    public void setGiftInfo(GiftInfoBean giftInfo) {
        this.giftInfo = giftInfo;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public static class GiftInfoBean {
        /**
         * integral is a string; nothing here checks that it holds a number.
         */
        private String integral;
        private String name;

        public String getIntegral() {
            return integral;
        }

        public String getName() {
            return name;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
