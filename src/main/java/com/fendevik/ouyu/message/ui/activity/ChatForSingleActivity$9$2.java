/*
 * Response handler for the remove-from-blacklist request sent by
 * ChatForSingleActivity$9.reMoveBlack. On success it shows a short toast and sets the first
 * conversation record's show field to "1". It then saves that record, posts a refreshCount event
 * and dismisses the dialog, leaving the activity open. ReTry resends the removal with the same
 * dialog.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.content.Context;

import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.roomdata.ConversationData;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.BlacklistDialog;

import org.greenrobot.eventbus.EventBus;

class ChatForSingleActivity$9$2 extends OkCallback {
    final ChatForSingleActivity$9 blacklistListener;

    final BlacklistDialog commonDialog;

    ChatForSingleActivity$9$2(final ChatForSingleActivity$9 listener, final Context context,
            final BlacklistDialog commonDialog) {
        super(context);
        this.blacklistListener = listener;
        this.commonDialog = commonDialog;
    }

    @Override
    public void SucessResponse(final String s) {
        super.SucessResponse(s);
        Out.toastShort(this.blacklistListener.activity.mContext, "操作成功！");
        try {
            // Any failure here, including an empty conversationDatas list, is printed and skipped,
            // so the dialog below is still dismissed.
            final ConversationData conversationData = this.blacklistListener.activity.conversationDatas.get(0);
            conversationData.setShow("1");
            this.blacklistListener.activity.conversationDao.update(conversationData);
            final MyMessageEvent myMessageEvent = new MyMessageEvent("refreshCount");
            EventBus.getDefault().post(myMessageEvent);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        this.commonDialog.dismiss();
    }

    @Override
   public void ReTry() {
        super.ReTry();
        this.blacklistListener.reMoveBlack(this.commonDialog);
    }
}
