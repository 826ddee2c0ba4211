/*
 * Serializable page of circle entries: counters at the top level, then a list of ListDTO items,
 * each with its own CreatorDTO. The nested classes implement Serializable too, because Java
 * serialization needs this for every object it writes in the graph.
 */
package com.fendevik.ouyu.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CircleBean implements Serializable {

    public int total;

    public int pkNumber;

    public int lastId;

    public int topicNumber;

    public int activeNumber;


    public ArrayList<ListDTO> list;

    public static class ListDTO implements Serializable{

        public String groupId;

        public double distance;

        public CreatorDTO creator;

        public int type;

        public int labelId;

        public String title;

        public String labelName;

        public String topic;

        public String content;

        public ArrayList<String> coverImage;

        public int isExpired;

        public long startTime;

        public long endTime;

        public double width;

        public double height;

        public int likeCount;

        public int isLike;

        public int joined;

        public String relationId;

        public int memberCount;

        /**
         * Must stay Serializable, or serializing a ListDTO that holds a creator throws
         * NotSerializableException.
         */
        public static class CreatorDTO implements Serializable {
            public String anonymousId;
            public String avatar;
            public String userId;
        }
    }
}
