/*
 * Creates a group by POSTing its name, avatar, description and notice as form fields. On a success
 * code it passes the whole parsed reply to the listener. Any other code shows the server message
 * as a toast, and an expired-token code first starts a token refresh.
 */
package com.fendevik.ouyu.request;

import com.blankj.utilcode.util.ToastUtils;
import com.fendevik.ouyu.bean.CreateGroupBean;
import com.fendevik.ouyu.common.Constants;
import com.fendevik.ouyu.http.callback.JsonCallback;
import com.fendevik.ouyu.http.net.OkGoUtils;
import com.fendevik.ouyu.utils.RefreshTokenUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class CreateGroupRequest {

    public void createGroup(String name, String avatar, String description, String notice, OnResultListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("avatar", avatar);
        map.put("description", description);
        map.put("notice", notice);

        OkGoUtils.postRequest("/group/create", map, new JsonCallback<CreateGroupBean>() {
            @Override
            public void onSuccess(Response<CreateGroupBean> response) {
                CreateGroupBean createGroupBean = response.body();
                int code = createGroupBean.getCode();
                String msg = createGroupBean.getMsg();
                if (code == Constants.SUCCESS)
                {
                    // The caller reads the new group's details out of the reply object; this class
                    // does not inspect them.
                    listener.onSuccess(createGroupBean);
                } else {
                    if (code == Constants.TOKEN_EXPIRED) {
                        // The refresh is started, but the create is not resent by this call, so
                        // another call is needed to make the group.
                        RefreshTokenUtils.refreshToken();
                    }
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    public interface OnResultListener {
        void onSuccess(CreateGroupBean data);
    }
}
