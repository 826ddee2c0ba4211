/*
 * Holds one topic detail as public fields with no behaviour. Unlike the activity bean, creator
 * here is a plain string, and each member entry carries only userId and avatar.
 */
package com.fendevik.ouyu.bean;

import java.util.ArrayList;

public class TopicDetailBean {


    public String groupId;
    public String title;// 话题关键字(标题)

    public ArrayList<String> imagePaths;
    public ArrayList<MembersDTO> members;// 组员头像
    public int memberCount;
    public String city;// 城市


    public String lng;
    public String lat;

    public String labelId;
    public String labelName;
    public String content;//内容
    public String anonymousId;
    public String address;
    public String allowSpeak;

    public String topicId;
    public String creator;
    public String creatorAnonymousId;
    public int joined;
    public int isLike;
    public int likeCount;
    public int isExpired;

    public static class MembersDTO {

        public String userId;
        public String avatar;
    }
}
