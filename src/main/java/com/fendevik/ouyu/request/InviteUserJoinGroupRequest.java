/*
 * Invites users to a group with a JSON body, building the request directly with OkGo where the
 * other request classes post forms through OkGoUtils. It puts the group id and a user id array
 * into a JSON object, signs a matching string map with SignUtils, and sets the client version,
 * platform, device, channel, language, signature and access-token headers. The reply is read as
 * text and parsed with Gson; a success code reaches the listener, and other codes show the
 * message.
 */
package com.fendevik.ouyu.request;

import com.blankj.utilcode.util.ToastUtils;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.CommonBean;
import com.fendevik.ouyu.common.Constants;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.http.callback.JsonCallback;
import com.fendevik.ouyu.utils.SignUtils;
import com.fendevik.ouyu.utils.VersionUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 邀请用户加群
 */

public class InviteUserJoinGroupRequest {
    public void inviteJoin(String groupId, String userIds, OnResultListener listener) {
        JSONObject object = new JSONObject();
        //加json参数
        JSONArray array = new JSONArray();
        // The whole userIds string becomes one array element, so "a,b" gives ["a,b"], not two
        // entries.
        array.put(userIds);
        try {
            object.put("groupId", groupId);
            object.put("userIds", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }



//签名用到的map
        Map<String, String> map = new HashMap<>();
        map.put("groupId", groupId);
        // The array is signed as its JSON text, for example ["a,b"], matching what the body
        // carries under userIds.
        map.put("userIds", array.toString());

        String path = "/group/invite";
//产生sign
        String sign = SignUtils.getSign(map, path);

        // The base address comes from the ouyu.server system property, with a built-in default,
        // and the path also serves as the request tag.
        OkGo.<String>post(System.getProperty("ouyu.server", "https://api.sample-app.example") + path)
                .tag(path)
                .headers("client-version", VersionUtil.getVersionName(MyApplication.getInstance()))//客户端版本号
                .headers("platform", "android")//客户端平台
                .headers("device-id", UserInfo.iMEI)// 设备id
                .headers("utm-source", MyApplication.getInstance().channel())//渠道来源
                .headers("lang", "zh-CN")//语言
                .headers("sign", sign)//签名
                .headers("access-token", UserInfo.user_token)
                .upJson(object)
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        KLog.e(response.body());
                        Gson gson = new Gson();
                        // The text reply is turned into a CommonBean here, since this request does
                        // not go through a typed callback.
                        CommonBean bean = gson.fromJson(response.body(), CommonBean.class);
                        int code = bean.getCode();
                        String msg = bean.getMsg();
                        if (code == Constants.SUCCESS) {
                            listener.onSuccess(bean);
                        } else {
                            ToastUtils.showShort(msg);
                        }
                    }
                });
    }

    public interface OnResultListener {
        void onSuccess(CommonBean data);
    }
}
