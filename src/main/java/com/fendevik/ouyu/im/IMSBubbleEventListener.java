package com.fendevik.ouyu.im;

import com.belletor.im.protobuf.Probufbubblemessage;
import com.belletor.im.protobuf.Probufmessage;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.im.bean.AppMessage;
import com.fendevik.ouyu.im.bean.Head;
import com.fendevik.ouyu.roomdata.BubbleMessageContentDao;
import com.fendevik.ouyu.roomdata.BubbleMessageContentData;
import com.fendevik.ouyu.utils.Out;
import com.google.gson.Gson;
import com.google.protobuf.InvalidProtocolBufferException;

import org.greenrobot.eventbus.EventBus;

/**
 * What the bubble connection hands the app: as IMSEventListener, with bubble messages stored in
 * the bubble message database (as BubbleChatView stores what it sends) and handed to the map's
 * bubble chat, reports setting the
 * send status of the bubble message they name, and the server's pin updates and encounter cards
 * handed to the map.
 */
public class IMSBubbleEventListener extends IMSEventListener {
    private final String userId;

    public IMSBubbleEventListener(String userId, String token) {
        super(userId, token);
        this.userId = userId;
    }

    @Override
    public void dispatchMsg(Object msg) {
        if (msg instanceof Probufmessage.MessageConnect) {
            UserInfo.Rsakey = ((Probufmessage.MessageConnect) msg).getRsaKey();
        } else if (msg instanceof Probufbubblemessage.BCHeartBeat) {
            MyApplication.getInstance().setNettime(System.currentTimeMillis());
        } else if (msg instanceof Probufbubblemessage.BCBase) {
            try {
                Probufbubblemessage.BCMessage report = Probufbubblemessage.BCMessage.parseFrom(((Probufbubblemessage.BCBase) msg).getContent());
                BubbleMessageContentDao dao = dao();
                BubbleMessageContentData data = dao.getMessageByLocalMsgId(report.getMsgId() + "");
                if (data != null) {
                    data.setMsg_id(report.getMsgId() + "");
                    data.setSendStatus(report.getContent());
                    dao.update(data);
                }
            } catch (InvalidProtocolBufferException e) {
                Out.out("bad bubble report: " + e.getMessage());
            }
        } else if (msg instanceof Probufbubblemessage.BCMessage) {
            Probufbubblemessage.BCMessage message = (Probufbubblemessage.BCMessage) msg;
            BubbleMessageContentData data = new BubbleMessageContentData();
            data.setMsg_id(message.getMsgId() + "");
            data.setBubbleid(message.getBubbleId() + "");
            data.setBubblesenderid(message.getBubbleCreator());
            data.setSessionId(message.getSessionId() + "");
            data.setChatuserid(message.getFrom());
            data.setOwenid(userId);
            data.setMysend(false);
            data.setMessageType(message.getType() == Probufbubblemessage.BCMessageType.AUDIO ? "2" : "1");
            data.setTextContent(message.getContent());
            if (message.getType() == Probufbubblemessage.BCMessageType.AUDIO) {
                data.setFile_url(message.getContent());
                data.setDuration(message.getLength());
            }
            data.setTime(System.currentTimeMillis());
            data.setSendStatus("SUCCESS");
            dao().insert(data);
            // the map's bubble chat shows it (or opens for it)
            EventBus.getDefault().post(new MyMessageEvent("bubblemsg" + message.getExpired() + "@" + new Gson().toJson(data)));

            Head head = new Head();
            head.setMsgId(message.getMsgId() + "");
            head.setMsgType(MessageType.SINGLE_CHAT.getMsgType());
            head.setMsgContentType(message.getTypeValue());
            head.setFromId(message.getFrom());
            head.setToId(message.getTo());
            head.setTimestamp(message.getTimestamp());
            head.setExtend(message.getSessionId() + "");
            AppMessage appMessage = new AppMessage();
            appMessage.setHead(head);
            appMessage.setBody(message.getContent());
            MessageProcessorBuble.getInstance().receiveMsg(appMessage);
        } else if (msg instanceof Probufbubblemessage.BCPinUpdated || msg instanceof Probufbubblemessage.BCEncounterAlert) {
            // the map's pins and encounter cards (QiaoyuFragment)
            EventBus.getDefault().post(msg);
        }
    }

    @Override
    public Probufmessage.MessageConnect.Builder getHandshakeMsg() {
        return super.getHandshakeMsg().setBubble(true);
    }

    private static BubbleMessageContentDao dao() {
        return MyApplication.getInstance().getBubbleMessageContentDatabase().getBubbleMessageConentDao();
    }
}
