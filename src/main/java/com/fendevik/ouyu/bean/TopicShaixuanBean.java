/*
 * Mutable holder of a boolean flag, an int type, a topics string list and three more int settings,
 * each behind a getter and setter that store and return the value unchanged.
 */
package com.fendevik.ouyu.bean;

import java.util.List;

public class TopicShaixuanBean {

    private boolean ismap;
    private int type;

    /**
     * Named isIsmap because the boolean field is itself called ismap and the is-prefix getter
     * convention is applied on top of it.
     */
    public boolean isIsmap() {
        return ismap;
    }

    public void setIsmap(boolean ismap) {
        this.ismap = ismap;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<String> getTopics() {
        return topics;
    }

    /**
     * Stores the caller's list reference without copying, so later edits to that list show through
     * getTopics.
     */
    public void setTopics(List<String> topics) {
        this.topics = topics;
    }

    public int getJulitopic() {
        return julitopic;
    }

    public void setJulitopic(int julitopic) {
        this.julitopic = julitopic;
    }

    public int getJuliactivity() {
        return juliactivity;
    }

    public void setJuliactivity(int juliactivity) {
        this.juliactivity = juliactivity;
    }

    public int getStartdays() {
        return startdays;
    }

    public void setStartdays(int startdays) {
        this.startdays = startdays;
    }

    /**
     * Declared after the accessors; the int fields read 0 and topics reads null until their
     * setters run.
     */
    private List<String> topics;
    private    int    julitopic;
    private    int juliactivity;
    private    int startdays;
}
