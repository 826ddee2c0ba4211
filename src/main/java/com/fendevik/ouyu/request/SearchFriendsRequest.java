/*
 * Searches users on /search/user with a condition and a lastId value, both sent as given, and
 * passes the parsed SearchFriendsBean to the listener on a success code. Other codes toast the
 * server message, and a token-expired code also starts a token refresh before the toast.
 */
package com.fendevik.ouyu.request;

import com.blankj.utilcode.util.ToastUtils;
import com.fendevik.ouyu.bean.SearchFriendsBean;
import com.fendevik.ouyu.common.Constants;
import com.fendevik.ouyu.http.callback.JsonCallback;
import com.fendevik.ouyu.http.net.OkGoUtils;
import com.fendevik.ouyu.utils.RefreshTokenUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * desc   :检索好友请求
 */
public class SearchFriendsRequest {

    public void search(String condition,String lastId,final OnResultListener listener){
        Map map = new HashMap();
        map.put("condition",condition);
        // lastId goes into the map as passed, null included; what the request does with it is up
        // to OkGoUtils.postRequest.
        map.put("lastId",lastId);

        OkGoUtils.postRequest("/search/user", map, new JsonCallback<SearchFriendsBean>() {
            @Override
            public void onSuccess(Response<SearchFriendsBean> response) {
                SearchFriendsBean bean = response.body();
                int code = bean.getCode();
                String message = bean.getMsg();
                if (code == Constants.SUCCESS) {
                    listener.onSuccess(bean);
                }else {
                    if (code== Constants.TOKEN_EXPIRED){
                        RefreshTokenUtils.refreshToken();
                    }
                    ToastUtils.showShort(message);
                }

            }
        });
    }


    public interface OnResultListener{
        void onSuccess(SearchFriendsBean bean);
    }

}
