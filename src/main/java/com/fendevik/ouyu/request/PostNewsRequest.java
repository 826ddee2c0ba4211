/*
 * Posts a parameter map built by the caller to /essay/release and writes the raw response body to
 * the log.
 */
package com.fendevik.ouyu.request;

import com.fendevik.ouyu.bean.OSSBean;
import com.fendevik.ouyu.http.callback.JsonCallback;
import com.fendevik.ouyu.http.net.OkGoUtils;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;

import java.util.Map;

/**
 * desc   : 发送动态文章请求
 */
public class PostNewsRequest {

    public void postNews(Map map, final OnResultListener listener){
        // The response is typed as a plain String, so the body is logged as it arrives, without
        // being parsed into a bean.
        OkGoUtils.postRequest("/essay/release", map, new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                String strJson = response.body();
                KLog.e(strJson);

            }
        });
    }

    public interface OnResultListener{
        void onSuccess(OSSBean ossBean);
    }
}
