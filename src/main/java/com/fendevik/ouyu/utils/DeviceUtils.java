/*
 * Fills the static UserInfo fields with the device's model, manufacturer and a UUID from
 * DeviceUuidUtils. It also reports an activity's default display size as a Point.
 */
package com.fendevik.ouyu.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.Display;

import com.fendevik.ouyu.common.UserInfo;
import com.socks.library.KLog;

import java.util.UUID;

public class DeviceUtils {

    public static void getDeviceData(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);

            // model例如：MI 6
            String model = android.os.Build.MODEL;

            // 厂商，例如：xiaomi
            String carrier = android.os.Build.MANUFACTURER;
            KLog.e("model--"+model);
            KLog.e("carrier--"+carrier);

            // All four UserInfo assignments come after this call, so if anything up to here
            // throws, none of them are written.
            String uuid=new DeviceUuidUtils (context).getDeviceUuid();
            KLog.e("iMEI--"+uuid);

            UserInfo.iMEI = uuid.toString();
            UserInfo.phoneModel = model;
            UserInfo.phoneManufacturer = carrier;
            // Joins the two values with a hyphen, for example "xiaomi-MI 6".
            UserInfo.phoneInfo = carrier + "-" + model;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int getDeviceWidth(Activity activity) {
        return getDeviceSize(activity).x;
    }

    public static int getDeviceHeight(Activity activity) {
        return getDeviceSize(activity).y;
    }

    public static Point getDeviceSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        // getSize reports the app's display area, which can leave out system decorations, unlike
        // getRealMetrics.
        display.getSize(point);
        return point;
    }
}
