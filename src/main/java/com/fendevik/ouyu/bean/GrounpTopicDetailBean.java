/*
 * Mutable holder of a topic's member list under data: a memberCount string and MemberInfo entries
 * with anonymous id, avatar, user id and relationship. Every class has getters and setters, so the
 * nested objects can be both filled and read.
 */
package com.fendevik.ouyu.bean;

import java.util.List;

/**
 * Also read with fastjson, which fills an object only through its setters.
 */
public class GrounpTopicDetailBean {

    private GrounpTopicDetail data;

    public GrounpTopicDetail getData() {
        return data;
    }

    public void setData(GrounpTopicDetail data) {
        this.data = data;
    }

    public static class GrounpTopicDetail {
        private List<MemberInfo> members;
        /**
         * memberCount is stored separately and is not derived from members, so it can differ from
         * members.size(); for example, members may hold 10 entries while memberCount says 50.
         */
        private String memberCount;

        public List<MemberInfo> getMembers() {
            return members;
        }

        public String getMemberCount() {
            return memberCount;
        }

        public void setMembers(List<MemberInfo> members) {
            this.members = members;
        }

        public void setMemberCount(String memberCount) {
            this.memberCount = memberCount;
        }
    }

    public static class MemberInfo {
        /**
         * anonymousId and userId are separate fields; the class does not say which one is filled
         * for a given member.
         */
        private String anonymousId;
        private String avatar;
        private String userId;
        private String relationship;

        public String getAnonymousId() {
            return anonymousId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUserId() {
            return userId;
        }

        public String getRelationship() {
            return relationship;
        }

        public void setAnonymousId(String anonymousId) {
            this.anonymousId = anonymousId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setRelationship(String relationship) {
            this.relationship = relationship;
        }
    }
}
