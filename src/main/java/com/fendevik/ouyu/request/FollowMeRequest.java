/*
 * Requests the follower list from /user/followMe, with the caller's lastId as the only form field.
 * It logs the reply body and hands the parsed list reply to the listener when its code is the
 * success constant. Other codes show the server message as a toast, and an expired-token code also
 * starts a token refresh without resending the request.
 */
package com.fendevik.ouyu.request;

import com.blankj.utilcode.util.ToastUtils;
import com.fendevik.ouyu.bean.FriendsAnFollowBean;
import com.fendevik.ouyu.common.Constants;
import com.fendevik.ouyu.http.callback.JsonCallback;
import com.fendevik.ouyu.http.net.OkGoUtils;
import com.fendevik.ouyu.utils.RefreshTokenUtils;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取关注我的列表
 */

public class FollowMeRequest {
    public void followMe(String lastId, OnResultListener listener) {
        Map<String, String> map = new HashMap<>();
        // This class keeps no paging state; the caller supplies lastId on each call, so repeated
        // calls with the same value send the same request.
        map.put("lastId", lastId);
        OkGoUtils.postRequest("/user/followMe", map, new JsonCallback<FriendsAnFollowBean>() {
            @Override
            public void onSuccess(Response<FriendsAnFollowBean> response) {
                KLog.e(response.body());
                FriendsAnFollowBean followBean = response.body();
                int code = followBean.getCode();
                String msg = followBean.getMsg();
                if (code == Constants.SUCCESS) {
                    // The listener gets the whole reply object, with the list still inside it.
                    listener.onSuccess(followBean);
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
        void onSuccess(FriendsAnFollowBean data);
    }
}
