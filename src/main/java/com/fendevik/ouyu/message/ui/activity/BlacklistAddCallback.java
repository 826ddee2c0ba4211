/*
 * Handles the server reply to the add-to-blacklist request that BlacklistConfirmListener.addBlack
 * sends. On success it closes newsMoreDialog and the blacklist dialog, sets show to "0" on the
 * first entry of the activity's conversationDatas, saves it through conversationDao, posts a
 * "refreshCount" MyMessageEvent and finishes the activity. On retry it runs the base class's ReTry
 * and then calls addBlack again with the same dialog.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.roomdata.ConversationData;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.view.BlacklistDialog;

import org.greenrobot.eventbus.EventBus;

class BlacklistAddCallback extends MyOkCallback {
    final BlacklistDialog commonDialog;
    final BlacklistConfirmListener outer;

    BlacklistAddCallback(BlacklistConfirmListener outer,BaseActivity context, Context mContext, Handler handler, BlacklistDialog commonDialog) {
        super(context, mContext, handler);
        this.outer = outer;
        this.commonDialog = commonDialog;
    }

    @Override
    public void ReTry() {
        super.ReTry();
        outer.addBlack(commonDialog);
    }

    @Override
    public void SucessResponse(String result) {
        super.SucessResponse(result);
        outer.outer.menuRunnable.userInfoCallback.activity.newsMoreDialog.dismiss();
        commonDialog.dismiss();
        // Any failure in this block, such as get(0) throwing on an empty conversationDatas list,
        // is only printed, so finish() below still runs.
        try {
            ConversationData friendData = outer.outer.menuRunnable.userInfoCallback.activity.conversationDatas.get(0);
            friendData.setShow("0");
            outer.outer.menuRunnable.userInfoCallback.activity.conversationDao.update(friendData);
            MyMessageEvent messageEvent = new MyMessageEvent("refreshCount");
            EventBus.getDefault().post(messageEvent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        outer.outer.menuRunnable.userInfoCallback.activity.finish();
    }
}
