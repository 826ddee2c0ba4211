/*
 * Asks the server whether a mobile number is registered by POSTing the number with its area code.
 * The parsed state reply is logged and then passed to the listener when its code is the success
 * constant. Other codes show the server message as a toast, and an expired-token code also starts
 * a token refresh.
 */
package com.fendevik.ouyu.request;

import com.blankj.utilcode.util.ToastUtils;
import com.fendevik.ouyu.bean.RegisterStateBean;
import com.fendevik.ouyu.common.Constants;
import com.fendevik.ouyu.http.callback.JsonCallback;
import com.fendevik.ouyu.http.net.OkGoUtils;
import com.fendevik.ouyu.utils.RefreshTokenUtils;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询账户注册状态
 */

public class GetRegisterStateRequest {
    public void getAccountRegisterState(String mobile,String areaCode, OnResultListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        // The area code goes as a separate field, so the mobile value is expected without it.
        map.put("areaCode",areaCode);
        OkGoUtils.postRequest("/login/registered", map, new JsonCallback<RegisterStateBean>() {
            @Override
            public void onSuccess(Response<RegisterStateBean> response) {
                RegisterStateBean state = response.body();
                KLog.e(state);
                int code = state.getCode();
                String msg = state.getMsg();
                if (code == Constants.SUCCESS) {
                    // The registration state sits inside the reply object; this class does not
                    // read it, and the caller decides what it means.
                    listener.onSuccess(state);
                } else {
                    if (code == Constants.TOKEN_EXPIRED) {
                        RefreshTokenUtils.refreshToken();
                    }
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    public interface OnResultListener {
        void onSuccess(RegisterStateBean data);
    }
}
