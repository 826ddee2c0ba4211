/*
 * Registers a phone number, area code and verification code with /login/register and passes the
 * parsed RegisterBean to the listener on a success code. Other codes show the server message as a
 * toast, after a token refresh when the code means the token expired; the listener has no error
 * callback.
 */
package com.fendevik.ouyu.request;

import com.blankj.utilcode.util.ToastUtils;
import com.fendevik.ouyu.bean.RegisterBean;
import com.fendevik.ouyu.common.Constants;
import com.fendevik.ouyu.http.callback.JsonCallback;
import com.fendevik.ouyu.http.net.OkGoUtils;
import com.fendevik.ouyu.utils.RefreshTokenUtils;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;

import java.util.HashMap;
import java.util.Map;

/**
 * desc   : 注册接口
 */
public class RegisterRequest {

    public void register(String phoneNum, String countryCode, String code, final OnResultListener listener){
        Map map = new HashMap();
        map.put("mobile",phoneNum);
        map.put("areaCode",countryCode);
        map.put("code",code);

        OkGoUtils.postRequest("/login/register", map, new JsonCallback<RegisterBean>() {
            @Override
            public void onSuccess(Response<RegisterBean> response) {
                RegisterBean registerBean = response.body();
                // Logs the whole parsed bean before any status check, so failed replies are logged
                // as well.
                KLog.e(registerBean);
                // This local code is the server status and hides the verification code parameter.
                int code = registerBean.getCode();
                String message = registerBean.getMsg();
                if (code == Constants.SUCCESS) {
                    listener.onSuccess(registerBean);
                }else {
                    if (code== Constants.TOKEN_EXPIRED){
                        RefreshTokenUtils.refreshToken();
                    }
                    ToastUtils.showShort(message);
                }
            }
        });

    }

    public interface OnResultListener{
        void onSuccess(RegisterBean bean);
    }

}
