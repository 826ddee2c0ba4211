/*
 * Runs when the share dialog's confirm button is tapped. The click goes through TraceAspect via
 * ShareDialogClickClosure into onClickBody. onClickBody builds a chat message that carries the
 * shared post as JSON, stores it, updates or creates the local conversation, sends the message
 * through the activity and then calls doPost. doPost reports the share to the server, and
 * ShareCallback ends the flow when the reply arrives. The recipient, the row position and the
 * activity all come from the ConversationClickListener that created this listener.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.view.View;

import com.belletor.im.netty.NettyTcpClient;
import com.belletor.im.protobuf.Probufmessage;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.im.IMSClientBootstrap;
import com.fendevik.ouyu.roomdata.ConversationData;
import com.fendevik.ouyu.roomdata.MessageContentData;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

class ShareDialogClickListener implements View.OnClickListener{
    /*埋点切面使用的连接点*/
    private static JoinPoint.StaticPart clickJoinPoint ;
    /**
     * Gives access to the recipient, the row position and the activity; it is set once in the
     * constructor.
     */
    final ConversationClickListener conversationListener ;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("ShareLastChatActivity.java", ShareDialogClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.activity.ShareLastChatActivity$2$1",
                "android.view.View", "v", "", "void"), 159);
    }

    ShareDialogClickListener(ConversationClickListener conversationListener){
        this.conversationListener = conversationListener ;
    }
    //点击事件交给埋点切面处理
    @Override
    public void onClick(View v)
    {
        try {
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The element order is what ShareDialogClickClosure.run expects: listener, view, join
            // point.
            Object[] args = {this, v, point};
            aspect.onClick(new ShareDialogClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    void onClickBody(View v, JoinPoint point)
    {
        Probufmessage.FPMessage.Builder protomessage =  Probufmessage.FPMessage.newBuilder();
        // msgId is the current millisecond and is reused as the local message id string, which
        // links the stored row to the sent message.
        long msgId = System.currentTimeMillis() ;
        protomessage.setFrom(conversationListener.activity.uid);
        protomessage.setTo(conversationListener.conversationData.getSenderId());
        protomessage.setType(Probufmessage.MessageType.CHAT);
        // Milliseconds times 1000, sent as text; 1700 ms becomes "1700000".
        protomessage.setTimestamp("" + System.currentTimeMillis() * 1000);
        protomessage.setMsgId(msgId);
        Probufmessage.MessageBody.Builder body = Probufmessage.MessageBody.newBuilder();
        body.setType(Probufmessage.BodyType.TEXT);
        // The visible text is fixed; the shared post itself travels only in ext.
        body.setText("分享了一条动态");
        protomessage.setBody(body);
        // The same JSON is set on the protobuf ext and on the stored message, so both describe the
        // same post.
        String ext_txt = conversationListener.activity.gson.toJson(conversationListener.activity.shareMsgBean);
        protomessage.setExt(ext_txt);
        Out.out("发送分享的内容ext==" + ext_txt);
        /*生成一条消息对象准备插入本地消息数据库*/
        MessageContentData messageContentData = new MessageContentData();
        //文字消息
        messageContentData.setMessageType("0");
        messageContentData.setTextContent("");
        messageContentData.setMysend(true);
        messageContentData.setSenderName(UserInfo.nickname);
        messageContentData.setSenderHeadIcon(UserInfo.avatar);
        messageContentData.setSenderId(conversationListener.activity.uid);
        messageContentData.setTime(System.currentTimeMillis());
        messageContentData.setFromid(conversationListener.conversationData.getSenderId());
        messageContentData.setOwenid(conversationListener.activity.uid);
        messageContentData.setExt(ext_txt);
        messageContentData.setLocalmsgId("" + msgId);
        //根据连接状态设置发送状态
        if (!NettyTcpClient.getInstance().isClosed() && IMSClientBootstrap.getInstance().isActive()) {
            // The status is "0" only when the TCP client is open and the IM bootstrap is active,
            // and "fail" otherwise; the message is saved and sent either way.
            messageContentData.setSendStatus("0");
        } else {
            messageContentData.setSendStatus("fail");
        }
        /*进行本此消息数据的插入*/
        MyApplication.getInstance().getMessageContentDatabase().getMessageConentDao().insert(messageContentData);
        //保存记录到自己本地数据库
        List<ConversationData> datas = conversationListener.activity.conversationDao.getConverstaionByFromId(conversationListener.conversationData.getSenderId(), conversationListener.activity.uid);
        Out.out("是否有会话？==" + datas.size());
        /*******************************会话不存在时插入新的会话******************************************/
        if (datas.size() > 0) {
            ConversationData conversationData = datas.get(0);
            // The content stays empty because the recent-chat list shows fixed text for type
            // "sharemsg".
            conversationData.setContent("") ;
            conversationData.setType("sharemsg");
            conversationData.setTime(System.currentTimeMillis());
            conversationListener.activity.conversationDao.update(conversationData);
            Out.out("保存数据了吗AAA");
            //通知刷新未读数
            MyMessageEvent event = new MyMessageEvent("refreshCount");
            EventBus.getDefault().post(event);
        }else {
            ConversationData conversationData = new ConversationData();
            conversationData.setContent("") ;
            conversationData.setType("sharemsg");
            conversationData.setTime(System.currentTimeMillis());
            conversationData.setSenderId(conversationListener.conversationData.getSenderId());
            conversationData.setSenderHeadIcon(conversationListener.conversationData.getSenderHeadIcon());
            conversationData.setSenderName(conversationListener.conversationData.getSenderName());
            // New rows start with zero unread and hdType "-100".
            conversationData.setUnreadCount(0);
            conversationData.setOwenid(conversationListener.activity.uid);
            conversationData.setHdType("-100");
            conversationListener.activity.conversationDao.insert(conversationData);
            //通知刷新未读数
            MyMessageEvent event = new MyMessageEvent("refreshCount");
            EventBus.getDefault().post(event);
        }
        // Sending follows the database writes, with 1001 passed through as the message type; the
        // server call in doPost comes after that, and only its reply closes the screen.
        conversationListener.activity.sendProtobufMsg(protomessage,1001);
        //调用分享动态接口
        doPost();
    }
    //分享动态接口
    private void doPost()
    {
        // A raw HashMap with a single "id" entry; shareMsgBean and its essay must be non-null at
        // this point.
        HashMap hashMap = new HashMap();
        /*分享动态的动态Id*/
        hashMap.put("id",conversationListener.activity.shareMsgBean.getEssay().getEssayId());
        // ShareCallback receives this listener so that it can reach the conversation and the
        // activity when the response arrives.
        OkUtils.PostOk("/share/dynamic",hashMap,new ShareCallback(this));
    }

    /**
     * Rethrows the throwable unchanged by way of generic erasure; it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
