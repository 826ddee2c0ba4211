/*
 * Holds openid, unionid and userID strings, each read through a getter and never set here.
 */
package com.fendevik.ouyu.data;

public class QqLoginData {

    private String openid;
    private String unionid;
    private String userID;

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getUserID() {
        return userID;
    }
}
