package com.fendevik.ouyu.bean;

public class XiaozhushouBean {

    private XiaozhushouBean.InfoBean info;
    private XiaozhushouBean.ReplayBean replay;
    private String system;

    public XiaozhushouBean.InfoBean getInfo() {
        return info;
    }

    public XiaozhushouBean.ReplayBean getReplay() {
        return replay;
    }

    public String getSystem() {
        return system;
    }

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
    }

    public static class ReplayBean {
        private String replayId;
        private String type;

        public String getReplayId() {
            return replayId;
        }

        public String getType() {
            return type;
        }
    }
}
