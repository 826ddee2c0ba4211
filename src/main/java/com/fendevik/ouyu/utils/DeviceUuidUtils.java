/*
 * Provides one device ID string per app install. The first constructor call loads a saved ID from
 * a private preferences file. If none is saved, it derives the ID from ANDROID_ID, or makes a
 * random one, and saves it. The static uuid field holds the result for every later instance.
 */
package com.fendevik.ouyu.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * 设备唯一标识：由 ANDROID_ID 生成，取不到时随机生成，第一次生成后保存
 */
public class DeviceUuidUtils {

    private static final String PREFS_FILE = "device_id.xml";
    private static final String PREFS_DEVICE_ID = "device_id";
    /**
     * Static, so all instances return the same value once any constructor has run.
     */
    private static String uuid;

    public DeviceUuidUtils(Context context) {
        if (uuid == null) {
            // Locked second check, so two threads running the constructor at once compute and save
            // only one ID.
            synchronized (DeviceUuidUtils.class) {
                if (uuid == null) {
                    SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
                    String id = prefs.getString(PREFS_DEVICE_ID, null);
                    if (id == null) {
                        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                        if (!TextUtils.isEmpty(androidId)) {
                            // A name-based UUID of the ANDROID_ID bytes, so the same ANDROID_ID
                            // always gives the same ID, even after the preferences are cleared.
                            id = UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)).toString();
                        } else {
                            // Random fallback; only the saved copy keeps it stable across
                            // launches.
                            id = UUID.randomUUID().toString();
                        }
                        prefs.edit().putString(PREFS_DEVICE_ID, id).apply();
                    }
                    uuid = id;
                }
            }
        }
    }

    public String getDeviceUuid() {
        return uuid;
    }
}
