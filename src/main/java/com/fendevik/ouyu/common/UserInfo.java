/*
 * Static holder of the current user's session and device fields; every field is static and
 * mutable, so one value is shared by all code in the process.
 */
package com.fendevik.ouyu.common;

import java.util.List;

public class UserInfo {

    public static String user_token;
    public static String refresh_token;
    public static String nickname;
    public static String phone;
    public static String sex;
    public static String avatar;
    public static String account;

    public static String phoneInfo;

    public static String Rsakey = "";

    /**
     * The manufacturer and model start as "other" until assigned; the fields without an
     * initializer start as null.
     */
    public static String phoneManufacturer = "other";

    public static String phoneModel = "other";

    public static String iMEI;// 设备号

    public static List<String> labels;
}
