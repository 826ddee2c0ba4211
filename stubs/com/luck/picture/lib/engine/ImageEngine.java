/*
 * Stand-in for PictureSelector 2.5 (not served): how the picker loads its pictures; the app gives
 * its own (Glide) engine.
 */
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {

    void loadImage(Context context, String url, ImageView imageView);

    void loadFolderImage(Context context, String url, ImageView imageView);

    void loadAsGifImage(Context context, String url, ImageView imageView);

    /** Loads a thumbnail of the picker's grid. */
    void loadGridImage(Context context, String url, ImageView imageView);
}
