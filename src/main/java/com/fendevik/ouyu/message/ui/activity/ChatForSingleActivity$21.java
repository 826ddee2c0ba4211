/*
 * Network callback for the activity's getUserInfo request; ReTry re-issues that request with the
 * same flag. On success the JSON becomes a UserInfoBean. Flag 0 builds and shows the more-options
 * dialog and schedules its button wiring, and any other flag only sets ispublishtome from the
 * user's isOpenInfo.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.bean.UserInfoBean;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.view.ChatMoreDialog;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;

class ChatForSingleActivity$21 extends MyOkCallback {
    final ChatForSingleActivity activity;
    final int flag;

    ChatForSingleActivity$21(ChatForSingleActivity activity, BaseActivity baseActivity, Context context, Handler handler, int flag) {
        super(baseActivity, context, handler);
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public void ReTry() {
        super.ReTry();
        this.activity.getUserInfo(this.flag);
    }

    @Override
    public void SucessResponse(String json) {
        super.SucessResponse(json);

        try {
            UserInfoBean userInfoBean = new Gson().fromJson(json, UserInfoBean.class);
            // Any isOpenInfo other than exactly "false" gives 1. A null value or bad JSON throws
            // inside the try, is only printed, and leaves ispublishtome unchanged.
            if(this.flag == 0) {
                this.ShowDialog(userInfoBean);
            } else if(!userInfoBean.getData().getIsOpenInfo().equals("false")) {
                this.activity.ispublishtome = 1;
            } else {
                this.activity.ispublishtome = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void ShowDialog(UserInfoBean userInfoBean) {
        boolean related;
        // Relationship "1" or "2" counts as related and is passed to the dialog as 1; any other
        // value, such as "0", passes 0.
        if(!userInfoBean.getData().getRelationship().equals("1") && !userInfoBean.getData().getRelationship().equals("2")) {
            related = false;
        } else {
            related = true;
        }

        this.activity.newsMoreDialog = new ChatMoreDialog(this.activity.mContext, related?1:0, 1, userInfoBean.getData().getUser_id(), userInfoBean.getData().getNickname(), userInfoBean.getData().getAvatar(), userInfoBean.getData().getIsOpenInfo(), this.activity.isvip, this.activity.isflagouyu);
        (new XPopup.Builder(this.activity.mContext)).asCustom(this.activity.newsMoreDialog).show();
        // The button listeners are wired 200 ms later through the activity's handler, after
        // newsMoreDialog has been assigned and shown.
        this.activity.hd.postDelayed(new ChatForSingleActivity$21$1(this, userInfoBean), 200L);
    }
}
