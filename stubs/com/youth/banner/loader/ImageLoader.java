/*
 * Stand-in for Banner 1.4 (not served): how the banner loads each page's image; the app gives its
 * own (Glide) loader.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
