/*
 * Holds one DataBean under essay. Both levels implement Serializable and hold only string fields,
 * so an instance can go through Java serialization whole. Every field has a getter and a setter,
 * so it can be built up one value at a time as well as read.
 */
package com.fendevik.ouyu.bean;

import java.io.Serializable;

/**
 * A post (essay) shared into a chat: its id, type, text, cover image and, for voice, duration.
 */
public class ShareMsgBean implements Serializable {

    private DataBean essay;

    public DataBean getEssay() {
        return essay;
    }

    public void setEssay(DataBean essay) {
        this.essay = essay;
    }

    public static class DataBean implements Serializable {
        private String essayId;
        private String type;
        private String content;
        private String img;
        /**
         * duration stays a string, like every other field here. A caller needing a number must
         * parse it and must allow for null when it was never set.
         */
        private String duration;

        public String getEssayId() {
            return essayId;
        }

        public void setEssayId(String essayId) {
            this.essayId = essayId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }
    }
}
