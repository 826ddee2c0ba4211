/*
 * Holds one activity-topic detail as public fields with no logic, so whatever fills it writes the
 * fields directly; the member list and the creator are typed by the nested classes declared below.
 */
package com.fendevik.ouyu.bean;

import java.util.ArrayList;

/**
 * 活动主题
 */
public class TopicActDetailBean {

    public String groupId;
    public String subject;

    public ArrayList<String> imagePaths;
    public ArrayList<MembersDTO> members;// 组员头像
    public int memberCount;
    public String city;// 城市
    /**
     * endTime and startTime are plain longs, and nothing here checks that startTime comes first.
     */
    public long endTime;// 到期时间
    public long startTime;
    public String address;

    public String lng;
    public String lat;
    public String description;

    public String labelId;
    public String labelName;
    public int isLike;
    public int likeCount;
    public String activityId;
    public int joined;
    public CreatorDTO creator;
    public int isExpired;

    /**
     * One members entry, carrying only userId, avatar and nickname.
     */
    public static class MembersDTO {

        public String userId;
        public String avatar;
        public String nickname;

    }

    /**
     * Every creator field, including sex and verified, is kept as a string.
     */
    public  static class CreatorDTO {
        public String account;
        public String avatar;
        public String nickname;
        public String sex;
        public String userId;
        public String verified;

    }
}
