/*
 * Asks the server for a new access token and, on success, stores it both in UserInfo and in
 * SharedPreferences.
 */
package com.fendevik.ouyu.utils;

import com.blankj.utilcode.util.SPUtils;
import com.fendevik.ouyu.bean.RefreshTokenBean;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.request.RefreshTokenRequest;

public class RefreshTokenUtils {
    public static void refreshToken() {
        RefreshTokenRequest refreshTokenRequest = new RefreshTokenRequest();
        refreshTokenRequest.getToken(new RefreshTokenRequest.OnResultListener() {
            @Override
            public void onSuccess(RefreshTokenBean.DataBean mDataBean) {
                // OkUtils reads this field for the access-token header, so requests built after
                // this point carry the new token.
                UserInfo.user_token = mDataBean.getToken();
                SPUtils.getInstance().put("token", UserInfo.user_token); //存储token
            }
        });
    }
}
