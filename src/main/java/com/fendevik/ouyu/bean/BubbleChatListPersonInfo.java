/*
 * Holds one entry of a bubble chat list: the other user's id, name and avatar, the bubble's id,
 * type, length, content and flags, plus an unread marker and a session id. Every value is a String
 * except haveUnred, which starts as false. The fields are declared in two groups, some after the
 * accessors that use them, and that order has no effect.
 */
package com.fendevik.ouyu.bean;

public class BubbleChatListPersonInfo {

    private String chatuserId;
    private String chatuserName;
    private String chatuserHeadIcon;


    private String type;

    private String length;
    private String bubblecontent;
    /**
     * Kept as a String rather than a boolean, like expired below.
     */
    private String isniming;
    private String bubbleowenr;

    public String getIsniming() {
        return isniming;
    }

    public void setIsniming(String isniming) {
        this.isniming = isniming;
    }

    public String getBubbleowenr() {
        return bubbleowenr;
    }

    public void setBubbleowenr(String bubbleowenr) {
        this.bubbleowenr = bubbleowenr;
    }

    /**
     * Accessor pair for ppd, whose field is declared just below.
     */
    public String getPpd() {
        return ppd;
    }

    public void setPpd(String ppd) {
        this.ppd = ppd;
    }

    private String ppd;

    public String getBubblecontent() {
        return bubblecontent;
    }

    public void setBubblecontent(String bubblecontent) {
        this.bubblecontent = bubblecontent;
    }

    /**
     * A bubble of any type but "1" (text) is a voice bubble, and its content is the recording's URL.
     */
    public String getBubblevoiceUrl() {
        // Returns the same bubblecontent field that getBubblecontent returns; no separate URL is
        // stored, and type is not checked here.
        return bubblecontent;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getChatuserHeadIcon() {
        return chatuserHeadIcon;
    }

    public void setChatuserHeadIcon(String chatuserHeadIcon) {
        this.chatuserHeadIcon = chatuserHeadIcon;
    }

    public String getBubbleId() {
        return bubbleId;
    }

    public void setBubbleId(String bubbleId) {
        this.bubbleId = bubbleId;
    }

    public String getExpired() {
        return expired;
    }

    public void setExpired(String expired) {
        this.expired = expired;
    }

    public String getChatuserId() {
        return chatuserId;
    }

    public void setChatuserId(String chatuserId) {
        this.chatuserId = chatuserId;
    }

    public String getChatuserName() {
        return chatuserName;
    }

    public void setChatuserName(String chatuserName) {
        this.chatuserName = chatuserName;
    }

    /**
     * Named isHaveUnred because the field is a boolean; it reports false until setHaveUnred(true)
     * is called.
     */
    public boolean isHaveUnred() {
        return haveUnred;
    }

    public void setHaveUnred(boolean haveUnred) {
        this.haveUnred = haveUnred;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    private String bubbleId;

    private String expired;

    /**
     * Set to false explicitly, while the other fields start as null.
     */
    private boolean haveUnred = false;

    private String sessionId;
}
