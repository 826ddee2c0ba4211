/*
 * Models a reply whose data is a list of entries, each with an avatar, text content and a list of
 * image strings. The getters hand back the stored lists themselves, so callers iterate them
 * directly and any change made to them shows in the bean.
 */
package com.fendevik.ouyu.bean;

import java.util.List;

public class JuzhengListBean {

    private List<JuzhengList> data;

    public List<JuzhengList> getData() {
        return data;
    }

    public static class JuzhengList {
        private String avatar;
        private String content;
        private List<String> images;

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public List<String> getImages() {
            return images;
        }
    }
}
