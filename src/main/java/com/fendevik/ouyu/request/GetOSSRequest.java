/*
 * Requests upload credentials by POSTing a type form field to /sts/token and passes the parsed
 * OSSBean to the listener on a success code. On an expired-token code it starts a token refresh
 * and calls the callback's reTry instead of showing a toast, and other failure codes show the
 * server message. Each call also issues a second POST with the same map, whose raw string reply is
 * only written to the log.
 */
package com.fendevik.ouyu.request;

import com.blankj.utilcode.util.ToastUtils;
import com.fendevik.ouyu.bean.OSSBean;
import com.fendevik.ouyu.common.Constants;
import com.fendevik.ouyu.http.callback.JsonCallback;
import com.fendevik.ouyu.http.net.OkGoUtils;
import com.fendevik.ouyu.utils.RefreshTokenUtils;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取oss上传凭证
 *
 */

public class GetOSSRequest {
    /**
     * Requests upload credentials. type is sent as the "type" form value.
     */
    public void getOSSInfo(String type, OnResultListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        OkGoUtils.postRequest("/sts/token", map, new JsonCallback<OSSBean>() {

            @Override
            public void reTry() {
                super.reTry();
            }

            @Override
            public void onSuccess(Response<OSSBean> response) {
                OSSBean ossBean = response.body();
                int code = ossBean.getCode();
                String msg = ossBean.getMsg();
                if (code == Constants.SUCCESS) {
                    listener.onSuccess(ossBean);
                } else {
                    if (code == Constants.TOKEN_EXPIRED) {
                        RefreshTokenUtils.refreshToken();
                        // Unlike the other request classes, this path shows no toast on token
                        // expiry and hands control to reTry instead.
                        reTry();
                    } else {
                        ToastUtils.showShort(msg);
                    }
                }
            }


        });
        // The same map goes out again here, but the reply is read as plain text and only logged;
        // the listener is never told about it.
        OkGoUtils.postRequest("/sts/token", map, new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> data) {
                KLog.e(data.body());
            }
        }

        );
    }


    public interface OnResultListener {
        void onSuccess(OSSBean data);

        void retry();
    }
}
