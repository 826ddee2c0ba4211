/*
 * Handles the reply to the activity's getNiming request for one group. On success it parses the
 * user's anonymous ID, looks up that ID's nickname and avatar in the application-wide list held by
 * MyApplication, and stores all three on the activity. When the activity's isCrate flag is 1 it
 * then shows a ChangeNameAndHeadIconDialog with that nickname and avatar and wires the dialog's
 * two buttons. Each button handler is given this callback, so it can reach the activity and the
 * dialog later.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.AmousListInfoBean;
import com.fendevik.ouyu.bean.MyAmousInfoBean;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.ChangeNameAndHeadIconDialog;

import java.io.IOException;

import okhttp3.Call;

class AnonIdCallback extends MyOkCallback{
   final ChatForTopicGrounpActivity activity;
   /**
    * Kept only so the request can be repeated; the success path never reads it.
    */
   final String grounpId;


    AnonIdCallback(ChatForTopicGrounpActivity activity, BaseActivity baseActivity, Context context, Handler mHandler, String grounpId) {
        super(baseActivity, context, mHandler);
        this.activity = activity;
        this.grounpId = grounpId;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Every failure issues the same request again for the same group while the screen lasts,
        // and so does every retry.
        super.onFailure(call, e);
        if (!activity.isDestroyed()) {
            activity.getNiming(grounpId);
        }
    }

    @Override
    public void ReTry() {
        super.ReTry();
        activity.getNiming(grounpId);
    }

    @Override
    public void SucessResponse(String info) {//成功返回
        super.SucessResponse(info);
        try {
            // Any exception from here on, whether in parsing or in the lookup, is printed and
            // swallowed. Fields assigned before it stay set, so anonymousId can change while the
            // nickname and avatar keep their previous values.
            MyAmousInfoBean myAmousInfoBean = activity.gson.fromJson(info, MyAmousInfoBean.class);
            activity.anonymousId = myAmousInfoBean.getData().getAnonymousId();
            Out.out("我的匿名ID==" + activity.anonymousId);
            AmousListInfoBean.AmousInfo amousInfoById = MyApplication.getInstance().getAmousInfoById(activity.anonymousId);
            activity.anonymousNick = amousInfoById.getNickname();
            activity.anomynmouHead = amousInfoById.getAvatar();

            // Only when isCrate is 1; otherwise the success path just updates the three fields.
            if (activity.isCrate == 1) {
                activity.changeNameAndHeadIconDialog = new ChangeNameAndHeadIconDialog(activity.mContext, activity.anonymousNick, activity.anomynmouHead);
                activity.changeNameAndHeadIconDialog.setCanceledOnTouchOutside(true);
                activity.changeNameAndHeadIconDialog.show();
                activity.changeNameAndHeadIconDialog.setCanceledOnTouchOutside(true);

                activity.changeNameAndHeadIconDialog.getRlDochange().setOnClickListener(new ChatForTopicGrounpActivity$4$1(this));
                activity.changeNameAndHeadIconDialog.getTxShare().setOnClickListener( new AnonIdShareListener(this));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
