/*
 * Declares a reply's int code and String msg. It also nests DataBean.ListBean entries, each
 * holding an author, content, location, resources and a timestamp.
 */
package com.fendevik.ouyu.bean;

public class NewsListBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        /**
         * Every ListBean field is text, timestamp included, so ordering or date arithmetic needs
         * parsing first. The author sits one level deeper as an AuthorBean, which holds only a
         * nickname.
         */
        public static class ListBean {
            private DataBean.ListBean.AuthorBean author;
            private String content;
            private String location;
            private String resources;
            private String timestamp;

            public DataBean.ListBean.AuthorBean getAuthor() {
                return author;
            }

            public String getContent() {
                return content;
            }

            public String getLocation() {
                return location;
            }

            public String getResources() {
                return resources;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public static class AuthorBean {
                private String nickname;

                public String getNickname() {
                    return nickname;
                }
            }
        }
    }
}
