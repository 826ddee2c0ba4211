/*
 * Fetches the list of group invitations for the user from /group/inviteList, with the caller's
 * lastId as the only form field. The reply is logged, and a success code passes the parsed
 * invitation reply to the listener. Other codes show the server message, and an expired-token code
 * first starts a token refresh without retrying.
 */
package com.fendevik.ouyu.request;

import com.blankj.utilcode.util.ToastUtils;
import com.fendevik.ouyu.bean.InviteJoinGroupBean;
import com.fendevik.ouyu.common.Constants;
import com.fendevik.ouyu.http.callback.JsonCallback;
import com.fendevik.ouyu.http.net.OkGoUtils;
import com.fendevik.ouyu.utils.RefreshTokenUtils;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取被邀请加入房间的列表
 *
 */
public class GetGroupInviteDataRequest {
    public void getInviteList(String lastId, OnResultListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("lastId", lastId);
        OkGoUtils.postRequest("/group/inviteList", map, new JsonCallback<InviteJoinGroupBean>() {
            @Override
            public void onSuccess(Response<InviteJoinGroupBean> response) {
                KLog.e(response.body());
                // The local name says create-group, but this holds the invitation list reply that
                // is handed to the listener below.
                InviteJoinGroupBean createGroupBean = response.body();
                int code = createGroupBean.getCode();
                String msg = createGroupBean.getMsg();
                if (code == Constants.SUCCESS) {
                    // The listener receives the whole reply object, not just the list inside it.
                    listener.onSuccess(createGroupBean);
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
        void onSuccess(InviteJoinGroupBean data);
    }
}
