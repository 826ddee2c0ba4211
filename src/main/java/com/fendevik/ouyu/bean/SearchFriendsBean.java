/*
 * Declares a reply's code and msg. It also nests a DataBean.ListBean that describes a user by
 * account, avatar, nickname, user_id and sex.
 */
package com.fendevik.ouyu.bean;

public class SearchFriendsBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        public static class ListBean {
            private String account;
            private String avatar;
            private String nickname;
            /**
             * sex is an int here, while UserInfoBean and others keep it as a string. Values from
             * this type therefore can't be compared with those directly.
             */
            private int sex;
            private String user_id;

            public String getAccount() {
                return account;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public int getSex() {
                return sex;
            }

            public String getUser_id() {
                return user_id;
            }
        }
    }
}
