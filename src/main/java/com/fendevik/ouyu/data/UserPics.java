/*
 * A Serializable picture entry with path and url strings plus a public int clear that defaults to
 * 0.
 */
package com.fendevik.ouyu.data;

import java.io.Serializable;

public class UserPics implements Serializable {

    public int clear;
    private String path;
    private String url;

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }
}
