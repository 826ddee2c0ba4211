/*
 * Fetches the friend list from /user/friends, sending the caller's lastId as the only form field.
 * The reply body is logged, and then the parsed list reply goes to the listener on a success code.
 * Any other code shows the server message as a toast, after starting a token refresh when the code
 * marks an expired token.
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
 * 获取好友列表
 *
 */
public class GetFriendsListRequest {

    public void getFriendsList(String lastId, OnResultListener listener) {
        Map<String, String> map = new HashMap<>();
        // The caller picks lastId for every call; nothing here remembers the previous page, so the
        // caller must carry that value forward.
        map.put("lastId", lastId);
        OkGoUtils.postRequest("/user/friends", map, new JsonCallback<FriendsAnFollowBean>() {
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
                        // Only the refresh runs; the list request is not repeated, so the listener
                        // stays silent for this call.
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
