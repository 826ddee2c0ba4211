/*
 * Stand-in for ImagePicker 0.6 (not served): how the picker loads its pictures; the app gives its
 * own (Glide) loader.
 */
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
