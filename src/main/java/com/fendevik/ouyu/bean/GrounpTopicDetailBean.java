package com.fendevik.ouyu.bean;

import java.util.List;

public class GrounpTopicDetailBean {

    private GrounpTopicDetailBean.GrounpTopicDetail data;

    public GrounpTopicDetailBean.GrounpTopicDetail getData() {
        return data;
    }

    public static class GrounpTopicDetail {
        private List<GrounpTopicDetailBean.MemberInfo> members;
        private String memberCount;

        public List<GrounpTopicDetailBean.MemberInfo> getMembers() {
            return members;
        }

        public String getMemberCount() {
            return memberCount;
        }
    }

    public static class MemberInfo {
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
    }
}
