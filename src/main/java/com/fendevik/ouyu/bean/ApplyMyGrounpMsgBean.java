/*
 * Holds one page of messages under data: a lastId and a list of Msgbean entries. Each entry names
 * an inviting user (InvitorBean) and a target user (UserBean), with a type and a timestamp. Fields
 * have only getters, so nothing here changes them once filled.
 */
package com.fendevik.ouyu.bean;

import java.util.List;

public class ApplyMyGrounpMsgBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * lastId is a string kept as received; this class does not interpret it.
         */
        private String lastId;
        private List<Msgbean> list;

        public String getLastId() {
            return lastId;
        }

        public List<Msgbean> getList() {
            return list;
        }
    }

    public static class InvitorBean {
        private String nickname;
        private String user_id;

        public String getNickname() {
            return nickname;
        }

        public String getUser_id() {
            return user_id;
        }
    }

    public static class Msgbean {
        private InvitorBean invitor;
        /**
         * timestamp and type stay strings; the class does no parsing or ordering of them.
         */
        private String timestamp;
        private String type;
        private UserBean user;

        public InvitorBean getInvitor() {
            return invitor;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getType() {
            return type;
        }

        public UserBean getUser() {
            return user;
        }
    }

    public static class UserBean {
        private String ageTag;
        private String avatar;
        private String nickname;
        /**
         * sex is a string here, unlike the int sex in FriendsAnFollowBean's entries.
         */
        private String sex;
        private String user_id;

        public String getAgeTag() {
            return ageTag;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSex() {
            return sex;
        }

        public String getUser_id() {
            return user_id;
        }
    }
}
