package com.fendevik.ouyu.bean;

import java.util.List;

public class ActivityInfoBean {

    private ActivityInfoBean.DataBean data;

    public ActivityInfoBean.DataBean getData() {
        return data;
    }

    public static class AMemberInfo {
        private String avatar;
        private String nickname;
        private String userId;
        private String relationship;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUserId() {
            return userId;
        }

        public String getRelationship() {
            return relationship;
        }
    }

    public static class DataBean {
        private String activityId;
        private String isLike;
        private String likeCount;
        private List<ActivityInfoBean.AMemberInfo> members;

        public String getActivityId() {
            return activityId;
        }

        public String getIsLike() {
            return isLike;
        }

        public String getLikeCount() {
            return likeCount;
        }

        public List<ActivityInfoBean.AMemberInfo> getMembers() {
            return members;
        }
    }
}
