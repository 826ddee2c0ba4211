package com.fendevik.ouyu.bean;

public class AmousListInfoBean {


    public static class AmousInfo {
        private String avatar;
        private String nickname;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
