/*
 * Exchanges the stored refresh token for a new token by posting it to /home/refreshtoken through a
 * raw OkHttp callback. The reply is parsed with Gson, and the new token is written to shared
 * preferences and to UserInfo. A RefreshUserInfoEvent is then posted on the default EventBus, and
 * the listener is called only when the code is 0.
 */
package com.fendevik.ouyu.request;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.fendevik.ouyu.bean.RefreshTokenBean;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.event.RefreshUserInfoEvent;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class RefreshTokenRequest {

    public void getToken(final OnResultListener listener){
        HashMap hashMap = new HashMap();
        hashMap.put("refreshToken", UserInfo.refresh_token);
        OkUtils.PostOk("/home/refreshtoken", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Out.out("请求报错==="+e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body string can be read only once, so it is kept in result before parsing.
                String result = response.body().string();
                try{
                    Gson gson = new Gson();
                    RefreshTokenBean tokenBean = gson.fromJson(result, RefreshTokenBean.class);
                    int code = tokenBean.getCode();
                    String message = tokenBean.getMsg();
                    RefreshTokenBean.DataBean dataBean = tokenBean.getData();

                    // A reply without data throws a NullPointerException here, which the catch
                    // below logs. In that case the saved token and UserInfo stay unchanged and no
                    // event is posted.
                    String token =  dataBean.getToken();
                    SPUtils.getInstance().put("token", token);
                    // The preference above is written even when the token is empty or null, while
                    // the in-memory token changes only for a non-empty value.
                    if (!TextUtils.isEmpty(token)){
                        UserInfo.user_token = token;
                    }
                    EventBus.getDefault().post(new RefreshUserInfoEvent());
                    if (code == 0) {
                        listener.onSuccess(dataBean);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    Out.out("请求token报错");
                }
            }
        });

    }


    public interface OnResultListener{
        void onSuccess(RefreshTokenBean.DataBean data);
    }
}
