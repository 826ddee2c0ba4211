/*
 * Models one page of SearchTopic results, each with an id, topic text and an essay count string,
 * plus a lastId stored beside the list.
 */
package com.fendevik.ouyu.data;

import java.util.List;

public class SearchTopicsList {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<SearchTopic> list;
        /**
         * Stored as text next to the list; nothing in this class uses it.
         */
        private String lastId;

        public List<SearchTopic> getList() {
            return list;
        }

        public String getLastId() {
            return lastId;
        }
    }

    public static class SearchTopic {
        /**
         * A count kept as a string; compared as text, "12" ranks below "9", so parse it first.
         */
        private String essayCount;
        private String id;
        private String topic;

        public String getEssayCount() {
            return essayCount;
        }

        public String getId() {
            return id;
        }

        public String getTopic() {
            return topic;
        }
    }
}
