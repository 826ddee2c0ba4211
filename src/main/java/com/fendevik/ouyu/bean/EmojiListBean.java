package com.fendevik.ouyu.bean;

import android.text.Html;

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
     * The emoji each cell of dict.array stands for, in order (its html entity decoded, as the chat
     * panel inserts it; the backspace cell's is empty): the strings the comment dialogs' grids show
     * and insert.
     */
    public List<String> getCells() {
        List<String> cells = new ArrayList<>();
        for (DictBean.ArrayBean item : dict.getArray()) {
            cells.add(Html.fromHtml(item.getHtml()).toString());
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
}
