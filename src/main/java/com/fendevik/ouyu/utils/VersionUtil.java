/*
 * Reads the app's own version name and version code through PackageManager, and compares two
 * dotted version strings by number. getVersionName and getVersionCode both go through
 * getPackageInfo for the current package.
 */
package com.fendevik.ouyu.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class VersionUtil {

    /**
     *  对比版本号
     * @param server  第一个version
     * @param local 第二个version
     * @return  1 前者较大, -1 后者较大, 0 相同或无法解析
     */
    public static int compareVersion(String server, String local) {
        // Any exception, including a null argument or a non-numeric segment such as "1.a", lands
        // in the catch and yields 0, the same result as equal versions.
        try {
            if (server.equals(local)) {
                return 0;
            }
            String[] v1 = server.split("\\.");
            String[] v2 = local.split("\\.");
            int len = Math.min(v1.length, v2.length);
            int diff = 0;
            // Segments compare as integers, not as text: "1.2.10" against "1.2.9" stops at index 2
            // with diff 1 and returns 1.
            for (int i = 0; i < len; i++) {
                diff = Integer.parseInt(v1[i]) - Integer.parseInt(v2[i]);
                if (diff != 0) {
                    break;
                }
            }

            // When the shared prefix matches, only a nonzero extra segment decides the result:
            // "1.2" against "1.2.0" gives 0, and "1.2" against "1.2.1" gives -1.
            if (diff == 0) {
                for (int i = len; i < v1.length; i++) {
                    if (Integer.parseInt(v1[i]) > 0) {
                        return 1;
                    }
                }
                for (int i = len; i < v2.length; i++) {
                    if (Integer.parseInt(v2[i]) > 0) {
                        return -1;
                    }
                }
                return 0;
            } else {
                return diff > 0 ? 1 : -1;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 获取版本名字
     */
    public static String getVersionName(Context context) {
        String versionName = getPackageInfo(context).versionName;
        return versionName;
    }

    /**
     * 获取版本号
     */
    public static int getVersionCode(Context context) {
        int versionCode = getPackageInfo(context).versionCode;
        return versionCode;
    }

    /**
     * 获取包对象
     */
    private static PackageInfo getPackageInfo(Context context) {
        // Exceptions are printed and swallowed, so the result stays null when the lookup fails.
        PackageInfo packageInfo = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageInfo;
    }
}
