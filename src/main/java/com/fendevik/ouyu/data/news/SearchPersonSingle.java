/*
 * Profile fields of one person, all strings read through getters; relationship alone can be
 * changed afterwards, through setRelationship.
 */
package com.fendevik.ouyu.data.news;

public class SearchPersonSingle {

    private String account;
    private String avatar;
    private String nickname;
    private String relationship;
    private String sex;
    /**
     * Named with an underscore, so any mapping by field name uses user_id.
     */
    private String user_id;

    public String getAccount() {
        return account;
    }

    public String getAvatar() {
        return avatar;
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

    public String getUser_id() {
        return user_id;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }
}
