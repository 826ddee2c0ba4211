/*
 * Sends add-friend requests as form POSTs to one server path and hands the parsed reply to the
 * caller's listener only when its code equals the success constant. Both overloads build a form
 * map, log the reply body, then either notify the listener or show the server message as a short
 * toast. The second overload also sends a group id and, on an expired-token code, starts a token
 * refresh before the toast.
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

/**
 * 添加好友
 *
 */

public class AddFriendsRequest {

    public void addFriends(String creatorId, OnResultListener listener) {
        Map<String, String> map = new HashMap<>();
        // The id passed in as creatorId is sent under the key friendId, so that user becomes the
        // friend to add.
        map.put("friendId", creatorId);
        OkGoUtils.postRequest("/friend/add", map, new JsonCallback<CommonBean>() {
            @Override
            public void onSuccess(Response<CommonBean> response) {
                KLog.e(response.body());
                CommonBean commonBean = response.body();
                int code = commonBean.getCode();
                String msg = commonBean.getMsg();
                // Any other code only shows the server message and never calls the listener, so
                // the caller gets no failure signal.
                if (code == Constants.SUCCESS) {
                    listener.onSuccess(commonBean);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    public void addFriends(String creatorId,String groupId, OnResultListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("friendId", creatorId);
        map.put("groupId", groupId);
        OkGoUtils.postRequest("/friend/add", map, new JsonCallback<CommonBean>() {
            @Override
            public void onSuccess(Response<CommonBean> response) {
                KLog.e(response.body());
                CommonBean commonBean = response.body();
                int code = commonBean.getCode();
                String msg = commonBean.getMsg();
                if (code == Constants.SUCCESS) {
                    listener.onSuccess(commonBean);
                } else {
                    // The refresh starts, but this add is not resent here and the toast still
                    // shows.
                    if (code == Constants.TOKEN_EXPIRED) {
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
