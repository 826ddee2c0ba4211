package com.fendevik.ouyu.message.ui.activity;

import android.content.Context;

import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.roomdata.ConversationData;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.BlacklistDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Callback for removing the chat user from the block list. On success the first conversation is
 * shown again with show set to "1".
 */
class ChatForSingleActivity$9$2 extends OkCallback {
    final ChatForSingleActivity$9 this$1;

    final BlacklistDialog val$commonDialog;

    ChatForSingleActivity$9$2(final ChatForSingleActivity$9 listener, final Context context,
            final BlacklistDialog commonDialog) {
        super(context);
        this.this$1 = listener;
        this.val$commonDialog = commonDialog;
    }

    @Override
    public void SucessResponse(final String s) {
        super.SucessResponse(s);
        Out.toastShort(this.this$1.activity.mContext, "操作成功！");
        try {
            // A missing conversation record is only logged, and the dialog is dismissed either
            // way.
            final ConversationData conversationData = this.this$1.activity.conversationDatas.get(0);
            conversationData.setShow("1");
            this.this$1.activity.conversationDao.update(conversationData);
            final MyMessageEvent myMessageEvent = new MyMessageEvent("refreshCount");
            EventBus.getDefault().post(myMessageEvent);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        this.val$commonDialog.dismiss();
    }

    @Override
   public void ReTry() {
        super.ReTry();
        // Sends the removal again with the same dialog.
        this.this$1.reMoveBlack(this.val$commonDialog);
    }
}
