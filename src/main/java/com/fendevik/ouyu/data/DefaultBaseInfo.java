/*
 * Wraps a nickname and a list of AvatarBean entries, each holding a path and a uri string. The
 * classes only read their fields and never set them.
 */
package com.fendevik.ouyu.data;

import java.util.List;

public class DefaultBaseInfo {

    private DataBean data;

    public DataBean getData() {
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
        /**
         * Null rather than empty when absent, so check it before taking an element.
         */
        private List<AvatarBean> avatar;
        private String nickname;

        public List<AvatarBean> getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
