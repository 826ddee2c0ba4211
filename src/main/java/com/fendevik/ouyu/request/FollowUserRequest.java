/*
 * Follows a user by POSTing their id as a form field and passing the parsed reply to the listener
 * when its code equals the success constant. Other codes show the server message as a toast, and
 * an expired-token code first starts a token refresh.
 */
package com.fendevik.ouyu.request;

import com.blankj.utilcode.util.ToastUtils;
import com.fendevik.ouyu.bean.CommonBean;
import com.fendevik.ouyu.common.Constants;
import com.fendevik.ouyu.http.callback.JsonCallback;
import com.fendevik.ouyu.http.net.OkGoUtils;
import com.fendevik.ouyu.utils.RefreshTokenUtils;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;

import java.util.HashMap;
import java.util.Map;

public class FollowUserRequest {
    public void follow(String userId, OnResultListener listener) {
        Map<String, String> map = new HashMap<>();
        // This form key is snake_case (user_id), while the other request classes here use
        // camelCase keys such as friendId.
        map.put("user_id", userId);
        OkGoUtils.postRequest("/user/follow", map, new JsonCallback<CommonBean>() {
            @Override
            public void onSuccess(Response<CommonBean> response) {
                KLog.e(response.body());
                CommonBean commonBean = response.body();
                int code = commonBean.getCode();
                String msg = commonBean.getMsg();
                if (code == Constants.SUCCESS) {
                    listener.onSuccess(commonBean);
                } else {
                    if (code == Constants.TOKEN_EXPIRED) {
                        // The follow is not resent after the refresh starts; the user has to act
                        // again.
                        RefreshTokenUtils.refreshToken();
                    }
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    public interface OnResultListener {
        void onSuccess(CommonBean data);
    }
}
