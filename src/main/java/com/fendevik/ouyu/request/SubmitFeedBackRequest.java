/*
 * Submits user feedback (type, content and images) to /user/feedback and calls the listener with
 * the parsed CommonBean on a success code. Any other code only shows the server message as a
 * toast.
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
 * desc   : 提交反馈接口
 */
public class SubmitFeedBackRequest {

    public void submit(String type, String content, String imgs, final OnResultListener listener){
        Map map = new HashMap();
        map.put("type",type);
        map.put("content",content);
        // The key carries array brackets, but the value is the single string passed in, so the
        // caller must join several images into it.
        map.put("imgs[]",imgs);

        OkGoUtils.postRequest("/user/feedback", map, new JsonCallback<CommonBean>() {
            @Override
            public void onSuccess(Response<CommonBean> response) {
                CommonBean bean = response.body();
                int code = bean.getCode();
                String message = bean.getMsg();
                if (code == Constants.SUCCESS) {
                    listener.onSuccess(bean);
                }else {
                    ToastUtils.showShort(message);
                }

            }
        });


    }

    public interface OnResultListener{
        void onSuccess(CommonBean bean);
    }

}
