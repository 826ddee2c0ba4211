package com.fendevik.ouyu.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The emoji panel, read from res/raw/emojilist.json: code maps each emoji's code to the text shown
 * in its cell, dict.array lists the cells in order (the last one is the backspace key).
 */
public class EmojiListBean {

    private Map<String, String> code;
    private DictBean dict;

    public Map<String, String> getCode() {
        return code;
    }

    public DictBean getDict() {
        return dict;
    }

    /**
     * The text of each cell of dict.array, in order: the strings the comment dialogs' grids show.
     */
    public List<String> getCells() {
        List<String> cells = new ArrayList<>();
        for (DictBean.ArrayBean item : dict.getArray()) {
            cells.add(code.get(item.getCode()));
        }
        return cells;
    }

    public static class DictBean {
        private List<ArrayBean> array;

        public List<ArrayBean> getArray() {
            return array;
        }

        public static class ArrayBean {
            private String code;
            private String tag;
            private String html;

            public String getCode() {
                return code;
            }

            public String getTag() {
                return tag;
            }

            public String getHtml() {
                return html;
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
