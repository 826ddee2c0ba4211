/*
 * Measures and empties the app's internal and external cache folders. getTotalCacheSize adds both
 * folder sizes and formats them as a unit string. clearAllCache deletes the contents of both
 * folders.
 */
package com.fendevik.ouyu.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小与清理：内部和外部缓存目录
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) {
        // getFolderSize returns 0 for a null external cache dir, so devices without external
        // storage still get a total.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles gives null for an unreadable directory, which then counts as 0 bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Removes only what is inside dir and keeps dir itself, so the cache folders stay in place.
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Subfolders are emptied first, because File.delete only removes an empty
                // directory.
                if (child.isDirectory()) {
                    deleteDir(child);
                }
                child.delete();
            }
        }
    }

    /**
     * 格式化大小：B、KB、MB、GB，保留两位小数
     */
    static String getFormatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        // The unit stops at GB, so larger sizes stay in GB, for example 2048 GB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Plain bytes get no decimals: 512 gives "512B", while 1536 gives 1.5 and then "1.50KB".
        if (unit == 0) {
            return size + "B";
        }
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
