package com.fendevik.ouyu.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.fendevik.ouyu.application.MyApplication;

/**
 * A preferences file of its own, so flags such as firstLaunch outlive the logout that clears
 * SPUtils' default file.
 */
public class SPUtilsTwo {

    private static SPUtilsTwo instance;
    private final SharedPreferences sp;

    private SPUtilsTwo(Context context) {
        sp = context.getSharedPreferences("ouyu_two", Context.MODE_PRIVATE);
    }

    public static synchronized SPUtilsTwo getInstance() {
        if (instance == null) {
            instance = new SPUtilsTwo(MyApplication.getInstance());
        }
        return instance;
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }
}
