/*
 * Groups three parts of one message: an InfoBean with image, time, title and URL strings, a
 * ReplayBean with an id and a type, and a plain system string. Every field has both a getter and a
 * setter, so code can build the object field by field. Each nested bean starts with all fields
 * null.
 */
package com.fendevik.ouyu.bean;

public class XiaozhushouBean {

    /**
     * Null until setInfo is called; getInfo does no null check, so callers must.
     */
    private InfoBean info;
    private ReplayBean replay;
    private String system;

    public InfoBean getInfo() {
        return info;
    }

    public ReplayBean getReplay() {
        return replay;
    }

    public String getSystem() {
        return system;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public void setReplay(ReplayBean replay) {
        this.replay = replay;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    /**
     * Every field is kept as an unparsed String, so time holds whatever text was set.
     */
    public static class InfoBean {
        private String img;
        private String time;
        private String title;
        private String url;

        public String getImg() {
            return img;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Both values stay strings, and type is not checked against any set of allowed values here.
     */
    public static class ReplayBean {
        private String replayId;
        private String type;

        public String getReplayId() {
            return replayId;
        }

        public String getType() {
            return type;
        }

        public void setReplayId(String replayId) {
            this.replayId = replayId;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
