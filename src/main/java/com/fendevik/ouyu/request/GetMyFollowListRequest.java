/*
 * Fetches the list of users this account follows from /user/myFollowed, sending lastId as the only
 * form field. It shares its reply type with the friend and follower lists, so the same listener
 * data shape serves all three. A success code passes the logged reply to the listener, and other
 * codes toast the message, starting a token refresh first on expiry.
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
 * 获取我的关注列表
 */

public class GetMyFollowListRequest {
    public void getMyFollowList(String lastId, OnResultListener listener) {
        Map<String, String> map = new HashMap<>();
        // lastId comes from the caller on each call, since nothing here keeps paging state.
        map.put("lastId", lastId);
        OkGoUtils.postRequest("/user/myFollowed", map, new JsonCallback<FriendsAnFollowBean>() {
            @Override
            public void onSuccess(Response<FriendsAnFollowBean> response) {
                KLog.e(response.body());
                FriendsAnFollowBean followBean = response.body();
                int code = followBean.getCode();
                String msg = followBean.getMsg();
                if (code == Constants.SUCCESS) {
                    listener.onSuccess(followBean);
                } else {
                    if (code == Constants.TOKEN_EXPIRED) {
                        // The refresh is only started; this list request is not sent again.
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
