/*
 * Describes one media item by its paths, type, size and duration, all kept as strings and read
 * through getters only; being Serializable, Java serialization can write it whole.
 */
package com.fendevik.ouyu.data.news;

import java.io.Serializable;

public class DtResources implements Serializable {

    private String duration;
    /**
     * Height and width are strings, not numbers, so comparing or scaling them needs parsing first.
     */
    private String height;
    private String mediaPath;
    private String path;
    private String previewPath;
    private String type;
    private String width;

    public String getDuration() {
        return duration;
    }

    public String getHeight() {
        return height;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public String getPath() {
        return path;
    }

    public String getPreviewPath() {
        return previewPath;
    }

    public String getType() {
        return type;
    }

    public String getWidth() {
        return width;
    }
}
