/*
 * Holds a groupId string and an int likeCount, which starts at 0, behind plain accessors.
 */
package com.fendevik.ouyu.bean;

public class HdSubType12Bean {

    private String groupId;
    private int likeCount;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }
}
