/*
 * Models a reply whose data object describes one activity: its id, whether it is liked, its like
 * count and the members taking part. Every field has both a getter and a setter. The reply can
 * therefore be bound through setters or written straight into the fields, and the nested objects
 * and the member list follow the same pattern.
 */
package com.fendevik.ouyu.bean;

import java.util.List;

/**
 * Also read with fastjson, which fills an object only through its setters.
 */
public class ActivityInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One member of the activity. relationship is kept as raw text, and no values for it are
     * defined here.
     */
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

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setRelationship(String relationship) {
            this.relationship = relationship;
        }
    }

    public static class DataBean {
        private String activityId;
        /**
         * isLike and likeCount arrive as strings, so callers compare or parse them themselves.
         */
        private String isLike;
        private String likeCount;
        /**
         * Stays null when the reply has no members key, so callers check it before iterating.
         */
        private List<AMemberInfo> members;

        public String getActivityId() {
            return activityId;
        }

        public String getIsLike() {
            return isLike;
        }

        public String getLikeCount() {
            return likeCount;
        }

        public List<AMemberInfo> getMembers() {
            return members;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setIsLike(String isLike) {
            this.isLike = isLike;
        }

        public void setLikeCount(String likeCount) {
            this.likeCount = likeCount;
        }

        public void setMembers(List<AMemberInfo> members) {
            this.members = members;
        }
    }
}
