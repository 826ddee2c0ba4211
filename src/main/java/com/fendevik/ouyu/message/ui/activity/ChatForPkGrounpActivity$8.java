/*
 * Handles the reply to a group-info request for the PK group chat screen and writes the results
 * straight into the activity's fields and views. A retry sends the request again for the same
 * group id. A successful body is parsed with the activity's Gson. A null result is treated as a
 * disbanded group: the stored conversation and messages are deleted, a refresh event is posted and
 * the screen closes. Otherwise the PK id, expiry, creator, talk flag and type are copied over, PK
 * info is requested, and the input bar is shown or swapped for a notice according to the talk flag
 * and the remaining time.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.GrounpInfoBean;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.roomdata.GrounpConversationData;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.Out;

import java.io.IOException;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

class ChatForPkGrounpActivity$8 extends MyOkCallback {
    /**
     * Activity whose fields, DAOs and views the response handlers read and write.
     */
    final ChatForPkGrounpActivity activity;
    /**
     * Group id, used both for retries and as part of the preference key.
     */
    final String grounpId;

    ChatForPkGrounpActivity$8(final ChatForPkGrounpActivity activity, final BaseActivity baseActivity, final Context context, final Handler handler, final String grounpId) {
        super(baseActivity, context, handler);
        this.activity = activity;
        this.grounpId = grounpId;
    }

    @Override
    public void onFailure(final Call call, final IOException e) {
        super.onFailure(call, e);
    }

    @Override
    public void ReTry() {
        super.ReTry();
        // Requests the same group again after the base retry handling.
        activity.getGrounpInfo(this.grounpId);
    }

    @Override
    public void SucessResponse(final String response) {
        super.SucessResponse(response);
        Out.out("获取群组信息：" + response);
        GrounpInfoBean root = null;
        try {
            // A parse failure ends the handling here, so malformed JSON is not taken for a
            // disbanded group.
            root = activity.gson.fromJson(response, GrounpInfoBean.class);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        try {
            // Gson gives null here when it builds no object from the body, and that case is
            // handled as a group disbanded by its owner.
            if (root == null) {
                Out.toastShort(activity.mContext, "该群已被群主解散！");
                // The stored conversation is deleted only when one exists; the message delete,
                // event and finish follow either way.
                if (!activity.conversationDao.getConverstaionByFromId(activity.chatUserId, activity.uid).isEmpty()) {
                    // The list is queried a second time and only its first entry is removed.
                    activity.conversationDao.delete((GrounpConversationData) activity.conversationDao.getConverstaionByFromId(activity.chatUserId, activity.uid).get(0));
                }
                activity.messageContentDao.delete(activity.messageContentDao.getMessagesForOne(activity.uid, activity.chatUserId));
                final MyMessageEvent event = new MyMessageEvent("refreshCountGrounp");
                EventBus.getDefault().post(event);
                activity.finish();
                return;
            }
            // A null data object throws here and lands in the outer catch, which only prints the
            // trace and leaves the screen as it was.
            activity.pkid = root.getData().getRelationId();
            activity.grounpguoqitaime = root.getData().getExpired();
            activity.getPkInfo(activity.pkid, 0);
            activity.grounpcreater = root.getData().getCreateor();
            activity.gcantalk = root.getData().getCanTalk();
            activity.grounptype = root.getData().getType();
            if (root.getData().getCanTalk() == 0) {
                final SharedPreferences.Editor edit = activity.sp.edit();
                // The key joins the uid and the group id, so the flag is kept per user and group;
                // commit writes it synchronously.
                edit.putInt("grounpguanzhong" + activity.uid + this.grounpId, 1);
                edit.commit();
                activity.txCannotchat.setVisibility(View.VISIBLE);
                activity.txCannotchat.setText("人员已满");
                activity.txCannotchat.setBackgroundResource(R.drawable.backgrounpcannotchat);
                activity.rlInput.setVisibility(View.GONE);
                activity.txCannotchat.setOnClickListener(new ChatForPkGrounpActivity$8$1(this));
            }
            else {
                Out.out("到期时间：" + root.getData().getExpired() + "     System.currentTimeMillis()==" + System.currentTimeMillis() + "        xcTime==" + MyApplication.getInstance().getServicetime());
                // Remaining time, corrected by the offset between local and server clock
                if (root.getData().getExpired() * 1000L - (System.currentTimeMillis() - MyApplication.getInstance().getServicetime()) < 10L) {
                    activity.rlInput.setVisibility(View.GONE);
                    activity.txCannotchat.setVisibility(View.VISIBLE);
                    // When the type is 1 the input is still hidden and the notice shown, but its
                    // text, background and listener are left unchanged.
                    if (activity.grounptype != 1) {
                        activity.txCannotchat.setText("PK 已结束");
                        activity.txCannotchat.setBackgroundResource(R.drawable.backgrounpcannotchat);
                        activity.txCannotchat.setOnClickListener(new ChatForPkGrounpActivity$8$2(this));
                    }
                }
                else {
                    activity.txCannotchat.setVisibility(View.GONE);
                    activity.rlInput.setVisibility(View.VISIBLE);
                    // The same remaining milliseconds as the check above, computed again and
                    // stored before doDaojishi is called.
                    activity.qunsytime = root.getData().getExpired() * 1000L - (System.currentTimeMillis() - MyApplication.getInstance().getServicetime());
                    activity.doDaojishi();
                }
            }
            if (!TextUtils.isEmpty((CharSequence) activity.uid)) {
                // Reloads the cached conversation list only when a user id is present.
                activity.conversationDatas = activity.conversationDao.getConverstaionByFromId(activity.chatUserId, activity.uid);
            }
            Out.out("UUUUUUUU==" + activity.uid);
            if (TextUtils.isEmpty((CharSequence) activity.uid)) {}
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
