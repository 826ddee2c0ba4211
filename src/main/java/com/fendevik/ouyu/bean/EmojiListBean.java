package com.fendevik.ouyu.bean;

import java.util.List;

public class EmojiListBean {

    private List<String> code;
    private EmojiListBean.DictBean dict;

    public List<String> getCode() {
        return code;
    }

    public EmojiListBean.DictBean getDict() {
        return dict;
    }

    public static class ArrayDTO {
    }

    public static class DictBean {
        private List<String> array;

        public List<String> getArray() {
            return array;
        }

        public static class ArrayBean {
            private String code;
            private String html;
            private String tag;

            public String getCode() {
                return code;
            }

            public String getHtml() {
                return html;
            }

            public String getTag() {
                return tag;
            }
        }
    }

    public static class DictDTO {

        public static class ArrayDTO {
            private String image;

            public String getImage() {
                return image;
            }
        }
    }
}
