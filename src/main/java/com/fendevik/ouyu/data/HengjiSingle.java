/*
 * Holds one user entry with profile text, a creation time and a relationship value. Relationship
 * is the only private field with a setter. isVague and verified are public fields that are read
 * and written directly.
 */
package com.fendevik.ouyu.data;

public class HengjiSingle {

    /**
     * A primitive int, so it is 0 when never assigned.
     */
    public int isVague;
    public String verified;
    private String ageTag;
    private String avatar;
    private String city;
    private String createTime;
    private String nickname;
    private String relationship;
    private String sex;
    private String suitability;
    private String user_id;

    public String getAgeTag() {
        return ageTag;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCity() {
        return city;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRelationship() {
        return relationship;
    }

    public String getSex() {
        return sex;
    }

    public String getSuitability() {
        return suitability;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * Updates the relationship on an existing entry in place, so every holder of the same
     * reference sees the new value.
     */
    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }
}
