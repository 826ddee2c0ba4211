/*
 * Renders a ScrollView's full content into a bitmap and saves bitmaps as JPEGs. save2Album inserts
 * an entry into the MediaStore gallery and toasts the result. The Handler overload posts that work
 * to another thread. save2Album2 writes into the app's own pictures folder and returns the file.
 */
package com.fendevik.ouyu.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.widget.ScrollView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 截长图、保存到相册
 */
public class SimpleUtils {

    /**
     * 截取 ScrollView 的全部内容
     */
    public static Bitmap shotScrollView(ScrollView scrollView) {
        int height = 0;
        // Adds up the children's heights, so the bitmap covers all scrollable content and not just
        // the visible part.
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        // Height is at least 1, because createBitmap rejects a zero height.
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Fills the bitmap with white first, so transparent areas come out white in the JPEG.
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * 保存到系统相册
     */
    public static void save2Album(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "ouyu_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // insert returns null when the gallery entry cannot be created; the user then gets a
        // failure toast.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            Out.toastShort(context, "保存失败");
            return;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            // Writes at quality 100, and the success toast follows the write.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            Out.toastShort(context, "已保存到相册");
        } catch (IOException e) {
            Out.toastShort(context, "保存失败");
        }
    }

    /**
     * 在后台线程调用：保存交给 hd 所在线程
     */
    public static void save2Album(Context context, Bitmap bitmap, Handler hd) {
        // Runs the save on hd's thread, so the toasts run on a thread that has a Looper.
        hd.post(() -> save2Album(context, bitmap));
    }

    /**
     * 保存为应用图片目录下的文件，返回该文件（失败时为 null）
     */
    public static File save2Album2(Context context, Bitmap bitmap) {
        // App-specific storage, so these files are not placed in the shared gallery.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, "ouyu_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file;
        } catch (IOException e) {
            // Any write failure returns null, so callers must check the result.
            e.printStackTrace();
            return null;
        }
    }
}
