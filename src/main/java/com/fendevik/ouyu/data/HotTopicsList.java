/*
 * Nests a Hottopiclb holding a list of HotTopic items, each with id, num and title strings.
 * Reaching a title takes getData().getList().get(i), with a null check at each level.
 */
package com.fendevik.ouyu.data;

import java.util.List;

public class HotTopicsList {

    private Hottopiclb data;

    public Hottopiclb getData() {
        return data;
    }

    public static class HotTopic {
        private String id;
        /**
         * A count kept as text; parse it before comparing numerically.
         */
        private String num;
        private String title;

        public String getId() {
            return id;
        }

        public String getNum() {
            return num;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class Hottopiclb {
        private List<HotTopic> list;

        public List<HotTopic> getList() {
            return list;
        }
    }
}
