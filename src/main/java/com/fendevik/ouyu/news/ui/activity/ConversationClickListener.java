/*
 * Handles a tap on one recent conversation while sharing. Each click goes through the TraceAspect
 * onClick advice via ConversationClickClosure, which calls onClickBody. With no group-share bean,
 * the body opens a ShareDialog whose confirm button gets a ShareDialogClickListener wrapping this
 * listener, and the post is sent from there. Otherwise it builds a group-share chat message at
 * once, stores it and the conversation locally, sends it through the activity, opens the single
 * chat and finishes the activity.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.content.Intent;
import android.view.View;

import com.belletor.im.netty.NettyTcpClient;
import com.belletor.im.protobuf.Probufmessage;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.ChatShareGrounp;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.im.IMSClientBootstrap;
import com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity;
import com.fendevik.ouyu.roomdata.ConversationData;
import com.fendevik.ouyu.roomdata.MessageContentData;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.ShareDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

class ConversationClickListener implements View.OnClickListener {
    /*埋点切面使用的连接点*/
    private static JoinPoint.StaticPart clickJoinPoint;
    //被点击的会话数据
    final ConversationData conversationData;
    //被点击项在列表中的位置
    final int position;
    //外部的Activity
    final ShareLastChatActivity activity;

    static {
        initJoinPoint();
    }

    /**
     * Builds the static join-point description once, when the class loads; every click reuses it
     * and only the runtime join point is made per call.
     */
    private static void initJoinPoint() {
        Factory factory = new Factory("ShareLastChatActivity.java", ConversationClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.activity.ShareLastChatActivity$2",
                "android.view.View", "v", "", "void"), 150);
    }

    /*构造函数*/
    ConversationClickListener(ShareLastChatActivity activity, ConversationData conversationData, int position) {
        this.activity = activity;
        this.conversationData = conversationData;
        this.position = position;
    }

    //点击事件交给埋点切面处理
    @Override
    public void onClick(View v) {
        try {
            // The listener is passed as both this and target, and the clicked view is the single
            // argument.
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The array order must match what ConversationClickClosure.run casts: listener at 0,
            // view at 1, join point at 2.
            Object[] args = {this, v, point};
            aspect.onClick(new ConversationClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice, checked or not, leaves unchanged rather than wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Reached through ConversationClickClosure.run; the branch depends on whether the activity was
     * started with a group-share bean under "gdata".
     */
    void onClickBody(View v, JoinPoint point) {
        /***********************没有群分享数据时弹出分享弹窗*********************************/
        if (activity.gronpShareBean == null) {
            // Dismisses a dialog left from an earlier tap before the field is replaced, so only
            // the newest dialog stays on screen.
            if (activity.shareDialog != null) {
                activity.shareDialog.dismiss();
            }
            activity.shareDialog = new ShareDialog(((ShareLastChatActivity) activity).mContext, activity.shareMsgBean,
                    conversationData.getSenderName(), conversationData.getSenderHeadIcon(),
                    activity.sendername, conversationData.getSenderId(),activity.uid);
            activity.shareDialog.show();

            // The confirm button's listener keeps this object, which gives the dialog path the
            // tapped conversation, its position and the activity.
            activity.shareDialog.getTxOk().setOnClickListener(new ShareDialogClickListener(this));
        } else {//***********************有群分享数据则直接发送群分享消息*********************************/
            ChatShareGrounp chatShareGrounp = new ChatShareGrounp();
            ChatShareGrounp.GrounpShare share_group = new ChatShareGrounp.GrounpShare();
            Out.out("组装过来的==" + activity.gson.toJson(activity.gronpShareBean));
            // The group-share payload takes its title from getContent, while the message body text
            // below uses getTittle.
            share_group.setGroupId(activity.gronpShareBean.getGrounpId());
            share_group.setRelationId(activity.gronpShareBean.getRelationId());
            share_group.setTitle(activity.gronpShareBean.getContent());
            // The type is stored as a string; an int 2 becomes "2".
            share_group.setType(activity.gronpShareBean.getGtype() + "");
            chatShareGrounp.setShare_group(share_group);

            Probufmessage.FPMessage.Builder protomessage = Probufmessage.FPMessage.newBuilder();
            // The same millisecond value is the protobuf msgId and, as a string, the local
            // message's localmsgId, which ties the two records together.
            long msgId = System.currentTimeMillis();
            protomessage.setFrom(activity.uid);
            protomessage.setTo(conversationData.getSenderId());
            protomessage.setType(Probufmessage.MessageType.CHAT);
            // Milliseconds times 1000 gives microseconds as text, so 1700 ms is sent as "1700000".
            protomessage.setTimestamp("" + System.currentTimeMillis() * 1000);
            protomessage.setMsgId(msgId);
            Probufmessage.MessageBody.Builder body = Probufmessage.MessageBody.newBuilder();
            body.setType(Probufmessage.BodyType.TEXT);
            body.setText(activity.gronpShareBean.getTittle());
            protomessage.setBody(body);
            // The JSON of the share wrapper goes into both the protobuf ext field and the stored
            // message's ext.
            String ext_txt = activity.gson.toJson(chatShareGrounp);
            protomessage.setExt(ext_txt);
            Out.out("发送分享的内容ext==" + ext_txt);
            MessageContentData messageContentData = new MessageContentData();
            //文字消息
            messageContentData.setMessageType("0");
            messageContentData.setTextContent("");
            messageContentData.setMysend(true);
            messageContentData.setSenderName(UserInfo.nickname);
            messageContentData.setSenderHeadIcon(UserInfo.avatar);
            messageContentData.setSenderId(activity.uid);
            messageContentData.setTime(System.currentTimeMillis());
            messageContentData.setFromid(conversationData.getSenderId());
            messageContentData.setOwenid(activity.uid);
            messageContentData.setExt(ext_txt);
            messageContentData.setLocalmsgId("" + msgId);
            // The message is saved as "0" only when the TCP client is open and the IM bootstrap
            // reports active, and as "fail" otherwise; in both cases it is still stored and still
            // passed to sendProtobufMsg.
            if (!NettyTcpClient.getInstance().isClosed() && IMSClientBootstrap.getInstance().isActive()) {
                messageContentData.setSendStatus("0");
            } else {
                messageContentData.setSendStatus("fail");
            }
            //保存消息
            MyApplication.getInstance().getMessageContentDatabase().getMessageConentDao().insert(messageContentData);

            //保存记录到自己本地数据库
            List<ConversationData> datas = activity.conversationDao.getConverstaionByFromId(conversationData.getSenderId(), activity.uid);
            Out.out("是否有会话？==" + datas.size());
            ConversationData conversation = null;
            // Only the first conversation found for this user and recipient is updated; when none
            // exists, a new row starts with zero unread and hdType "-100".
            if (datas.size() > 0) {
                 conversation = datas.get(0);
                conversation.setContent(activity.gronpShareBean.getTittle());
                Out.out(" gronpShareBean.getTittle()==" + activity.gronpShareBean.getTittle());
                conversation.setType("sharemsggrounp");
                conversation.setTime(System.currentTimeMillis());
                activity.conversationDao.update(conversation);
                Out.out("保存数据了吗AAA");
                //通知刷新未读数
                MyMessageEvent event = new MyMessageEvent("refreshCount");
                // Both branches post "refreshCount" on the default EventBus after writing the
                // conversation.
                EventBus.getDefault().post(event);
            } else {
                conversation = new ConversationData();
                conversation.setContent(activity.gronpShareBean.getTittle());
                conversation.setType("sharemsggrounp");
                Out.out(" gronpShareBean.getTittle22()==" + activity.gronpShareBean.getTittle());
                conversation.setTime(System.currentTimeMillis());
                conversation.setSenderId(conversationData.getSenderId());
                conversation.setSenderHeadIcon(conversationData.getSenderHeadIcon());
                conversation.setSenderName(conversationData.getSenderName());
                conversation.setUnreadCount(0);
                conversation.setOwenid(activity.uid);
                conversation.setTime(System.currentTimeMillis());
                conversation.setHdType("-100");
                activity.conversationDao.insert(conversation);
                //通知刷新未读数
                MyMessageEvent event = new MyMessageEvent("refreshCount");
                EventBus.getDefault().post(event);
            }
            // Sending happens after both database writes, with 1001 passed through unchanged as
            // the message type.
            activity.sendProtobufMsg(protomessage,1001);
            //跳转到单聊页面
            Intent intent = new Intent(((ShareLastChatActivity) activity).mContext,ChatForSingleActivity.class);
            // The chat opens with the name, id and avatar of the conversation row that was just
            // updated or inserted.
            intent.putExtra("nickName",conversation.getSenderName()) ;
            intent.putExtra("userId",conversation.getSenderId()) ;
            intent.putExtra("headicon",conversation.getSenderHeadIcon()) ;
            activity.startActivity(intent);
            // flagchange comes from the "flagsharetochange" extra and is -1 when that extra is
            // absent; only the value 1 posts the extra "refreshchangenick" event.
            if(activity.flagchange==1){
                MyMessageEvent event = new MyMessageEvent("refreshchangenick");
                EventBus.getDefault().post(event);
            }
            // The share screen closes right after starting the chat, so going back from the chat
            // skips it.
            activity.finish();
        }
    }

    /**
     * The generic cast is erased at runtime, so the original throwable is thrown as is; the
     * RuntimeException return type only lets callers write throw rethrow(...), and the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
