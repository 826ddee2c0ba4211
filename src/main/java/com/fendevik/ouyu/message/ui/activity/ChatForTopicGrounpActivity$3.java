/*
 * Handles the server reply to the group-info request made by the activity's getGrounpInfo, and
 * sets up the chat screen from it. SucessResponse parses the JSON into the activity's
 * grounpInfoBean. If no bean results, it removes the local conversation and messages and closes
 * the screen. Otherwise it copies expiry, creator, relation id and talk flag onto the activity,
 * shows the topic or activity header by type, and picks one input state: full, ended, or open with
 * a countdown. ReTry repeats the request with the stored group id, and all results are shared
 * through the activity's fields.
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

class ChatForTopicGrounpActivity$3 extends MyOkCallback {
    final ChatForTopicGrounpActivity activity;
    /**
     * Kept so that ReTry can ask for the same group again and so that the "full" preference key
     * can be built per group.
     */
    final String grounpId;

    ChatForTopicGrounpActivity$3(ChatForTopicGrounpActivity activity, BaseActivity context, Context context2, Handler handler, String str) {
        super(context, context2, handler);
        this.activity = activity;
        this.grounpId = str;
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        super.onFailure(call, iOException);
    }

    @Override
    public void ReTry() {
        super.ReTry();
        // After the base retry step, this asks for the same group by id again.
        this.activity.getGrounpInfo(this.grounpId);
    }

    @Override
    public void SucessResponse(String s) {
        super.SucessResponse(s);
        Out.out("获取群组信息：" + s);
        try {
            // A parse exception ends the handler and leaves the screen unchanged, while a null
            // result takes the dissolved-group branch below.
            this.activity.grounpInfoBean = this.activity.gson.fromJson(s, GrounpInfoBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            // No group info means the group has been dissolved: drop the local conversation and leave
            if (this.activity.grounpInfoBean == null) {
                Out.toastShort(this.activity.mContext, "该群已被群主解散！");
                // Only the first matching conversation row is deleted, and the lookup runs twice:
                // once to test for emptiness and once to fetch the row.
                if (!this.activity.conversationDao.getConverstaionByFromId(this.activity.chatUserId, this.activity.uid).isEmpty()) {
                    this.activity.conversationDao.delete((GrounpConversationData) this.activity.conversationDao.getConverstaionByFromId(this.activity.chatUserId, this.activity.uid).get(0));
                }
                // Removes the stored messages between uid and chatUserId, so that reopening the
                // group does not show stale history.
                this.activity.messageContentDao.delete(this.activity.messageContentDao.getMessagesForOne(this.activity.uid, this.activity.chatUserId));
                // Listeners get the event so they can recount, and the activity closes only after
                // the local data is gone.
                EventBus.getDefault().post(new MyMessageEvent("refreshCountGrounp"));
                this.activity.finish();
                return;
            }
            // These fields are set here for other code in the activity to read.
            this.activity.grounpguoqitaime = this.activity.grounpInfoBean.getData().getExpired();
            this.activity.grounpcreater = this.activity.grounpInfoBean.getData().getCreateor();
            this.activity.rid = this.activity.grounpInfoBean.getData().getRelationId();
            this.activity.gcantalk = this.activity.grounpInfoBean.getData().getCanTalk();
            // Type 1 shows the topic header and loads topic info, and type 2 shows the activity
            // block and loads activity info. Any other type leaves both views as they were.
            if (this.activity.grounpInfoBean.getData().getType() == 1) {
                this.activity.txCyrstopic.setVisibility(View.VISIBLE);
                this.activity.rlGanxingqu.setVisibility(View.GONE);
                this.activity.getTopicInfo(this.activity.grounpInfoBean.getData().getRelationId());
            } else if (this.activity.grounpInfoBean.getData().getType() == 2) {
                this.activity.txCyrstopic.setVisibility(View.GONE);
                this.activity.rlGanxingqu.setVisibility(View.VISIBLE);
                this.activity.getActivityInfo(this.activity.grounpInfoBean.getData().getRelationId());
            }
            // A canTalk value of 0 wins over the expiry check, so a full group shows "full" even
            // when it has also expired.
            if (this.activity.grounpInfoBean.getData().getCanTalk() == 0) {
                this.activity.txCannotchat.setVisibility(View.VISIBLE);
                this.activity.txCannotchat.setText("人员已满");
                this.activity.txCannotchat.setBackgroundResource(R.drawable.backgrounpcannotchat);
                this.activity.rlInput.setVisibility(View.GONE);
                SharedPreferences.Editor editor = this.activity.sp.edit();
                // The key joins "grounpguanzhong", uid and the group id with no separator. commit
                // writes it synchronously before the click listener is attached.
                editor.putInt("grounpguanzhong" + this.activity.uid + this.grounpId, 1);
                editor.commit();
                this.activity.txCannotchat.setOnClickListener(new ChatForTopicGrounpActivity$3$1(this));
            } else if (((long) this.activity.grounpInfoBean.getData().getExpired()) * 1000 - (System.currentTimeMillis() - MyApplication.getInstance().getServicetime()) < 10) {
                this.activity.rlInput.setVisibility(View.GONE);
                this.activity.txCannotchat.setVisibility(View.VISIBLE);
                // This branch goes by the activity's own grounptype, not by the type just parsed.
                // Only the creator of a type-1 group gets the resend button.
                if (this.activity.grounptype == 1) {
                    if (this.activity.grounpcreater.equals(this.activity.uid)) {
                        this.activity.txCannotchat.setText("重发");
                        this.activity.txCannotchat.setBackgroundResource(R.drawable.backzise9811ed24);
                        this.activity.txCannotchat.setOnClickListener(new ChatForTopicGrounpActivity$3$2(this));
                    } else {
                        this.activity.txCannotchat.setText("已结束");
                        this.activity.txCannotchat.setBackgroundResource(R.drawable.backgrounpcannotchat);
                        this.activity.txCannotchat.setOnClickListener(new ChatForTopicGrounpActivity$3$3(this));
                    }
                } else {
                    this.activity.txCannotchat.setText("已结束");
                    this.activity.txCannotchat.setBackgroundResource(R.drawable.backgrounpcannotchat);
                    this.activity.txCannotchat.setOnClickListener(new ChatForTopicGrounpActivity$3$4(this));
                }
            } else {
                this.activity.txCannotchat.setVisibility(View.GONE);
                this.activity.rlInput.setVisibility(View.VISIBLE);
                // Uses the same remaining-milliseconds formula as the expiry test. Only type-1
                // groups start the countdown from it.
                this.activity.qunsytime = (((long) this.activity.grounpInfoBean.getData().getExpired()) * 1000) - (System.currentTimeMillis() - MyApplication.getInstance().getServicetime());
                if (this.activity.grounpInfoBean.getData().getType() == 1) {
                    this.activity.doDaojishi();
                }
            }
            // When uid is empty, conversationDatas keeps its previous value.
            if (!TextUtils.isEmpty(this.activity.uid)) {
                this.activity.conversationDatas = this.activity.conversationDao.getConverstaionByFromId(this.activity.chatUserId, this.activity.uid);
            }
            Out.out("UUUUUUUU==" + this.activity.uid);
        } catch (Exception e2) {
            // Any runtime error in the setup above is logged, and the remaining steps are skipped.
            e2.printStackTrace();
        }
    }
}
