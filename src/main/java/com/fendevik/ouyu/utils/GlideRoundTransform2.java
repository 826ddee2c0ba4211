/*
 * A Glide transformation that rounds bitmap corners with a radius given in dp. equals, hashCode
 * and updateDiskCacheKey all depend on the pixel radius, so Glide's memory and disk caches reuse
 * results only for the same radius.
 */
package com.fendevik.ouyu.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 圆角，半径以 dp 给出
 */
public class GlideRoundTransform2 extends BitmapTransformation {

    /**
     * The class name as bytes; it goes into the disk cache key, which keeps this transform's
     * entries apart from other transforms.
     */
    private static final byte[] ID = "com.fendevik.ouyu.utils.GlideRoundTransform2".getBytes(StandardCharsets.UTF_8);
    private final int radius;

    public GlideRoundTransform2(Context context, int dp) {
        // dp to pixels, at least 1: 8 dp at density 3.0 gives 24, and 0 dp gives 1.
        radius = Math.max(1, Math.round(dp * context.getResources().getDisplayMetrics().density));
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored, so the corners are cut on the bitmap at the size
        // Glide passes in.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        // Instances with the same radius compare equal, so Glide treats them as one
        // transformation.
        return o instanceof GlideRoundTransform2 && ((GlideRoundTransform2) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.length * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
        // The radius goes in as 4 big-endian bytes after the ID, so each radius gets its own disk
        // entries.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
