/*
 * Accepts an invitation to join a group. It POSTs the group id and the inviting user's id as a
 * form, then calls the listener with no data when the reply code equals the success constant. Any
 * other code, including an expired token, only shows the server message as a toast.
 */
package com.fendevik.ouyu.request;

import com.blankj.utilcode.util.ToastUtils;
import com.fendevik.ouyu.bean.CommonBean;
import com.fendevik.ouyu.common.Constants;
import com.fendevik.ouyu.http.callback.JsonCallback;
import com.fendevik.ouyu.http.net.OkGoUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * 同意加入某个房间的邀请
 *
 */

public class AgreeGroupInviteRequest {
    public void agreeInvite(String groupId, String invitorId, OnResultListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("invitorId", invitorId);
        OkGoUtils.postRequest("/group/agree_invite", map, new JsonCallback<CommonBean>() {
            @Override
            public void onSuccess(Response<CommonBean> response) {
                CommonBean commonBean = response.body();
                int code = commonBean.getCode();
                String msg = commonBean.getMsg();
                if (code == Constants.SUCCESS) {
                    // Nothing from the reply body is passed on; the call only signals that the
                    // server accepted.
                    listener.onSuccess();
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    public interface OnResultListener {
        void onSuccess();
    }
}
