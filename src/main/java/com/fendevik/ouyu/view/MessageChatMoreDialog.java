/*
 * A popup attached to a chat message that offers copy, recall and delete for one stored message.
 * init looks up the views and hides copy, recall and both dividers. setData then reveals only the
 * actions the message qualifies for, and setLister wires the clicks, so setData must run after the
 * hide step. Recall builds a protobuf command naming the original message id and updates the local
 * row and conversation. It then AES-encrypts the serialized command under a fresh random key,
 * wraps that key with RSA and hands both to the message processor. Delete removes the row and
 * posts a refresh event carrying the list position.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ResourceUtils;
import com.belletor.im.protobuf.Probufmessage;
import com.belletor.im.utils.AES;
import com.belletor.im.utils.MyphpRsa;
import com.belletor.im.utils.RsaUtils;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.data.MsgChehuiData;
import com.fendevik.ouyu.data.MyMessageDataEnvent;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.im.MessageProcessor;
import com.fendevik.ouyu.roomdata.ConversationData;
import com.fendevik.ouyu.roomdata.MessageContentData;
import com.fendevik.ouyu.utils.Out;
import com.google.gson.Gson;
import com.google.protobuf.ByteString;
import com.lxj.xpopup.core.AttachPopupView;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageChatMoreDialog extends AttachPopupView {
    @BindView(R.id.tx_fuzhi)
    TextView txFuzhi;
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.tx_chehui)
    TextView txChehui;
    @BindView(R.id.v2)
    View v2;
    @BindView(R.id.tx_shanchu)
    TextView txShanchu;
    /**
     * List position of the message, passed in by the caller and appended to the refresh event
     * tags.
     */
    int positon = 0;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that built
     * the dialog; doChehui uses it to queue the database work instead of running it inline.
     */
    Handler hd = new Handler();
    /**
     * Kept for the clipboard copy in the copy listener.
     */
    Context ct;

    public MessageChatMoreDialog(Context context, int positon, MessageContentData messageContentData1) {
        super(context);
        this.messageContentData = messageContentData1;
        ct = context;
        this.positon = positon;
    }

    @Override
    protected Drawable getPopupBackground() {
        // Supplies the popup background from a drawable resource instead of the library default.
        return ResourceUtils.getDrawable(R.drawable.shape_dialog_chat);
    }


    @Override
    protected void init() {
        super.init();
        // The recall, copy and divider views start hidden so setData only has to switch on the
        // ones that apply; delete is never hidden.
        txFuzhi = findViewById(R.id.tx_fuzhi);
        txChehui = findViewById(R.id.tx_chehui);
        txShanchu = findViewById(R.id.tx_shanchu);
        v1 = findViewById(R.id.v1);
        txChehui.setVisibility(GONE);
        txFuzhi.setVisibility(GONE);
        v2 = findViewById(R.id.v2);
        v1.setVisibility(GONE);
        v2.setVisibility(GONE);

        // setData must follow the hide step above, and setLister relies on the three text views
        // already being found.
        setData();
        setLister();
    }

    private void setLister() {
        txFuzhi.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Out.copyText(messageContentData.getTextContent(),ct);
            }
        });
        txChehui.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                doChehui();
            }
        });
        txShanchu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Deletes the row on the calling thread, then asks listeners to refresh with a tag
                // of refreshCount@ plus the position, e.g. refreshCount@3 for position 3.
                MyApplication.getInstance().getMessageContentDatabase().getMessageConentDao().delete(messageContentData);
                MyMessageEvent envent = new MyMessageEvent("refreshCount@" + positon);
                EventBus.getDefault().post(envent);
            }
        });
    }

    /**
     * The message this popup acts on; the recall path changes it in place before writing it back.
     */
    MessageContentData messageContentData;

    //撤回消息操作
    final void doChehui() {
        Probufmessage.FPMessage.Builder sendmessage = Probufmessage.FPMessage.newBuilder();
        // Current time in milliseconds doubles as the new command's message id.
        long msgid = System.currentTimeMillis();
        sendmessage.setFrom(messageContentData.getSenderId());
        sendmessage.setTo(messageContentData.getFromid());
        sendmessage.setType(Probufmessage.MessageType.CHAT);
        // Timestamp is the millisecond clock times 1000 as a string, so a reading of 5 ms would be
        // sent as "5000".
        sendmessage.setTimestamp(System.currentTimeMillis() * 1000 + "");
        sendmessage.setMsgId(msgid);

        Probufmessage.MessageBody.Builder talk_body = Probufmessage.MessageBody.newBuilder();
        // The body carries only the original message id serialized as JSON, with act fp_revoke and
        // type CMD marking it as a command rather than chat text.
        MsgChehuiData msgChehuiData = new MsgChehuiData();
        msgChehuiData.setMsg_id(messageContentData.getMsg_id());
        Gson gson = new Gson();
        String param = gson.toJson(msgChehuiData);
        talk_body.setType(Probufmessage.BodyType.CMD);
        talk_body.setParam(param);
        talk_body.setAct("fp_revoke");
        sendmessage.setBody(talk_body);
        //本地操作
        messageContentData.setMessageType("1");
        messageContentData.setAct("fp_revoke");
        messageContentData.setParam(param);
        // Database writes and the last-message check run in a runnable on the Handler's thread;
        // any exception there, including an index error when the query returns an empty list, is
        // caught and only printed.
        hd.post(new Runnable() {
            @Override
            public void run() {
                try {
                    MyApplication.getInstance().getMessageContentDatabase().getMessageConentDao().update(messageContentData);
                    //刷新本地对话窗口
                    MyMessageDataEnvent envent = new MyMessageDataEnvent(messageContentData,"1");
                    EventBus.getDefault().post(envent);

                    // Fetches the whole exchange between the two ids; the message counts as the
                    // latest only when its id equals the id of the list's final element.
                    List<MessageContentData> contentDataList = MyApplication.getInstance().getMessageContentDatabase().getMessageConentDao().getMessagesForOne(messageContentData.getSenderId(), messageContentData.getFromid());
                    Out.out("当前ID==" + messageContentData.getId());
                    Out.out("最后一个的ID==" + contentDataList.get(contentDataList.size() - 1).getId());
                    if (messageContentData.getId() == contentDataList.get(contentDataList.size() - 1).getId()) {
                        //如果当前消息是最后一条
                        List<ConversationData> lists = MyApplication.getInstance().getConversationDatabase().getConversationDao().getConverstaionByFromId(messageContentData.getFromid(), messageContentData.getSenderId());
                        if (lists.size() > 0) {
                            ConversationData conversationData = lists.get(0);
                            conversationData.setType("1");
                            conversationData.setIsmysend("1");
                            MyApplication.getInstance().getConversationDatabase().getConversationDao().update(conversationData);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Sent right after posting the runnable, without waiting for the local update; 1001 is
        // passed through as the type argument.
        sendProtobufMsg(sendmessage,1001);
        //发送刷新事件
        MyMessageEvent envent2 = new MyMessageEvent("refreshCount"+positon);
        EventBus.getDefault().post(envent2);
        MyMessageEvent envent3 = new MyMessageEvent("refreshCount");
        EventBus.getDefault().post(envent3);
    }

    private void setData() {
        // 自己发送且未超过两分钟的消息可撤回；类型为0且不是essay分享的消息可复制
        if (messageContentData.getMessageType().equals("0")) {
            // The recall window is 2*60*1000 = 120000 ms from getTime: a self-sent message 90000
            // ms old shows recall, one 130000 ms old does not.
            if (System.currentTimeMillis()-messageContentData.getTime()<2*60*1000){
                if (messageContentData.isMysend()){
                    txChehui.setVisibility(VISIBLE);
                    v2.setVisibility(VISIBLE);
                }else {
                    txChehui.setVisibility(GONE);
                    v2.setVisibility(GONE);
                }
            }else {
                txChehui.setVisibility(GONE);
                v2.setVisibility(GONE);
            }
            // Copy is offered when ext is empty or lacks the substring essay; when it contains
            // essay only the copy text is hidden again, and v1 keeps the GONE state from init.
            if (TextUtils.isEmpty(messageContentData.getExt())){
                Out.out("messageContentData.getExt()="+messageContentData.getExt());
                txFuzhi.setVisibility(VISIBLE);
                v1.setVisibility(VISIBLE);
            }else {
                if (messageContentData.getExt().contains("essay")){
                    Out.out("messageContentData.getExt222()="+messageContentData.getExt());
                    txFuzhi.setVisibility(GONE);
                }else {
                    txFuzhi.setVisibility(VISIBLE);
                    v1.setVisibility(VISIBLE);
                }
            }
        } else {
            // With no else branch here, an older message keeps recall hidden from init.
            if (System.currentTimeMillis()-messageContentData.getTime()<2*60*1000) {
                if (messageContentData.isMysend()) {
                    txChehui.setVisibility(VISIBLE);
                    v2.setVisibility(VISIBLE);
                }else {
                    txChehui.setVisibility(GONE);
                    v2.setVisibility(GONE);
                }
            }
        }
    }

    /****************************************
     * 发送指定Protobuf消息
     ***************************************/
    private void sendProtobufMsg(Probufmessage.FPMessage.Builder sendmessage, int type) {
        // The serialized message is AES-CBC encrypted under a new 32-character random key, whose
        // first 16 characters also serve as the IV. The key string itself is RSA-encrypted with
        // the public key in UserInfo.Rsakey, so the receiver can recover it.
        Probufmessage.MessageBase.Builder sendmsgbase = Probufmessage.MessageBase.newBuilder();

        String aeskey = RsaUtils.randomStr(32);
        byte[] msgByteArray = sendmessage.build().toByteArray();

        try {
            String iv = aeskey.substring(0, 16);
            byte[] mIV = iv.getBytes();
            byte[] mKey = aeskey.getBytes();
            byte[] reslts = AES.AES_cbc_encrypt(msgByteArray, mKey, mIV);
            // An AES failure is printed and leaves the content unset, while the key is still
            // attached and the message still sent.
            sendmsgbase.setContent(ByteString.copyFrom(reslts));
        } catch (Exception e) {
            e.printStackTrace();
        }
        byte[] encrypteddata = null;
        // The PEM header and footer lines are stripped so only the key body reaches getPublicKey.
        String key = UserInfo.Rsakey.replace("-----BEGIN PUBLIC KEY-----", "").replace("-----END PUBLIC KEY-----", "");
        try {
            encrypteddata = MyphpRsa.encryptData(aeskey, MyphpRsa.getPublicKey(key));
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendmsgbase.setKey(ByteString.copyFrom(encrypteddata));
        Out.out("发送的keyDDDD=" + ByteString.copyFrom(encrypteddata));
        try {
            // An IOException from the processor is printed and swallowed, so the caller gets no
            // failure signal.
            MessageProcessor.getInstance().sendMsg(sendmsgbase.build(), type);  //发消息
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getImplLayoutId() {
        // Layout inflated into the popup; it must contain the five ids looked up in init.
        return R.layout.layout_msgtxtmore;
    }


}
