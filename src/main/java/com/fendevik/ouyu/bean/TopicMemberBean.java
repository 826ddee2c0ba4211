/*
 * Plain holder of one topic member's profile fields; every field is a string except relationship,
 * which is an int.
 */
package com.fendevik.ouyu.bean;

public class TopicMemberBean {

    public String userId;
    public String nickname;
    public String sex;
    public String status;
    public String avatar;
    public String account;
    public String city;
    public String birthday;
    public int relationship;

    public String isAuth;
    public String level; //等级

    public String faceStatus;
    public String signature;//签名
}
