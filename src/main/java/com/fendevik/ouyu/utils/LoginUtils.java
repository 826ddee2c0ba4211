/*
 * Keeps the signed-in user's profile and tokens in two places: the default SPUtils preferences,
 * which outlive the process, and the static UserInfo fields used while the app runs. loginSuccess
 * and saveToken write both after a login reply. initLocalUserData copies the stored tokens back
 * into UserInfo. outOfLogin wipes both and opens the login screen, and saveToken and outOfLogin
 * post EventBus events so other screens can react.
 */
package com.fendevik.ouyu.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.fendevik.ouyu.bean.TokenBean;
import com.fendevik.ouyu.bean.UserInfoBean;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.event.OutOfLoginEvent;
import com.fendevik.ouyu.event.RefreshUserInfoEvent;
import com.fendevik.ouyu.me.ui.activity.LoginActivity;

import org.greenrobot.eventbus.EventBus;

public class LoginUtils {

    public static void loginSuccess(UserInfoBean.DataBean dataBean,boolean isLogin){
        //保存用户信息
        String account=dataBean.getAccount();
       String avatar=dataBean.getAvatar();
        String nickname=dataBean.getNickname();
        String sex=dataBean.getSex();
        String labels=dataBean.getLabels();

        // Values are written to preferences even when null or empty. The UserInfo fields below
        // change only for non-empty values, so an empty field in the reply keeps the previous
        // in-memory value.
        SPUtils.getInstance().put("account",account);
        SPUtils.getInstance().put("avatar",avatar);
        SPUtils.getInstance().put("nickname",nickname);
        SPUtils.getInstance().put("sex",sex);
        SPUtils.getInstance().put("labels",labels);

        if (!TextUtils.isEmpty(account)){
            UserInfo.account=account;
        }

        if (!TextUtils.isEmpty(avatar)){
            UserInfo.avatar=avatar;
        }

        if (!TextUtils.isEmpty(nickname)){
            UserInfo.nickname=nickname;
        }
        if (!TextUtils.isEmpty(sex)){
            UserInfo.sex=sex;
        }

        if (!TextUtils.isEmpty(labels)){

        }
    }

    public static void saveToken(TokenBean.DataBean dataBean,boolean isLogin){
        //保存用户token信息
        String token = dataBean.getToken();
        String  refreshtoken = dataBean.getRefreshToken();
        // The refresh token itself never reaches the log; only whether one was returned.
        Out.out("登录返回的refreshTOken=="+(TextUtils.isEmpty(refreshtoken) ? "" : "***"));
        SPUtils.getInstance().put("token",token);
        SPUtils.getInstance().put("refreshToken",refreshtoken);

        if (!TextUtils.isEmpty(token)){
            UserInfo.user_token=token;
        }
        if (!TextUtils.isEmpty(refreshtoken)){
            UserInfo.refresh_token=refreshtoken;
        }

        EventBus.getDefault().post(new RefreshUserInfoEvent());
    }

    public static void initLocalUserData(){
        // Reads the same keys saveToken writes; a missing or empty value leaves the matching
        // UserInfo field unchanged.
        String token= SPUtils.getInstance().getString("token");
      String  refreshToken = SPUtils.getInstance().getString("refreshToken");

        if (!TextUtils.isEmpty(token)){
            UserInfo.user_token=token;
        }
        if (!TextUtils.isEmpty(refreshToken)){
            UserInfo.refresh_token=refreshToken;
        }

    }

    public static void  outOfLogin(Context context){
        // Clearing the whole preference file removes the stored profile fields as well as both
        // tokens.
        SPUtils.getInstance().clear();
        UserInfo.user_token = "";
        UserInfo.refresh_token = "";

        Intent intent = new Intent(context, LoginActivity.class);
        // Needed when context is not an Activity, because Android will not start an activity from
        // such a context without a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

        EventBus.getDefault().post(new OutOfLoginEvent());
    }
}
