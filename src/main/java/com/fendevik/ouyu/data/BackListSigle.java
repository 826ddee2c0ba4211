/*
 * Holds one user's avatar, nickname and user_id as strings; there are only getters, so nothing in
 * the class sets them.
 */
package com.fendevik.ouyu.data;

public class BackListSigle {

    private String avatar;
    private String nickname;
    private String user_id;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUser_id() {
        return user_id;
    }
}
