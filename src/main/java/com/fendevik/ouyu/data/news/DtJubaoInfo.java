/*
 * Holds a text and image strings, set only; the class declares no getters.
 */
package com.fendevik.ouyu.data.news;

public class DtJubaoInfo {

    private String content;
    private String[] images;

    public void setContent(String content) {
        this.content = content;
    }

    public void setImages(String[] images) {
        this.images = images;
    }
}
