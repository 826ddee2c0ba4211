/*
 * Handles a tap on a group chat message when gcantalk is nonzero. A tap on the user's own message
 * opens MyNewsActivity. A tap on anyone else's message hides the keyboard, shows a
 * GrounpCaozuoDialog through XPopup and, 100 ms later, posts a runnable on the activity's handler
 * hd that receives the parsed SendGrounpMessageExtBean. In type 1 groups the sender's relationship
 * and nickname are first looked up in grounpTopicDetailBean's members. onClick routes the work as
 * a join point through TraceAspect, which reaches onClick_aroundBody0 through
 * ChatForTopicGrounpActivity$44$AjcClosure1.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.SendGrounpMessageExtBean;
import com.fendevik.ouyu.me.ui.activity.MyNewsActivity;
import com.fendevik.ouyu.roomdata.GrounpMessageContentData;
import com.fendevik.ouyu.view.GrounpCaozuoDialog;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForTopicGrounpActivity$44 implements View.OnClickListener {
    /**
     * Static description of onClick(View). The static block sets it once, and each click reuses it
     * to build its join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * The handler reads the activity's fields through this reference at click time, so it sees
     * their current values, not values from when the listener was built.
     */
    final ChatForTopicGrounpActivity activity;
    final GrounpMessageContentData messageContentData;

    ChatForTopicGrounpActivity$44(ChatForTopicGrounpActivity activity, GrounpMessageContentData messageContentData) {
        this.activity = activity;
        this.messageContentData = messageContentData;
    }

    /**
     * Does the whole click. The view and join point are accepted but never read.
     */
    static final void onClick_aroundBody0(ChatForTopicGrounpActivity$44 listener, View v, JoinPoint joinPoint) {
        // A gcantalk of 0 ends the click with no action, including taps on the user's own
        // messages.
        if (listener.activity.gcantalk == 0) {
            return;
        }
        if (listener.messageContentData.isMysend()) {
            Intent intent = new Intent(listener.activity.mContext, MyNewsActivity.class);
            listener.activity.startActivity(intent);
        } else {
            int i;
            int ishost;
            if (listener.activity.grounptype == 1) {
                SendGrounpMessageExtBean ext = JSON.parseObject(listener.messageContentData.getExt(), SendGrounpMessageExtBean.class);
                // These empty defaults remain when the sender is not among the members. That sends
                // the click to the mode 0 dialog with an empty nickname.
                String relationship = "";
                String nickname = "";
                // Linear scan matching senderId against each member's userId. The first match wins
                // and ends the loop.
                for (i = 0; i < listener.activity.grounpTopicDetailBean.getData().getMembers().size(); i++) {
                    if (listener.messageContentData.getSenderId().equals(listener.activity.grounpTopicDetailBean.getData().getMembers().get(i).getUserId())) {
                        relationship = listener.activity.grounpTopicDetailBean.getData().getMembers().get(i).getRelationship();
                        // The nickname is looked up by the member's anonymous id, not by userId.
                        nickname = MyApplication.getInstance().getAmousInfoById(listener.activity.grounpTopicDetailBean.getData().getMembers().get(i).getAnonymousId()).getNickname();
                        break;
                    }
                }
                ishost = 0;
                int istome = 0;
                // ishost becomes 1 when the current uid equals grounpcreater.
                if (listener.activity.uid.equals(listener.activity.grounpcreater)) {
                    ishost = 1;
                }
                // istome is 1 only while rlInput is shown.
                if (listener.activity.rlInput.getVisibility() == View.VISIBLE) {
                    istome = 1;
                } else {
                    // A hidden rlInput also clears ishost, so a creator without the input bar gets
                    // the same flags (0, 0) as any other member.
                    ishost = 0;
                }
                // Relationship "1" or "2" selects dialog mode 1 and GroupMenuRunnable. Anything
                // else, including the empty default, selects mode 0 and $44$2. The two runnables
                // take nickname and ext in opposite argument order.
                if (relationship.equals("1") || relationship.equals("2")) {
                    listener.activity.hindKeybord();
                    listener.activity.grounpCaozuoDialog = new GrounpCaozuoDialog(listener.activity.mContext, 1, istome, ishost);
                    new XPopup.Builder(listener.activity.mContext).asCustom(listener.activity.grounpCaozuoDialog).show();
                    // The runnable is posted only after grounpCaozuoDialog has been assigned and
                    // shown, so it finds the new dialog.
                    listener.activity.hd.postDelayed(new GroupMenuRunnable(listener, nickname, ext), 100);
                } else {
                    listener.activity.hindKeybord();
                    listener.activity.grounpCaozuoDialog = new GrounpCaozuoDialog(listener.activity.mContext, 0, istome, ishost);
                    new XPopup.Builder(listener.activity.mContext).asCustom(listener.activity.grounpCaozuoDialog).show();
                    listener.activity.hd.postDelayed(new ChatForTopicGrounpActivity$44$2(listener, ext, nickname), 100);
                }
            }
            // Type 2 groups skip the member lookup and always use dialog mode 3. A grounptype
            // other than 1 or 2 shows no dialog.
            if (listener.activity.grounptype == 2) {
                listener.activity.hindKeybord();
                SendGrounpMessageExtBean ext = JSON.parseObject(listener.messageContentData.getExt(), SendGrounpMessageExtBean.class);
                ishost = 0;
                // i, the type 1 loop counter, is reused here as the istome flag, with the same
                // rule for rlInput.
                i = 0;
                if (listener.activity.uid.equals(listener.activity.grounpcreater)) {
                    ishost = 1;
                }
                if (listener.activity.rlInput.getVisibility() == View.VISIBLE) {
                    i = 1;
                } else {
                    ishost = 0;
                }
                listener.activity.grounpCaozuoDialog = new GrounpCaozuoDialog(listener.activity.mContext, 3, i, ishost);
                new XPopup.Builder(listener.activity.mContext).asCustom(listener.activity.grounpCaozuoDialog).show();
                listener.activity.hd.postDelayed(new ChatForTopicGrounpActivity$44$3(listener, ext), 100);
            }
        }
    }

    static {
        // Runs once at class load, so ajc$tjp_0 is set before any onClick can read it.
        Factory factory = new Factory("ChatForTopicGrounpActivity.java", ChatForTopicGrounpActivity$44.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity$44", "android.view.View", "v", "", "void"), 3379);
    }

    @Override
    public void onClick(View v) {
        // The click is dispatched through the tracing aspect, which runs onClick_aroundBody0
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect.aspectOf().onClick(new ChatForTopicGrounpActivity$44$AjcClosure1(new Object[]{this, v, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Whatever the aspect or handler throws, checked or not, is rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is erased at run time, so a checked Throwable escapes without a throws clause.
     * The RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
