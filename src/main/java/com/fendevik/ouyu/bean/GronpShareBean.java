/*
 * Mutable, Serializable share record of content, group id, int gtype, relation id, title and url,
 * each with a getter and a setter. Because it is Serializable, an instance can be passed whole,
 * for example as an Android Intent or Bundle extra.
 */
package com.fendevik.ouyu.bean;

import java.io.Serializable;

public class GronpShareBean implements Serializable {

    private String content;
    private String grounpId;
    /**
     * gtype is an int that reads 0 when unset, unlike the string type of
     * ChatShareGrounp.GrounpShare, so moving a value between them needs a conversion.
     */
    private int gtype;
    private String relationId;
    private String tittle;
    private String url;

    public String getContent() {
        return content;
    }

    public String getGrounpId() {
        return grounpId;
    }

    public int getGtype() {
        return gtype;
    }

    public String getRelationId() {
        return relationId;
    }

    public String getTittle() {
        return tittle;
    }

    public String getUrl() {
        return url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGrounpId(String grounpId) {
        this.grounpId = grounpId;
    }

    public void setGtype(int gtype) {
        this.gtype = gtype;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public void setTittle(String tittle) {
        this.tittle = tittle;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
