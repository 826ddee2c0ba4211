package com.fendevik.ouyu.bean;

public class SendOrRecevieGiftInfoBean {

    private SendOrRecevieGiftInfoBean.GiftInfoBean giftInfo;

    public SendOrRecevieGiftInfoBean.GiftInfoBean getGiftInfo() {
        return giftInfo;
    }

    public void setGiftInfo(SendOrRecevieGiftInfoBean.GiftInfoBean giftInfo) {
        this.giftInfo = giftInfo;
    }

    public static class GiftInfoBean {
        private String consume;
        private String image;
        private String integral;
        private String name;
        private java.io.FileDescriptor soundEffects;
        private String svgaUrl;

        public String getConsume() {
            return consume;
        }

        public String getImage() {
            return image;
        }

        public String getIntegral() {
            return integral;
        }

        public String getName() {
            return name;
        }

        public java.io.FileDescriptor getSoundEffects() {
            return soundEffects;
        }

        public String getSvgaUrl() {
            return svgaUrl;
        }
    }

    public static class SendorRecevieGiftInfo {
        private String integral;
        private String consume;
        private String id;
        private String image;
        private String name;
        private String svgaUrl;

        public String getIntegral() {
            return integral;
        }

        public void setConsume(String consume) {
            this.consume = consume;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSvgaUrl(String svgaUrl) {
            this.svgaUrl = svgaUrl;
        }
    }
}
