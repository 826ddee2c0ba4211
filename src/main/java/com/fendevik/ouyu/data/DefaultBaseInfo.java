package com.fendevik.ouyu.data;

import java.util.List;

public class DefaultBaseInfo {

    private DefaultBaseInfo.DataBean data;

    public DefaultBaseInfo.DataBean getData() {
        return data;
    }

    public static class AvatarBean {
        private String path;
        private String uri;

        public String getPath() {
            return path;
        }

        public String getUri() {
            return uri;
        }
    }

    public static class DataBean {
        private List<DefaultBaseInfo.AvatarBean> avatar;
        private String nickname;

        public List<DefaultBaseInfo.AvatarBean> getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
