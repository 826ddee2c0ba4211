/*
 * Computes the great-circle distance between two map points with the haversine formula and formats
 * it for display in metres or kilometres with one decimal.
 */
package com.fendevik.ouyu.utils;

import com.amap.api.maps.model.LatLng;

public class MapUtils {
    public static String measureDistanceStr(LatLng latLng1, LatLng latLng2) {
        String distance = "";
        // If either point is null the result is an empty string. For example, 1500 m has remainder
        // 500, which has three digits, so 500/100=5 and the result is "1.5km". 1050 m has
        // remainder 50, under three digits, so it shows "1.0km". 2000 m gives "2km" and 800 m
        // gives "800m".
        if (latLng1 != null && latLng2 != null) {
            long dis = measureDistance(latLng1, latLng2);
            if (dis >= 1000) {
                long yu = dis % 1000;
                if (yu == 0) {
                    distance = (dis / 1000) + "km";
                } else {
                    String longaa = "" + yu;
                    if (longaa.length() < 3) {
                        distance = (dis / 1000) + ".0km";
                    } else {
                        long aa = yu / 100;
                        distance = (dis / 1000) + "." + aa + "km";
                    }
                }
            } else {
                distance = dis + "m";
            }
        }
        return distance;
    }

    /**
     * ＠brief 获取两点间的距离
     *
     * @param point1 点1
     * @param point2 点2
     * @return 距离(m)
     */
    public static long measureDistance(LatLng point1, LatLng point2) {
        double fLati1 = point1.longitude;
        double fLong1 = point1.latitude;
        double fLati2 = point2.longitude;
        double fLong2 = point2.latitude;

        double radLatitude1 = fLong1 * Math.PI / 180;
        double radLatitude2 = fLong2 * Math.PI / 180;
        double a = Math.abs(radLatitude1 - radLatitude2);
        double b = Math.abs(fLati1 * Math.PI / 180 - fLati2 * Math.PI / 180);

        // Central angle in radians, where a holds the latitude difference and b the longitude
        // difference.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLatitude1) * Math.cos(radLatitude2) * Math.pow(Math.sin(b / 2), 2)));

        double EARTH_RADIUS = 6378137.0;
        s = s * EARTH_RADIUS;

        // Math.round returns a long, so dividing by 10000 is integer division and the result is
        // whole metres.
        s = Math.round(s * 10000) / 10000;
        long distance = (long) s;

        return distance;
    }
}
