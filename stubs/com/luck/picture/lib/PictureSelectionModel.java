/*
 * Stand-in for PictureSelector 2.5 (not served): the picker's options, then forResult opens it.
 * This picker offers the device's media to pick and compresses picked images; the camera,
 * cropping, previews and animations that the options also name are not offered.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.style.PictureParameterStyle;

/**
 * Ignored here; in the library this option adds a camera entry to the picker's grid.
 */
public class PictureSelectionModel {
    /** The options of the picker being opened, read by PictureSelectorActivity. */
    static PictureSelectionModel current;

    private final Activity activity;
    final int mimeType;
    int selectionMode = PictureConfig.MULTIPLE;
    int maxSelectNum = 9;
    int maxVideoSelectNum = 1;
    int videoMaxSecond;
    boolean compress;
    boolean gif;
    int minimumCompressSizeKb = 100;
    String compressSavePath;
    ImageEngine imageEngine;
    PictureParameterStyle style;

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel maxVideoSelectNum(int maxVideoSelectNum) {
        this.maxVideoSelectNum = maxVideoSelectNum;
        return this;
    }

    public PictureSelectionModel videoMaxSecond(int videoMaxSecond) {
        this.videoMaxSecond = videoMaxSecond;
        return this;
    }

    public PictureSelectionModel loadImageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel isCompress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel isGif(boolean gif) {
        this.gif = gif;
        return this;
    }

    /** Images up to this size (KB) are not compressed. */
    public PictureSelectionModel minimumCompressSize(int kb) {
        this.minimumCompressSizeKb = kb;
        return this;
    }

    public PictureSelectionModel compressSavePath(String path) {
        this.compressSavePath = path;
        return this;
    }

    public PictureSelectionModel setPictureStyle(PictureParameterStyle style) {
        this.style = style;
        return this;
    }

    public PictureSelectionModel isCamera(boolean camera) {
        return this;
    }

    public PictureSelectionModel imageFormat(String suffix) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelectionModel isEnableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean preview) {
        return this;
    }

    public PictureSelectionModel sizeMultiplier(float sizeMultiplier) {
        return this;
    }

    public PictureSelectionModel setOutputCameraPath(String path) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    /**
     * Ignored here; the library uses it to choose synchronous or asynchronous compression.
     */
    public PictureSelectionModel synOrAsy(boolean synchronous) {
        return this;
    }

    /**
     * Ignored here: in SINGLE mode this picker always returns on the first tap, which the library
     * does only when this is true.
     */
    public PictureSelectionModel isSingleDirectReturn(boolean directReturn) {
        return this;
    }

    public void forResult(int requestCode) {
        current = this;
        activity.startActivityForResult(new Intent(activity, PictureSelectorActivity.class), requestCode);
    }
}
