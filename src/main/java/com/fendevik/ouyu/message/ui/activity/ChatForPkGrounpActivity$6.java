/*
 * OkHttp callback for the anonymous-identity request of a group chat. On success it parses the
 * reply into MyAmousInfoBean and stores the anonymous id, nickname and avatar on the activity. For
 * a creator it shows a dialog whose change and share controls are wired to $6$1 and $6$2. It does
 * this only while showNickc is 0. On failure, while the activity is alive, and on ReTry, it calls
 * getNiming again with the stored grounpId.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.content.Context;
import android.os.Handler;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.AmousListInfoBean;
import com.fendevik.ouyu.bean.MyAmousInfoBean;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.view.ChangeNameAndHeadIconDialog;

import java.io.IOException;

import okhttp3.Call;

class ChatForPkGrounpActivity$6 extends MyOkCallback {
    final ChatForPkGrounpActivity activity;
    /**
     * Kept so that failures and retries can repeat the request for the same group.
     */
    final String grounpId;

    ChatForPkGrounpActivity$6(final ChatForPkGrounpActivity activity, final BaseActivity baseActivity, final Context context, final Handler handler, final String grounpId) {
        super(baseActivity, context, handler);
        this.activity = activity;
        this.grounpId = grounpId;
    }

    @Override
    public void SucessResponse(final String s) {
        super.SucessResponse(s);
        try {
            final MyAmousInfoBean myAmousInfoBean = this.activity.gson.fromJson(s, MyAmousInfoBean.class);
            // The id must be stored before the lookup, because the lookup reads it back from the
            // activity.
            this.activity.anonymousId = myAmousInfoBean.getData().getAnonymousId();
            // If this lookup yields null, the next line throws. The catch below then ends the
            // handler with the id already stored but the nickname and avatar unchanged.
            final AmousListInfoBean.AmousInfo amousInfoById = MyApplication.getInstance().getAmousInfoById(this.activity.anonymousId);
            this.activity.anonymousNick = amousInfoById.getNickname();
            this.activity.anomynmouHead = amousInfoById.getAvatar();
            // The dialog opens only when iscreate is 1 and showNickc is 0. Setting showNickc to 1
            // at the end keeps later successes from opening it again.
            if (this.activity.iscreate == 1 && this.activity.showNickc == 0) {
                this.activity.changeNameAndHeadIconDialog = new ChangeNameAndHeadIconDialog(this.activity.mContext,this.activity.anonymousNick, this.activity.anomynmouHead);
                this.activity.changeNameAndHeadIconDialog.setCanceledOnTouchOutside(true);
                this.activity.changeNameAndHeadIconDialog.show();
                this.activity.changeNameAndHeadIconDialog.setCanceledOnTouchOutside(true);
                this.activity.changeNameAndHeadIconDialog.getRlDochange().setOnClickListener(new ChatForPkGrounpActivity$6$1(this));
                this.activity.changeNameAndHeadIconDialog.getTxShare().setOnClickListener(new ChatForPkGrounpActivity$6$2(this));
                this.activity.showNickc = 1;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onFailure(final Call call, final IOException ex) {
        super.onFailure(call, ex);
        // Every failure sends the same request for the same group again, while the screen lasts.
        if (!this.activity.isDestroyed()) {
            this.activity.getNiming(this.grounpId);
        }
    }

    @Override
    public void ReTry() {
        super.ReTry();
        // Unlike onFailure, this repeats the request without checking whether the activity is
        // destroyed.
        this.activity.getNiming(this.grounpId);
    }
}
