/*
 * Response handler for the add-to-blacklist request sent by ChatForSingleActivity$9.addBlack. On
 * retry it resends the same request with the same dialog. On success it closes both dialogs and
 * sets the first conversation record's show field to "0", then saves it and posts a refreshCount
 * event. Last, it finishes the activity.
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

class ChatForSingleActivity$9$1 extends MyOkCallback {
    final ChatForSingleActivity$9 blacklistListener;

    final BlacklistDialog commonDialog;

    ChatForSingleActivity$9$1(final ChatForSingleActivity$9 listener,
            final BaseActivity activity, final Context mContext, final Handler handler, final BlacklistDialog commonDialog) {
        super(activity, mContext, handler);
        this.blacklistListener = listener;
        this.commonDialog = commonDialog;
    }

    @Override
   public void ReTry() {
        super.ReTry();
        // Calls addBlack again, which builds a fresh request with a new callback for the same
        // dialog.
        this.blacklistListener.addBlack(this.commonDialog);
    }

    @Override
   public void SucessResponse(final String s) {
        super.SucessResponse(s);
        // A failure while dismissing newsMoreDialog is swallowed, so the rest of the success path
        // still runs.
        try {
            this.blacklistListener.activity.newsMoreDialog.dismiss();
        }
        catch (Exception ex) {}
        this.commonDialog.dismiss();
        try {
            // Takes the first entry of conversationDatas. If the list is empty this throws, which
            // skips the update and the event but still reaches finish below.
            final ConversationData conversationData = this.blacklistListener.activity.conversationDatas.get(0);
            conversationData.setShow("0");
            this.blacklistListener.activity.conversationDao.update(conversationData);
            final MyMessageEvent myMessageEvent = new MyMessageEvent("refreshCount");
            EventBus.getDefault().post(myMessageEvent);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        this.blacklistListener.activity.finish();
    }
}
