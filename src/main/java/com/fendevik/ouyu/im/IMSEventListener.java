package com.fendevik.ouyu.im;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alibaba.fastjson.JSON;
import com.belletor.im.listener.OnEventListener;
import com.belletor.im.protobuf.Probufmessage;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.SendGrounpMessageExtBean;
import com.fendevik.ouyu.bean.UserInfoBean;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.data.MyGrounpMessageDataEnvent;
import com.fendevik.ouyu.data.MyMessageDataEnvent;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.im.bean.AppMessage;
import com.fendevik.ouyu.im.bean.Head;
import com.fendevik.ouyu.roomdata.ConversationDao;
import com.fendevik.ouyu.roomdata.ConversationData;
import com.fendevik.ouyu.roomdata.GrounpConversationDao;
import com.fendevik.ouyu.roomdata.GrounpConversationData;
import com.fendevik.ouyu.roomdata.GrounpMessageContentData;
import com.fendevik.ouyu.roomdata.MessageContentDao;
import com.fendevik.ouyu.roomdata.MessageContentData;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.google.gson.Gson;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * What the chat connection hands the app: the server's key from the handshake answer (into
 * UserInfo.Rsakey), heartbeat answers (the time MyApplication watches), reports of sent messages
 * and received messages. A received chat message is stored in the message database (a revoke
 * marks the stored one; a server's command, such as a task step, becomes the row its act names),
 * with the message tab's row for it, and posted as MyMessageDataEnvent; reports and messages then
 * go through MessageProcessor to their handlers.
 */
public class IMSEventListener implements OnEventListener {
    private final String userId;
    private final String token;

    public IMSEventListener(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }

    @Override
    public void dispatchMsg(Object msg) {
        if (msg instanceof Probufmessage.MessageConnect) {
            UserInfo.Rsakey = ((Probufmessage.MessageConnect) msg).getRsaKey();
        } else if (msg instanceof Probufmessage.MessageHeartBeat) {
            MyApplication.getInstance().setNettime(System.currentTimeMillis());
        } else if (msg instanceof Probufmessage.MessageBase) {
            try {
                Probufmessage.FPMessage report = Probufmessage.FPMessage.parseFrom(((Probufmessage.MessageBase) msg).getContent());
                MessageProcessor.getInstance().receiveMsg(toAppMessage(report, MessageType.SERVER_MSG_SENT_STATUS_REPORT));
            } catch (InvalidProtocolBufferException e) {
                Out.out("bad report: " + e.getMessage());
            }
        } else if (msg instanceof Probufmessage.FPMessage) {
            Probufmessage.FPMessage message = (Probufmessage.FPMessage) msg;
            if (message.getType() == Probufmessage.MessageType.GROUP) {
                EventBus.getDefault().post(new MyGrounpMessageDataEnvent(saveGroup(message), "0"));
                MessageProcessor.getInstance().receiveMsg(toAppMessage(message, MessageType.GROUP_CHAT));
            } else if ("fp_revoke".equals(message.getBody().getAct())) {
                revoke(message);
            } else {
                MessageContentData data = save(message);
                EventBus.getDefault().post(new MyMessageDataEnvent(data, "0"));
                MessageProcessor.getInstance().receiveMsg(toAppMessage(message, MessageType.SINGLE_CHAT));
            }
        }
    }

    /**
     * The sender took back one of its messages (param names it, as MessageChatMoreDialog sends it):
     * the stored message becomes a revoked one, as on the sender's side.
     */
    private void revoke(Probufmessage.FPMessage message) {
        MessageContentDao dao = MyApplication.getInstance().getMessageContentDatabase().getMessageConentDao();
        MessageContentData data = dao.getMessageByMsgId(JSON.parseObject(message.getBody().getParam()).getString("msg_id"),
                message.getFrom(), userId);
        if (data != null) {
            data.setMessageType("1");
            data.setAct(message.getBody().getAct());
            data.setParam(message.getBody().getParam());
            dao.update(data);
            EventBus.getDefault().post(new MyMessageDataEnvent(data, "1"));
        }
    }

    private MessageContentData save(Probufmessage.FPMessage message) {
        Probufmessage.MessageBody body = message.getBody();
        MessageContentData data = new MessageContentData();
        data.setMsg_id(message.getMsgId() + "");
        data.setFromid(message.getFrom());
        data.setSenderId(message.getFrom());
        data.setOwenid(userId);
        data.setMysend(false);
        data.setTime(System.currentTimeMillis());
        data.setExt(message.getExt());
        data.setMessageType(messageType(body.getType()));
        data.setTextContent(body.getText());
        data.setFile_name(body.getFileName());
        data.setFile_url(body.getFileUrl());
        data.setThumbnail(body.getThumbnail());
        data.setWidth(body.getSize().getWidth());
        data.setHeight(body.getSize().getHeight());
        data.setLength(body.getLength());
        data.setDuration(body.getDuration());
        data.setAddress(body.getAddress());
        data.setLangti(body.getLangti());
        data.setLauti(body.getLauti());
        data.setAct(body.getAct());
        data.setParam(body.getParam());
        data.setSendStatus("SUCCESS");
        if (body.getType() == Probufmessage.BodyType.CMD && !body.getAct().isEmpty()) {
            // the server's message of a step: its act is the row the chat shows, its param the row's state
            data.setMessageType(body.getAct());
            data.setVipext(body.getParam());
        }
        conversation(message, data);
        MyApplication.getInstance().getMessageContentDatabase().getMessageConentDao().insert(data);
        return data;
    }

    /**
     * The message tab's row for what came, as the chat screens keep theirs: one per sender with its
     * last message, or the one interactions row ("hudongmsg": a notice from "hudong" whose param is
     * the kind, 21-25, and text the nickname of who did it). Its unread count goes up unless the
     * chat with the sender is on screen; a new sender's row takes the name and avatar of its profile.
     */
    private void conversation(Probufmessage.FPMessage message, MessageContentData data) {
        ConversationDao dao = MyApplication.getInstance().getConversationDatabase().getConversationDao();
        String act = message.getBody().getAct();
        boolean hudong = "hudongmsg".equals(act);
        List<ConversationData> rows = hudong ? dao.getHudongConversition(act, userId) : dao.getConverstaionByFromId(message.getFrom(), userId);
        ConversationData row = rows.isEmpty() ? new ConversationData() : rows.get(0);
        row.setSenderId(message.getFrom());
        row.setOwenid(userId);
        row.setContent(data.getTextContent());
        // a server's tip names the row by its state ("notgetgift@<missionId>" is "notgetgift")
        row.setType("1".equals(act) ? message.getBody().getParam().split("@")[0] : data.getMessageType());
        row.setHdType(hudong ? data.getVipext() : "-100");
        row.setHduserName(hudong ? data.getTextContent() : row.getHduserName());
        row.setExt(data.getExt());
        row.setTime(data.getTime());
        if (!message.getFrom().equals(MyApplication.currentChatUserId)) {
            row.setUnreadCount(row.getUnreadCount() + 1);
        }
        if (!rows.isEmpty()) {
            dao.update(row);
        } else {
            dao.insert(row);
            if (!hudong) {
                senderInfo(dao, message.getFrom());
            }
        }
        EventBus.getDefault().post(new MyMessageEvent("refreshCount"));
    }

    private void senderInfo(ConversationDao dao, String sender) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", sender);
        OkUtils.PostOk("/user/otherUserInfo", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Out.out("sender's profile: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    UserInfoBean.DataBean info = new Gson().fromJson(response.body().string(), UserInfoBean.class).getData();
                    for (ConversationData row : dao.getConverstaionByFromId(sender, userId)) {
                        row.setSenderName(info.getNickname());
                        row.setSenderHeadIcon(info.getAvatar());
                        dao.update(row);
                    }
                } catch (Exception e) {
                    Out.out("sender's profile: " + e.getMessage());
                }
            }
        });
    }

    /**
     * A member's message in a group chat, kept as the group chat screens keep what they send.
     */
    private GrounpMessageContentData saveGroup(Probufmessage.FPMessage message) {
        GrounpMessageContentData data = new GrounpMessageContentData();
        data.setLocalmsgId(message.getMsgId() + "");
        data.setGrounpId(message.getTo());
        data.setFromid(message.getTo());
        data.setSenderId(message.getFrom());
        data.setOwenid(userId);
        data.setMysend(false);
        data.setTime(System.currentTimeMillis());
        data.setExt(message.getExt());
        data.setMessageType(messageType(message.getBody().getType()));
        data.setTextContent(message.getBody().getText());
        data.setSendStatus("SUCCESS");
        groupConversation(message, data);
        MyApplication.getInstance().getGrounpMessageContentDatabase().getGrounpMessageConentDao().insert(data);
        return data;
    }

    /**
     * The message tab's group row, as the group chat screens keep theirs: one per group with its
     * last message and its sender (the message's ext names the group and the sender). Its unread
     * count goes up unless the group's chat is on screen.
     */
    private void groupConversation(Probufmessage.FPMessage message, GrounpMessageContentData data) {
        GrounpConversationDao dao = MyApplication.getInstance().getGrounpConversationDatabase().getGrounpConversationDao();
        List<GrounpConversationData> rows = dao.getConverstaionByFromId(message.getTo(), userId);
        GrounpConversationData row = rows.isEmpty() ? new GrounpConversationData() : rows.get(0);
        SendGrounpMessageExtBean.SenderInfo sender = JSON.parseObject(data.getExt(), SendGrounpMessageExtBean.class).getSender();
        row.setSenderId(message.getTo());
        row.setGrounpId(message.getTo());
        row.setOwenid(userId);
        row.setContent(data.getTextContent());
        row.setType(data.getMessageType());
        row.setExt(data.getExt());
        row.setSenderName(sender.getName());
        row.setSenderHeadIcon(sender.getUserIcon());
        row.setHdType("-100");
        row.setTime(data.getTime());
        if (!message.getTo().equals(MyApplication.currentChatGrounpId)) {
            row.setUnreadCount(row.getUnreadCount() + 1);
        }
        if (!rows.isEmpty()) {
            dao.update(row);
        } else {
            dao.insert(row);
        }
        EventBus.getDefault().post(new MyMessageEvent("refreshCountGrounp"));
    }

    /**
     * The messageType values ChatForSingleActivity stores for what it sends.
     */
    private static String messageType(Probufmessage.BodyType type) {
        switch (type) {
            case IMAGE:
                return "3";
            case VOICE:
                return "4";
            case VIDEO:
                return "5";
            case LOCATION:
                return "2";
            case CMD:
                return "1";
            default:
                return "0";
        }
    }

    private static AppMessage toAppMessage(Probufmessage.FPMessage message, MessageType type) {
        Head head = new Head();
        head.setMsgId(message.getMsgId() + "");
        head.setMsgType(type.getMsgType());
        head.setMsgContentType(message.getBody().getTypeValue());
        head.setFromId(message.getFrom());
        head.setToId(message.getTo());
        head.setTimestamp(System.currentTimeMillis());
        head.setExtend(message.getExt());
        AppMessage appMessage = new AppMessage();
        appMessage.setHead(head);
        appMessage.setBody(message.getBody().getText());
        return appMessage;
    }

    @Override
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) MyApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public Probufmessage.MessageConnect.Builder getHandshakeMsg() {
        return Probufmessage.MessageConnect.newBuilder().setUserId(userId).setToken(token == null ? "" : token);
    }

    @Override
    public Probufmessage.MessageHeartBeat getHeartbeatMsg() {
        return Probufmessage.MessageHeartBeat.newBuilder().setTime(System.currentTimeMillis() / 1000).build();
    }

    @Override
    public int getConnectTimeout() {
        return 10 * 1000;
    }

    @Override
    public int getBackgroundHeartbeatInterval() {
        return 30 * 1000;
    }

    @Override
    public int getForegroundHeartbeatInterval() {
        return 10 * 1000;
    }

    @Override
    public int getServerSentReportMsgType() {
        return MessageType.SERVER_MSG_SENT_STATUS_REPORT.getMsgType();
    }

    @Override
    public int getClientReceivedReportMsgType() {
        return MessageType.CLIENT_MSG_RECEIVED_STATUS_REPORT.getMsgType();
    }

    @Override
    public int getReconnectInterval() {
        return 5 * 1000;
    }

    @Override
    public int getResendCount() {
        return 3;
    }

    @Override
    public int getResendInterval() {
        return 8 * 1000;
    }
}
