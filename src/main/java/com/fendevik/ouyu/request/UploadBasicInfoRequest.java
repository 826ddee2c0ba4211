/*
 * Saves a user's basic profile (id, avatar, nickname, sex, birthday) through /user/uploadBasicInfo
 * and tells the listener of success without passing data back. A failure code shows the server
 * message as a toast, and a token-expired code first asks RefreshTokenUtils for a new token.
 */
package com.fendevik.ouyu.request;

import com.blankj.utilcode.util.ToastUtils;
import com.fendevik.ouyu.bean.CommonBean;
import com.fendevik.ouyu.common.Constants;
import com.fendevik.ouyu.http.callback.JsonCallback;
import com.fendevik.ouyu.http.net.OkGoUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.utils.RefreshTokenUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * desc   : 保存基本资料接口
 */
public class UploadBasicInfoRequest {

    public void uploadInfo(String userId,String avatar,String nickname,String sex,String birthday,
                           final OnResultListener listener){
        Map map = new HashMap();
        map.put("userId",userId);
        map.put("avatar",avatar);
        map.put("nickname",nickname);
        map.put("sex",sex);
        map.put("birthday",birthday);
        // Prints the full parameter map before sending, so a failed save can be matched against
        // what was posted.
        Out.out("注册map=="+map.toString());
        OkGoUtils.postRequest("/user/uploadBasicInfo", map, new JsonCallback<CommonBean>() {
            @Override
            public void onSuccess(Response<CommonBean> response) {
                CommonBean bean = response.body();
                int code = bean.getCode();
                String message = bean.getMsg();
                if (code == Constants.SUCCESS) {
                    // Only the fact of success reaches the caller; the CommonBean and its message
                    // stop here.
                    listener.onSuccess();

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
        void onSuccess();
    }

}
