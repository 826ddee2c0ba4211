/*
 * Produces request signatures: parameters become a "key=value&..." string, "&key=" plus a
 * per-token key is appended, and the SHA-256 of that is returned as lowercase hex. getSign and
 * getSignOk sort keys alphabetically, while getSign2 keeps the map's own iteration order and skips
 * values that serialise to JSON objects or arrays. The key is an MD5 over the token, app version,
 * IMEI, channel and the current day, so the same parameters sign differently from one day to the
 * next. Missing parameters or a missing key produce an empty signature.
 */
package com.fendevik.ouyu.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.common.UserInfo;
import com.google.gson.Gson;
import com.socks.library.KLog;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class SignUtils {

    // 获取一整个sign
    public static String getSign(Map<String, String> map, String token) {
        // For {b=2, a=1} this hashes "a=1&b=2&key=" followed by the derived key; either part empty
        // returns "".
        String sign = "";
        String signStr = getSignStr(map);
        String key = getKey(token);
        if (TextUtils.isEmpty(signStr) || TextUtils.isEmpty(key)) {
            return sign;
        }
        sign = getSHA256(signStr + "&key=" + key).toLowerCase();
        return sign;
    }

    public static String getSignOk(Map<String, Object> map, String token) {
        String sign = "";
        String signStr = getSignStrOk(map);
        String key = getKey(token);
        if (TextUtils.isEmpty(signStr) || TextUtils.isEmpty(key)) {
            return sign;
        }
        sign = getSHA256(signStr + "&key=" + key).toLowerCase();
        return sign;
    }


    public static String getSign2(Map<?, ?> map, String token) {
        String sign = "";
        String signStr = getSignStr2(map);
        String key = getKey(token);
        if (TextUtils.isEmpty(signStr) || TextUtils.isEmpty(key)) {
            // With no usable parameters but a key, the signature is the hash of "key=" plus the
            // key alone.
            if (TextUtils.isEmpty(signStr) && !TextUtils.isEmpty(key)) {
                sign =getSHA256("key="+key).toLowerCase();
            }
            return sign;
        }
        String b = signStr + "&key=" + key;
        sign = getSHA256(b).toLowerCase();
        KLog.e("sign:" +sign);
        return sign;
    }


    // 获得key：token+版本名+"android"+IMEI+渠道+"zh-CN"+yyyyMMdd 拼接后取MD5
    private static String getKey(String token) {
        // DataTransferUtils.getCurrentDay("yyyyMMdd") changes daily, so signatures made before and
        // after midnight differ for the same token.
        String key = token + VersionUtil.getVersionName(MyApplication.getInstance()) + "android" + UserInfo.iMEI + MyApplication.getInstance().channel() + "zh-CN" + DataTransferUtils.getCurrentDay("yyyyMMdd");
        return MD5Utils.md5(key).toLowerCase();
    }

    /***
     * 第一步-按插入顺序获取属性加等号和&组成的字符串，跳过对象和数组类型的值
     */
    public static String getSignStr2(Map<?, ?> map) {
        if (map == null) {
            return "";
        }
        JsonUtil.getJsonStringByEntity(map);

        StringBuilder sb = new StringBuilder();
        new Gson();
        for (Object key : map.keySet()) {
            try {
                if(JSON.toJSONString(map.get(key)).startsWith("{") || JSON.toJSONString(map.get(key)).startsWith("[")){

                }else {
                    sb.append(key);
                    sb.append("=");
                    sb.append(map.get(key));
                    sb.append("&");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            // Strips the trailing "&"; when nothing was appended, deleteCharAt(-1) throws and the
            // method returns "", so an empty map or one holding only nested values yields "".
            sb.deleteCharAt(sb.length() - 1);
        } catch (Exception e) {
            return "";
        }

        return sb.toString();
    }

    /***
     * 第一步-获取排好序的属性加等号和&组成的字符串
     */
    public static String getSignStr(Map<String, String> map) {
        if (map == null) {
            return "";
        }
        // 对map的key值进行排序
        String[] keys = map.keySet().toArray(new String[0]);
        Arrays.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            try {
                sb.append(key);
                sb.append("=");
                sb.append(map.get(key));
                sb.append("&");
            } catch (Exception e) {
                try {
                    sb.append(key);
                    sb.append("=");
                    String s = map.get(key).toString();
                    sb.append(s);
                    sb.append("&");
                } catch (Exception e1) {
                    sb.append(key);
                    sb.append("=");
                    sb.append(map.get(key) + "");
                    sb.append("&");
                }
            }
        }
        // The guard keeps an empty map from failing and returns "".
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }


    /**
     * Same as getSignStr, but values may be any object and are written through their toString
     * form.
     */
    public static String getSignStrOk(Map<String, Object> map) {
        if (map == null) {
            return "";
        }
        // 对map的key值进行排序
        String[] keys = map.keySet().toArray(new String[0]);
        Arrays.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            try {
                sb.append(key);
                sb.append("=");
                sb.append(map.get(key));
                sb.append("&");
            } catch (Exception e) {
                try {
                    sb.append(key);
                    sb.append("=");
                    String s = map.get(key).toString();
                    sb.append(s);
                    sb.append("&");
                } catch (Exception e1) {
                    sb.append(key);
                    sb.append("=");
                    sb.append(map.get(key));
                    sb.append("&");
                }
            }
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }


    /**
     * SHA256摘要，失败时返回空字符串
     */
    private static String getSHA256(String sourceStr) {
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            sha.update(sourceStr.getBytes("UTF-8"));
            byte[] digest = sha.digest();
            return byte2Hex(digest);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 将字节数组转换为十六进制字符串
     */
    private static String byte2Hex(byte[] value) {
        // 利用StringBuffer对象将对象在进行拼接
        StringBuffer sb = new StringBuffer();
        // 申明临时变量，
        String temp = null;
        // 利用for循环，对数组的长度进行遍历，依次使用提供的转换方法进行进制的转换
        for (int i = 0; i < value.length; i++) {
            // Masking with 0xFF stops negative bytes from sign-extending: -1 becomes "ff", and 10
            // becomes "a", which is padded to "0a" so every byte gives two characters.
            temp = Integer.toHexString(value[i] & 0xFF);
            // 判断转换的是否为两位数，如果是非两位则前面补零
            if (temp.length() == 1) {
                sb.append("0");
            }
            // 利用StringBuffer对转换的结果进行拼接
            sb.append(temp);
        }
        // 返回十六进制字符串
        return sb.toString();
    }

}
