/*
 * Holds a response code, a message and, under data, a lastId cursor with a list of ListBean user
 * entries. Each entry has account, age tag, avatar, nickname, labels, pictures, relationship, sex,
 * signature and user id. Pictures are Pic objects that hold only a url.
 */
package com.fendevik.ouyu.bean;

import java.util.List;

public class FriendsAnFollowBean {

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

    public static class DataBean {
        private String lastId;
        private List<DataBean.ListBean> list;

        public String getLastId() {
            return lastId;
        }

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * isVague is public and has no getter, unlike every other field here, so code reads it
             * as a plain field.
             */
            public String isVague;
            private String account;
            private String ageTag;
            private String avatar;
            private String nickname;
            /**
             * officalLabels is a list of plain strings; it stays null rather than empty when never
             * filled.
             */
            private List<String> officalLabels;
            private List<Pic> pictures;
            /**
             * relationship and sex are ints here and read 0 when absent, while the same fields are
             * strings in GrounpsMembersBean.
             */
            private int relationship;
            private int sex;
            private String signature;
            private String user_id;

            public String getAccount() {
                return account;
            }

            public String getAgeTag() {
                return ageTag;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public List<String> getOfficalLabels() {
                return officalLabels;
            }

            public List<Pic> getPictures() {
                return pictures;
            }

            public int getRelationship() {
                return relationship;
            }

            public int getSex() {
                return sex;
            }

            public String getSignature() {
                return signature;
            }

            public String getUser_id() {
                return user_id;
            }
        }
    }

    public static class Pic {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
