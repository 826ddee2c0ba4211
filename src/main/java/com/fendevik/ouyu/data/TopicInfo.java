/*
 * A Serializable id and title pair with setters, used as the single topic of DtCaogao and as the
 * list elements of DtContentSingle.topics.
 */
package com.fendevik.ouyu.data;

import java.io.Serializable;

public class TopicInfo implements Serializable {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
