package com.fendevik.ouyu.data;

import java.util.List;

public class HotTopicsList {

    private HotTopicsList.Hottopiclb data;

    public HotTopicsList.Hottopiclb getData() {
        return data;
    }

    public static class HotTopic {
        private String id;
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
        private List<HotTopicsList.HotTopic> list;

        public List<HotTopicsList.HotTopic> getList() {
            return list;
        }
    }
}
