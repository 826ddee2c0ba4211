/*
 * Carries a push's content, projectId, title and type as four strings with getters. type is text,
 * so branching on it means comparing strings.
 */
package com.fendevik.ouyu.bean;

public class PushBean {

    private String content;
    private String projectId;
    private String title;
    private String type;

    public String getContent() {
        return content;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
