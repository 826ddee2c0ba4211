/*
 * Stand-in for Alibaba Cloud's ZIM real-person face verification (vendor SDK, not served). The
 * device meta info is gathered from the device as the back end's verification request needs it,
 * but the face capture and the vendor's check can't be had here: a verification is answered
 * with a failure code through the callback, on the main thread.
 */
package com.alipay.face.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public class ZIMFacade {
    /** any code but 1000 (passed) is a failure to the caller */
    private static final int CODE_UNAVAILABLE = 1001;

    private final Context context;

    ZIMFacade(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void install(Context context) {
        Log.i("ZIMFacade", "installed for " + context.getPackageName());
    }

    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("deviceType", "android");
            meta.put("deviceModel", Build.MODEL);
            meta.put("osVersion", Build.VERSION.RELEASE);
            meta.put("appName", context.getPackageName());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return meta.toString();
    }

    public void verify(String certifyId, boolean useMsgBox, HashMap<String, String> extParams,
                       final ZIMCallback callback) {
        Log.i("ZIMFacade", "verify " + certifyId + " in " + context.getPackageName());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ZIMResponse response = new ZIMResponse();
                response.code = CODE_UNAVAILABLE;
                response.reason = "face verification is not available on this device";
                callback.response(response);
            }
        });
    }
}
