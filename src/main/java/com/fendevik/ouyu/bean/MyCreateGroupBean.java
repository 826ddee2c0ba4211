/*
 * Models a reply of code, msg and a list of groups. Each entry carries its id, account, leader,
 * name, notice, avatar, status, creation time and member counts. Every level implements
 * Serializable, so a whole reply or a single ListBean can go through Java serialization, provided
 * the list object held in DataBean is itself serializable.
 */
package com.fendevik.ouyu.bean;

import java.io.Serializable;
import java.util.List;

public class MyCreateGroupBean implements Serializable {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean implements Serializable {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        /**
         * No serialVersionUID is declared, so the runtime computes one from the class shape.
         * Adding, removing or retyping a field makes copies serialized earlier fail to read back.
         */
        public static class ListBean implements Serializable {
            private String group_id;
            private String avatar;
            private String create_time;
            private String group_account;
            private String leader_id;
            /**
             * maxMemberCount and member_count are ints that default to 0. An entry whose counts
             * were never filled therefore reads as 0 of 0, not null.
             */
            private int maxMemberCount;
            private int member_count;
            private String name;
            private String notice;
            private String status;

            public String getGroup_id() {
                return group_id;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getGroup_account() {
                return group_account;
            }

            public String getLeader_id() {
                return leader_id;
            }

            public int getMaxMemberCount() {
                return maxMemberCount;
            }

            public int getMember_count() {
                return member_count;
            }

            public String getName() {
                return name;
            }

            public String getNotice() {
                return notice;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
