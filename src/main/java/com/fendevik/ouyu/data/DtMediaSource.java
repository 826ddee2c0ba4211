/*
 * Describes one media item by path, duration, type, width and height, all kept as strings behind
 * plain accessors.
 */
package com.fendevik.ouyu.data;

public class DtMediaSource {

    private String mediaPath;
    private String mediaDuration;
    private String mediaType;
    /**
     * Width and height are strings, so working out an aspect ratio needs parsing first; for "1080"
     * and "1920", 1080/1920 gives 0.5625.
     */
    private String width;
    private String height;

    public String getMediaPath() {
        return mediaPath;
    }

    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    public String getMediaDuration() {
        return mediaDuration;
    }

    public void setMediaDuration(String mediaDuration) {
        this.mediaDuration = mediaDuration;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }
}
