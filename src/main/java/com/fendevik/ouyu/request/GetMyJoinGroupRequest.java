/*
 * Fetches the groups the user has joined from /group/list, with lastId as the only form field. It
 * shares MyCreateGroupBean and the method name getGroupList with the created-groups request, and
 * only the path differs. The reply is logged; a success code passes it to the listener, and other
 * codes show the message, starting a token refresh first on an expired token.
 */
package com.fendevik.ouyu.request;

import com.blankj.utilcode.util.ToastUtils;
import com.fendevik.ouyu.bean.MyCreateGroupBean;
import com.fendevik.ouyu.common.Constants;
import com.fendevik.ouyu.http.callback.JsonCallback;
import com.fendevik.ouyu.http.net.OkGoUtils;
import com.fendevik.ouyu.utils.RefreshTokenUtils;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取我加入的群列表
 */
public class GetMyJoinGroupRequest {


    public void getGroupList(String lastId, OnResultListener listener) {
        Map<String, String> map = new HashMap<>();
        // The caller supplies lastId on every call; this class keeps no cursor between calls.
        map.put("lastId", lastId);
        OkGoUtils.postRequest("/group/list", map, new JsonCallback<MyCreateGroupBean>() {
            @Override
            public void onSuccess(Response<MyCreateGroupBean> response) {
                KLog.e(response.body());
                MyCreateGroupBean createGroupBean = response.body();
                int code = createGroupBean.getCode();
                String msg = createGroupBean.getMsg();
                if (code == Constants.SUCCESS) {
                    listener.onSuccess(createGroupBean);
                } else {
                    if (code == Constants.TOKEN_EXPIRED) {
                        // No retry follows the refresh, so the caller must request the list again.
                        RefreshTokenUtils.refreshToken();
                    }
                    ToastUtils.showShort(msg);
                }
            }
        });
    }


    public interface OnResultListener {
        void onSuccess(MyCreateGroupBean data);
    }
}
