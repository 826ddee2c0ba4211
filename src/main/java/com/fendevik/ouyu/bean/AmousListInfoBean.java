package com.fendevik.ouyu.bean;

import java.util.List;

public class AmousListInfoBean {
    private AmousList data;

    public AmousList getData() {
        return data;
    }

    /**
     * The named configuration's payload: its data is the list of anonymous identities.
     */
    public static class AmousList {
        private List<AmousInfo> data;

        public List<AmousInfo> getData() {
            return data;
        }
    }


    public static class AmousInfo {
        private String id;
        private String avatar;
        private String nickname;

        public String getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
