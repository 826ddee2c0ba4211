/*
 * Fetches a page of recommended articles by POSTing a page index plus longitude and latitude as
 * form strings. The parsed list goes to the listener on a success code. Each call writes a marker
 * line through Out before sending, and the reply code and message are logged on arrival. Failure
 * codes show the server message, and an expired token also starts a refresh.
 */
package com.fendevik.ouyu.request;

import com.blankj.utilcode.util.ToastUtils;
import com.fendevik.ouyu.bean.NewsListBean;
import com.fendevik.ouyu.common.Constants;
import com.fendevik.ouyu.http.callback.JsonCallback;
import com.fendevik.ouyu.http.net.OkGoUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.utils.RefreshTokenUtils;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取推荐文章列表
 */

public class GetRecommendNewsRequest {
    public void getNews(String pageIndex, String lng, String lat, OnResultListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("page", pageIndex);
        // The parameters arrive as lng then lat, but the map keys name them, so the order of these
        // puts does not matter to the request.
        map.put("lat", lat);
        map.put("lng", lng);
        Out.out("请求一次---");
        OkGoUtils.postRequest("/essay/introductionList", map, new JsonCallback<NewsListBean>() {
            @Override
            public void onSuccess(Response<NewsListBean> response) {
                NewsListBean newsBean = response.body();
                int code = newsBean.getCode();
                String msg = newsBean.getMsg();
                // Code and message are logged before the branch, so failed replies are recorded
                // too.
                KLog.e(code + "---" + msg);
                if (code == Constants.SUCCESS) {
                    listener.onSuccess(newsBean);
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
        void onSuccess(NewsListBean data);
    }
}
