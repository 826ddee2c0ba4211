package com.fendevik.ouyu.bean;

import java.util.List;

public class ApplyMyGrounpMsgBean {

    private ApplyMyGrounpMsgBean.DataBean data;

    public ApplyMyGrounpMsgBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String lastId;
        private List<ApplyMyGrounpMsgBean.Msgbean> list;

        public String getLastId() {
            return lastId;
        }

        public List<ApplyMyGrounpMsgBean.Msgbean> getList() {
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
        private ApplyMyGrounpMsgBean.InvitorBean invitor;
        private String timestamp;
        private String type;
        private ApplyMyGrounpMsgBean.UserBean user;

        public ApplyMyGrounpMsgBean.InvitorBean getInvitor() {
            return invitor;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getType() {
            return type;
        }

        public ApplyMyGrounpMsgBean.UserBean getUser() {
            return user;
        }
    }

    public static class UserBean {
        private String ageTag;
        private String avatar;
        private String nickname;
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
