/*
 * Wraps a single groupId string, with no other data or logic.
 */
package com.fendevik.ouyu.bean;

public class TopicReleaseBean {

    public String groupId;
}
