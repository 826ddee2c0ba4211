/*
 * Sends a verification-code login for a phone number and area code to /login/login and reports the
 * parsed TokenBean through OnLoginListener. A success code hands the bean to onLoginSuccess. Any
 * other code calls onError and then toasts the server message, and a token-expired code first
 * starts a token refresh.
 */
package com.fendevik.ouyu.request;

import com.blankj.utilcode.util.ToastUtils;
import com.fendevik.ouyu.bean.TokenBean;
import com.fendevik.ouyu.common.Constants;
import com.fendevik.ouyu.http.callback.JsonCallback;
import com.fendevik.ouyu.http.net.OkGoUtils;
import com.fendevik.ouyu.utils.RefreshTokenUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * desc   : 验证码登录接口
 */
public class LoginByCodeRequest {

    public void login(String phoneNum,String countryCode,String code,OnLoginListener listener){
        Map map = new HashMap();
        map.put("mobile",phoneNum);
        map.put("areaCode",countryCode);
        map.put("code",code);

        OkGoUtils.postRequest("/login/login", map, new JsonCallback<TokenBean>() {
            @Override
            public void onSuccess(Response<TokenBean> response) {
                TokenBean bean = response.body();
                // This local code is the server status read from the body, and it hides the
                // verification code parameter inside this callback.
                int code = bean.getCode();
                String message = bean.getMsg();
                if (code == Constants.SUCCESS) {
                    listener.onLoginSuccess(bean);
                }else {
                    if (code== Constants.TOKEN_EXPIRED){
                        RefreshTokenUtils.refreshToken();
                    }
                    listener.onError();
                    ToastUtils.showShort(message);
                }
            }
        });
    }

    public interface OnLoginListener{
        void onLoginSuccess(TokenBean bean);
        void onError();
    }

}
