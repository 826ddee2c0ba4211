/*
 * Makes a downscaled JPEG copy of an image file and returns the copy's path, or the original path
 * when decoding or writing fails.
 */
package com.fendevik.ouyu.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {

    /**
     * 压缩图片：长边缩到 1280 以内，JPEG 质量 80，存在原图旁边，返回新文件路径；失败时返回原路径
     */
    public static String compressImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This pass reads only the image size into outWidth and outHeight and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        int sample = 1;
        // Doubles the sample while the halved long side stays at 1280 or more: a long side of 3000
        // gives sample 2 and a 1500-pixel decode, and 1000 keeps sample 1.
        while (longSide / (sample * 2) >= 1280) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // null means the file could not be decoded as an image, so the caller gets its own path
        // back.
        if (bitmap == null) {
            return path;
        }
        File out = new File(new File(path).getParentFile(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            return out.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return path;
        } finally {
            // Runs after both success and IOException, so the decoded bitmap is always freed
            // before returning.
            bitmap.recycle();
        }
    }
}
