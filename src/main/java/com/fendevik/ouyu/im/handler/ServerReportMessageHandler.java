/*
 * Applies a server's send-status report to a stored message: the head's msgId finds the row, the
 * head's extend becomes its send status, the row is saved, and a MyMessageFromSeverEvent is posted
 * on EventBus.
 */
package com.fendevik.ouyu.im.handler;

import android.util.Log;

import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.data.MyMessageFromSeverEvent;
import com.fendevik.ouyu.im.bean.AppMessage;
import com.fendevik.ouyu.roomdata.MessageContentDao;
import com.fendevik.ouyu.roomdata.MessageContentData;

import org.greenrobot.eventbus.EventBus;

/**
 * description：服务端的消息发送状态报告：把本地消息（localmsgId 为消息 id）的发送状态改为报告的状态
 */
public class ServerReportMessageHandler extends AbstractMessageHandler {

    private static final String TAG = ServerReportMessageHandler.class.getSimpleName();

    @Override
    protected void action(AppMessage appMessage) {
        String localMsgId = appMessage.getHead().getMsgId();
        MessageContentDao dao = MyApplication.getInstance().getMessageContentDatabase().getMessageConentDao();
        MessageContentData data = dao.getMessageByLocalMsgId(localMsgId);
        // An unknown id is only logged; nothing is saved and no event is posted.
        if (data == null) {
            Log.d(TAG, "no local message " + localMsgId);
            return;
        }
        // Sets msg_id to the same local id, so after a report both ids of the row match.
        data.setMsg_id(localMsgId);
        data.setSendStatus(appMessage.getHead().getExtend());
        dao.update(data);
        // Both event arguments are the local id.
        EventBus.getDefault().post(new MyMessageFromSeverEvent(localMsgId, localMsgId));
    }
}
