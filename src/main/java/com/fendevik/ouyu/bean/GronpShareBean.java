package com.fendevik.ouyu.bean;

import java.io.Serializable;

public class GronpShareBean implements Serializable {

    private String content;
    private ChatForPkGrounpActivity.chatUserId grounpId;
    private ChatForPkGrounpActivity.grounptype gtype;
    private ChatForPkGrounpActivity.pkid relationId;
    private String tittle;
    private String url;

    public String getContent() {
        return content;
    }

    public ChatForPkGrounpActivity.chatUserId getGrounpId() {
        return grounpId;
    }

    public ChatForPkGrounpActivity.grounptype getGtype() {
        return gtype;
    }

    public ChatForPkGrounpActivity.pkid getRelationId() {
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

    public void setGrounpId(ChatForPkGrounpActivity.chatUserId grounpId) {
        this.grounpId = grounpId;
    }

    public void setGtype(ChatForPkGrounpActivity.grounptype gtype) {
        this.gtype = gtype;
    }

    public void setRelationId(ChatForPkGrounpActivity.pkid relationId) {
        this.relationId = relationId;
    }

    public void setTittle(String tittle) {
        this.tittle = tittle;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
