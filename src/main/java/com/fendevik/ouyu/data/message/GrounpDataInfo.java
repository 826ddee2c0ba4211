/*
 * Describes one group: its ids, account, leader, name, notice, avatar, update time, a list of
 * member ids and two counts kept as strings. All access is through getters, so the class never
 * changes its own state.
 */
package com.fendevik.ouyu.data.message;

import java.util.List;

public class GrounpDataInfo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String avatar;
        private String group_account;
        private String group_id;
        private String leader_id;
        /**
         * Text, not a number; parse both this and member_count before comparing them.
         */
        private String maxMemberCount;
        /**
         * Nothing here keeps its size in step with member_count, so pick one source and use it
         * consistently.
         */
        private List<String> memberIds;
        private String member_count;
        private String name;
        private String notice;
        private String updateTime;

        public String getAvatar() {
            return avatar;
        }

        public String getGroup_account() {
            return group_account;
        }

        public String getGroup_id() {
            return group_id;
        }

        public String getLeader_id() {
            return leader_id;
        }

        public String getMaxMemberCount() {
            return maxMemberCount;
        }

        public List<String> getMemberIds() {
            return memberIds;
        }

        public String getMember_count() {
            return member_count;
        }

        public String getName() {
            return name;
        }

        public String getNotice() {
            return notice;
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }
}
