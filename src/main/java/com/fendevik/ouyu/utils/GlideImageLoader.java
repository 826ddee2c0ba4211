/*
 * Supplies the image picker with Glide loads scaled to the size it asks for.
 */
package com.fendevik.ouyu.utils;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.loader.ImageLoader;

/**
 * ImagePicker 用 Glide 加载图片
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // Decodes at the requested width and height and crops to fill them.
        Glide.with(activity).load(path).override(width, height).centerCrop().into(imageView);
    }

    /**
     * Nothing is cleared here, so Glide manages its own memory cache.
     */
    @Override
    public void clearMemoryCache() {
    }
}
