package com.fendevik.ouyu.bean;

import java.util.List;

/**
 * One page of the group map's danmu (/party/bulletScreenList): topics and activities near the
 * user, with the id to ask for the next page.
 */
public class BulletScreenBean {
    private int lastId;
    private List<BulletScreen> list;

    public int getLastId() {
        return lastId;
    }

    public List<BulletScreen> getList() {
        return list;
    }

    public static class BulletScreen {
        private String title;
        /**
         * "1" is a topic; anything else an activity.
         */
        private String type;
        private String relationId;
        private String labelName;

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getRelationId() {
            return relationId;
        }

        public String getLabelName() {
            return labelName;
        }
    }
}
