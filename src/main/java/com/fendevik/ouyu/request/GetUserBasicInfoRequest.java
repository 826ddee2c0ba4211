/*
 * Loads the user info by POSTing to /user/userinfo with no form map and passes the parsed reply to
 * onLoginSuccess on a success code. It is the one request class here that also reports failure: it
 * shows the server message, starts a token refresh on an expired-token code, and then calls
 * onError.
 */
package com.fendevik.ouyu.request;

import com.blankj.utilcode.util.ToastUtils;
import com.fendevik.ouyu.bean.UserInfoBean;
import com.fendevik.ouyu.common.Constants;
import com.fendevik.ouyu.http.callback.JsonCallback;
import com.fendevik.ouyu.http.net.OkGoUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.utils.RefreshTokenUtils;
import com.lzy.okgo.model.Response;

public class GetUserBasicInfoRequest {
    public void getUserBasicInfo(OnResultListener listener) {
        // No form fields are sent; null is passed in place of a map.
        OkGoUtils.postRequest("/user/userinfo", null, new JsonCallback<UserInfoBean>() {
            @Override
            public void onSuccess(Response<UserInfoBean> response) {
                // The whole reply body is printed through Out before the code is checked.
                Out.out("请求返回body==" + response.body().toString());
                UserInfoBean userInfoBean = response.body();
                int code = userInfoBean.getCode();
                String msg = userInfoBean.getMsg();
                if (code == Constants.SUCCESS) {
                    listener.onLoginSuccess(userInfoBean);
                } else {
                    if (code == Constants.TOKEN_EXPIRED) {
                        RefreshTokenUtils.refreshToken();
                    }
                    ToastUtils.showShort(msg);
                    // onError runs after the toast on every failure code, including token expiry,
                    // so the caller can leave its loading state in all cases.
                    listener.onError();
                }
            }
        });

    }

    public interface OnResultListener {
        void onLoginSuccess(UserInfoBean userInfoBean);

        void onError();
    }
}
