/*
 * Wraps one SendorRecevieGiftInfo under giftInfo, describing a gift by id, name, image, integral,
 * consume, svgaUrl and soundEffects. Each gift field has a getter, and all but soundEffects also
 * have a setter. An object can thus be built field by field and read back with the same values.
 */
package com.fendevik.ouyu.bean;

/**
 * A gift sent or received in a chat, carried as the message extension.
 */
public class SendOrRecevieGiftInfoBean {

    private SendorRecevieGiftInfo giftInfo;

    public SendorRecevieGiftInfo getGiftInfo() {
        return giftInfo;
    }

    public void setGiftInfo(SendorRecevieGiftInfo giftInfo) {
        this.giftInfo = giftInfo;
    }

    public static class SendorRecevieGiftInfo {
        private String id;
        private String name;
        private String image;
        /**
         * integral and consume are strings, so any arithmetic on them needs parsing first. An
         * unfilled one returns null rather than 0.
         */
        private String integral;
        private String consume;
        private String svgaUrl;
        /**
         * soundEffects has a getter but no setter, so an object filled through setters alone
         * returns null here.
         */
        private String soundEffects;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getConsume() {
            return consume;
        }

        public void setConsume(String consume) {
            this.consume = consume;
        }

        public String getSvgaUrl() {
            return svgaUrl;
        }

        public void setSvgaUrl(String svgaUrl) {
            this.svgaUrl = svgaUrl;
        }

        public String getSoundEffects() {
            return soundEffects;
        }
    }
}
