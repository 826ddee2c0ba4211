/*
 * Models a group search reply: a list under data whose entries carry avatar, group_id, name and
 * member_count.
 */
package com.fendevik.ouyu.bean;

import java.util.List;

public class SearchGrounpsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String avatar;
            private String group_id;
            /**
             * member_count is a string here but an int in MyCreateGroupBean. Counts from the two
             * beans need parsing before they can be compared or added.
             */
            private String member_count;
            private String name;

            public String getAvatar() {
                return avatar;
            }

            public String getGroup_id() {
                return group_id;
            }

            public String getMember_count() {
                return member_count;
            }

            public String getName() {
                return name;
            }
        }
    }
}
