/*
 * Stand-in for PictureSelector 2.5 (not served): one picked image or video.
 */
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private final String path;
    private final String mimeType;
    private final int width;
    private final int height;
    private final long duration;
    private String compressPath;
    private boolean compressed;

    public LocalMedia(String path, String mimeType, int width, int height, long duration) {
        this.path = path;
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    /** The file's own path (this picker reads files by path, so the same as getPath). */
    public String getRealPath() {
        return path;
    }

    public String getMimeType() {
        return mimeType;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public long getDuration() {
        return duration;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
        this.compressed = compressPath != null;
    }

    /** This picker does not crop. */
    public String getCutPath() {
        return null;
    }

    public boolean isCut() {
        return false;
    }
}
