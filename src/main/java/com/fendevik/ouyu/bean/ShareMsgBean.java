package com.fendevik.ouyu.bean;

import java.io.Serializable;

public class ShareMsgBean implements Serializable {

    private ShareMsgBean.EssayBean essay;

    public ShareMsgBean.EssayBean getEssay() {
        return essay;
    }

    public void setEssay(ShareMsgBean.EssayBean essay) {
        this.essay = essay;
    }

    public static class DataBean implements Serializable {
        private String content;
        private String duration;
        private String essayId;
        private String img;
        private String type;

        public void setContent(String content) {
            this.content = content;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setEssayId(String essayId) {
            this.essayId = essayId;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public static class EssayBean implements Serializable {
        private String content;
        private String duration;
        private String essayId;
        private String img;
        private String type;

        public String getContent() {
            return content;
        }

        public String getDuration() {
            return duration;
        }

        public String getEssayId() {
            return essayId;
        }

        public String getImg() {
            return img;
        }

        public String getType() {
            return type;
        }
    }
}
