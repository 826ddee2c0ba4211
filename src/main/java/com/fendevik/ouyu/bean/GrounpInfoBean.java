package com.fendevik.ouyu.bean;

public class GrounpInfoBean {

    private GrounpInfoBean.DataBean data;

    public GrounpInfoBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int canTalk;
        private String createUserId;
        private ChatForPkGrounpActivity.grounpcreater createor;
        private int expireTime;
        private long expired;
        private String gatherId;
        private int groupchat;
        private String relationId;
        private int state;
        private int type;

        public int getCanTalk() {
            return canTalk;
        }

        public String getCreateUserId() {
            return createUserId;
        }

        public ChatForPkGrounpActivity.grounpcreater getCreateor() {
            return createor;
        }

        public int getExpireTime() {
            return expireTime;
        }

        public long getExpired() {
            return expired;
        }

        public String getGatherId() {
            return gatherId;
        }

        public int getGroupchat() {
            return groupchat;
        }

        public String getRelationId() {
            return relationId;
        }

        public int getState() {
            return state;
        }

        public int getType() {
            return type;
        }
    }
}
