/*
 * Sends JSON requests to the app's API with OkHttp, adding the same headers each time: client
 * version, platform, device id, channel, language, a signature from SignUtils and the user's
 * access token. PostOk always sends a POST through the one shared client held by the Singleton
 * enum. performByJsonArray lets the caller choose the HTTP method through NetMode and sends
 * through a client of its own. Both methods return at once, and the response reaches the given
 * Callback on an OkHttp worker thread.
 */
package com.fendevik.ouyu.utils;

import android.content.Context;
import android.text.TextUtils;

import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.common.UserInfo;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class OkUtils {

    /**
     * The host that relative paths and shared links are prefixed with.
     */
    public static String yuming = System.getProperty("ouyu.server", "https://api.sample.example");
 
       /**
        * Returns the client built by the Singleton enum, so every PostOk call shares its timeouts
        * and connection pool.
        */
       public static OkHttpClient getInstance(){
           return Singleton.INSTANCE.getInstance();
       }
 
       @SuppressWarnings("all")
       private static enum Singleton {
           INSTANCE;
 
           private OkHttpClient singleton;
 
           Singleton() {
               OkHttpClient.Builder builder = new OkHttpClient.Builder();
               builder.connectTimeout(6, TimeUnit.SECONDS);
               builder.readTimeout(6, TimeUnit.SECONDS);
               builder.writeTimeout(6, TimeUnit.SECONDS);
 
               // Keeps up to 50 idle connections open for reuse, each for at most 60 seconds.
               ConnectionPool pool = new ConnectionPool(50, 60, TimeUnit.SECONDS);
               builder.connectionPool(pool);
 
               singleton = builder.build();
           }
 
           public OkHttpClient getInstance(){
               return singleton;
           }
       }
 
    public static void PostOk(String url, Map param, Callback callbackA){
        String access="1";
        // The signature is computed from the url exactly as passed, before any host is prepended,
        // so a relative path is signed without the host.
        String sign= SignUtils.getSignOk(param,url);
        // A url that does not begin with "http" is treated as a path on the configured server; a
        // full url is used unchanged.
        if (!url.startsWith("http")) {
            url = System.getProperty("ouyu.server", "https://api.sample.example") + url;
        }
        // A null param sends an empty body; otherwise Gson serializes the map to JSON.
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param==null?"":new Gson().toJson(param));
        String acce=UserInfo.user_token;
        // Without a stored token, the access-token header carries "1".
        if (!TextUtils.isEmpty(acce)) {
            access=acce;
        }
        Request request = new Request.Builder()
                .url(url)
                .addHeader("client-version", VersionUtil.getVersionName(MyApplication.getInstance()))
                .addHeader("platform", "android")
                .addHeader("device-id", UserInfo.iMEI)
                .addHeader("utm-source",MyApplication.getInstance().channel() )
                .addHeader("lang", "zh-CN")
                .addHeader("sign", sign)
                .addHeader("access-token", access)
                .post(formBody)
                .build();
            getInstance().newCall(request).enqueue(callbackA);
    }

    /**
     * Maps type to an HTTP method: 1 is DELETE, 2 POST, 3 GET, 4 PUT and 5 PATCH, and any other
     * value falls back to POST. GET drops formBody. OkHttp rejects a null body for POST, PUT and
     * PATCH, so those types need a non-null formBody.
     */
    public static Request.Builder NetMode(int type, RequestBody formBody){
        Request.Builder newBuilder = null;
        if(type == 1){//DELETE
            newBuilder = new Request.Builder().method("DELETE",formBody);
        }else if(type == 2){//POST
            newBuilder = new Request.Builder().method("POST",formBody);
        }else if(type == 3){//GET
            newBuilder = new Request.Builder().method("GET",null);
        }else if(type == 4){//PUT
            newBuilder = new Request.Builder().method("PUT",formBody);
        }else if(type == 5){//PATCH
            newBuilder = new Request.Builder().method("PATCH",formBody);
        }else {//POST
            newBuilder = new Request.Builder().method("POST",formBody);
        }
        return newBuilder;
    }


    public static void performByJsonArray(
            Context context, String url,
            Map<?, ?> params,
            int type,
            Callback callback){

        String param = JsonUtil.getJsonStringByEntity(params);
        // As in PostOk, the url is signed before the host is added.
        String sign = SignUtils.getSign2(params,url);

        // The host is prepended unconditionally, so url must be a relative path here.
        url = System.getProperty("ouyu.server", "https://api.sample.example") + url;

        // A fresh client with OkHttp's default settings, not the shared one, so the 6-second
        // timeouts and the pool above do not apply to these calls.
        OkHttpClient okHttpClient = new OkHttpClient();

        RequestBody formBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"),param);

        String access="1";
        String acce=UserInfo.user_token;
        if (!TextUtils.isEmpty(acce)) {
            access=acce;
        }
        Request request = NetMode(type,formBody).url(url)
                .addHeader("client-version", VersionUtil.getVersionName(MyApplication.getInstance()))
                .addHeader("platform", "android")
                .addHeader("device-id", UserInfo.iMEI)
                .addHeader("utm-source",MyApplication.getInstance().channel() )
                .addHeader("lang", "zh-CN")
                .addHeader("sign", sign)
                .addHeader("access-token", access)
                .build();

        Call call = okHttpClient.newCall(request);
        call.enqueue(callback);
    }

   }
