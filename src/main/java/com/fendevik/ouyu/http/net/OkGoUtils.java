package com.fendevik.ouyu.http.net;

import android.text.TextUtils;

import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.common.Constants;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.http.callback.JsonCallback;
import com.fendevik.ouyu.utils.SignUtils;
import com.fendevik.ouyu.utils.VersionUtil;
import com.lzy.okgo.OkGo;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Posts a map as a JSON body through OkGo to the back end, with the same headers and sign as
 * OkUtils. The path is the request's tag.
 */
public class OkGoUtils {

    public static <T> void postRequest(String path, Map map, JsonCallback<T> callback) {
        Map params = map == null ? new HashMap() : map;
        // With no token stored, the access-token header carries "1", as in OkUtils.
        String access = TextUtils.isEmpty(UserInfo.user_token) ? "1" : UserInfo.user_token;
        // The setting is read on each call, like OkUtils does.
        OkGo.<T>post(System.getProperty("ouyu.server", Constants.IPADDRESS) + path)
                .tag(path)
                .headers("client-version", VersionUtil.getVersionName(MyApplication.getInstance()))
                .headers("platform", "android")
                .headers("device-id", UserInfo.iMEI)
                .headers("utm-source", MyApplication.getInstance().channel())
                .headers("lang", "zh-CN")
                .headers("sign", SignUtils.getSign(map, path))
                .headers("access-token", access)
                .upJson(new JSONObject(params))
                .execute(callback);
    }
}
