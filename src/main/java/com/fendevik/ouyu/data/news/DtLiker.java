/*
 * An avatar and nickname pair, read-only: the class declares no setters.
 */
package com.fendevik.ouyu.data.news;

public class DtLiker {

    private String avatar;
    private String nickname;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }
}
