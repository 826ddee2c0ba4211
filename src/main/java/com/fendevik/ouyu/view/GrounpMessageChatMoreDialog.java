/*
 * Shows a popup, attached to a group chat message, offering copy, revoke and delete. init finds
 * the option views, hides copy, revoke and both dividers, then setData shows what this message
 * allows and setLister attaches the three listener classes. Those listeners hold this dialog and
 * read its messageContentData, ct and positon. Revoke runs doChehui, which builds a protobuf CMD
 * message with act fp_revoke and rewrites the local entity the same way. doChehui then saves the
 * entity on hd's looper and sends the command encrypted through sendProtobufMsg.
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
import com.fendevik.ouyu.data.MyGrounpMessageDataEnvent;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.im.MessageProcessor;
import com.fendevik.ouyu.roomdata.GrounpConversationData;
import com.fendevik.ouyu.roomdata.GrounpMessageContentData;
import com.fendevik.ouyu.utils.Out;
import com.google.gson.Gson;
import com.google.protobuf.ByteString;
import com.lxj.xpopup.core.AttachPopupView;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GrounpMessageChatMoreDialog extends AttachPopupView {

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
     * The entity all three options act on; doChehui changes it in place before saving it.
     */
    GrounpMessageContentData messageContentData;
    Context ct;
    /**
     * List position of the message, used only to build refresh event text.
     */
    int positon=0;
    /**
     * The handler is bound to the looper of the thread that constructs the dialog, and doChehui
     * queues its database work here.
     */
    Handler hd = new Handler();

    public GrounpMessageChatMoreDialog(Context context,int positon, GrounpMessageContentData messageContentData) {
        super(context);
        this.messageContentData = messageContentData;
        this.ct = context;
        this.positon = positon;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_msgtxtmore;
    }

    @Override
    protected Drawable getPopupBackground() {
        return ResourceUtils.getDrawable(R.drawable.shape_dialog_chat);
    }

    @Override
    protected void init() {
        super.init();
       // The views are looked up here so the fields are set before setData and setLister use them.
       this.  txFuzhi = findViewById(R.id.tx_fuzhi);
        this. txChehui = findViewById(R.id.tx_chehui);
       this. txShanchu = findViewById(R.id.tx_shanchu);
       this. v1 = findViewById(R.id.v1);
        // Copy, revoke and both dividers start hidden and setData shows only what is allowed;
        // delete's visibility is not changed here.
        txChehui.setVisibility(GONE);
        txFuzhi.setVisibility(GONE);
    this.    v2 = findViewById(R.id.v2);
        v1.setVisibility(GONE);
        v2.setVisibility(GONE);
        setData();
        setLister();
    }

    private void setLister(){
        txFuzhi.setOnClickListener(new CopyClickListener(this));
        //撤回
        txChehui.setOnClickListener(new RevokeClickListener(this));
        //删除
        txShanchu.setOnClickListener(new DeleteClickListener(this));


    }

    /**
     * Because the database work is only queued on hd, the send and both refresh events below are
     * issued before it runs whenever doChehui is already on hd's thread, as from a click.
     */
    final void doChehui(){
        Probufmessage.FPMessage.Builder builder = Probufmessage.FPMessage.newBuilder();
        // The current millisecond time serves as the message id. The timestamp reads the clock
        // again and scales it by 1000, for example 1000 ms becomes "1000000".
        long LongID = System.currentTimeMillis();
        builder.setFrom(messageContentData.getSenderId());//谁发
        builder.setTo(messageContentData.getFromid());//发给谁
        builder.setType(Probufmessage.MessageType.CHAT);
        builder.setTimestamp(""+System.currentTimeMillis()*1000);
        builder.setMsgId(LongID);
        Probufmessage.MessageBody.Builder mBody = Probufmessage.MessageBody.newBuilder();
        MsgChehuiData msgChehuiData = new MsgChehuiData();
        msgChehuiData.setMsg_id(messageContentData.getMsg_id());
        // The payload is the JSON of a MsgChehuiData with only msg_id set to the revoked message's
        // id.
        String msgData = new Gson().toJson(msgChehuiData);
        mBody.setType(Probufmessage.BodyType.CMD);
        mBody.setParam(msgData);
        mBody.setAct("fp_revoke");
        builder.setBody(mBody);
        // The local entity gets the same type, act and param as the command sent, so the stored
        // row records the revoke. setData handles this type "1" in its second branch.
        messageContentData.setMessageType("1");
        messageContentData.setAct("fp_revoke");
        messageContentData.setParam(msgData);
        hd.post(new Runnable() {
            @Override
            public void run() {
                try {
                    MyApplication.getInstance().getGrounpMessageContentDatabase().getGrounpMessageConentDao().update(messageContentData);
                    MyGrounpMessageDataEnvent myGrounpMessageDataEnvent = new MyGrounpMessageDataEnvent(messageContentData, "1");
                    EventBus.getDefault().post(myGrounpMessageDataEnvent);
                    // All messages for this sender and group are reloaded. The revoked one counts
                    // as newest only if its id equals the last element's id.
                    List<GrounpMessageContentData> NewDateList = MyApplication.getInstance().getGrounpMessageContentDatabase().getGrounpMessageConentDao().getMessagesForOne(messageContentData.getSenderId(), messageContentData.getGrounpId());
                    Out.out("当前ID=="+messageContentData.getId());
                    Out.out("最后一个的ID=="+NewDateList.get(NewDateList.size()-1).getId());
                    // Only in that case is the first matching conversation row set to type "1" and
                    // ismysend "1".
                    if (messageContentData.getId() == NewDateList.get(NewDateList.size() - 1).getId()) {
                        List<GrounpConversationData> nowConvesationList = MyApplication.getInstance().getGrounpConversationDatabase().getGrounpConversationDao().getConverstaionByFromId(messageContentData.getGrounpId(), messageContentData.getSenderId());
                        if (nowConvesationList.size() > 0) {
                            GrounpConversationData grounpConversationData = nowConvesationList.get(0);
                            grounpConversationData.setType("1");
                            grounpConversationData.setIsmysend("1");
                            MyApplication.getInstance().getGrounpConversationDatabase().getGrounpConversationDao().update(grounpConversationData);

                        }
                    }

                } catch (Exception e) {
                    // Exceptions are printed, not rethrown. A failure after the update leaves the
                    // saved row and its event in place.
                    e.printStackTrace();
                }
            }
        });

        //发送透传发送给服务器，
        sendProtobufMsg(builder, 1001);
        //刷新当前的页面
        MyMessageEvent myMessageEvent =new MyMessageEvent("refreshCount"+positon);
        // This text appends positon with no separator, so position 3 gives "refreshCount3"; a
        // plain "refreshCount" event follows.
        EventBus.getDefault().post(myMessageEvent);
        MyMessageEvent myMessageEventDate =new MyMessageEvent("refreshCount");
        EventBus.getDefault().post(myMessageEventDate);

    }



    /**
     * Visibility depends on message type, age, sender and ext. Revoke and its divider appear only
     * for own messages younger than 2*60*1000 = 120000 ms.
     */
    private void setData(){

        // equals is called on the type itself, so a null message type throws here.
        if(messageContentData.getMessageType().equals("0")) {

            //根据是否是自己发送的做撤回
            //是否已超过两分钟
            if(System.currentTimeMillis()-messageContentData.getTime()<2*60*1000)
            {  if(messageContentData.isMysend()) {
                // Example: an own message 90000 ms old shows revoke; at 130000 ms the else branch
                // hides it.
                txChehui.setVisibility(VISIBLE);
                v2.setVisibility(VISIBLE);
            }else{
                txChehui.setVisibility(GONE);
                v2.setVisibility(GONE);
            }
            }else{
                //超出两分钟设置不可撤回
                txChehui.setVisibility(GONE);
                v2.setVisibility(GONE);
            }
            //判断是否接龙消息
            if (TextUtils.isEmpty(messageContentData.getExt())) {
                // TextUtils.isEmpty treats null and empty ext alike, and either shows copy with
                // divider v1.
                Out.out("messageContentData.getExt()=" + messageContentData.getExt());
                txFuzhi.setVisibility(VISIBLE);
                v1.setVisibility(VISIBLE);
            } else {
                // When ext contains "essay", copy is hidden and v1 keeps the hidden state set in
                // init.
                if (messageContentData.getExt().contains("essay")) {
                    Out.out("messageContentData.getExt222()=" + messageContentData.getExt());
                    txFuzhi.setVisibility(GONE);
                } else {
                    txFuzhi.setVisibility(VISIBLE);
                    v1.setVisibility(VISIBLE);
                }
            }
        }else{
            //根据是否是自己发送的做撤回
            //是否已超过两分钟
            if(System.currentTimeMillis()-messageContentData.getTime()<2*60*1000)
            {  if(messageContentData.isMysend()) {
                // For types other than "0", copy stays hidden from init. After two minutes nothing
                // is changed, so revoke stays hidden too.
                txChehui.setVisibility(VISIBLE);
                v2.setVisibility(VISIBLE);
            }else{
                txChehui.setVisibility(GONE);
                v2.setVisibility(GONE);
            }
            }
        }


    }

    /**
     * 发送数据
     *
     * @param cmd
     */

    private void sendProtobufMsg(Probufmessage.FPMessage.Builder builder, int cmd) {
        // The content is encrypted with AES-CBC under a fresh random 32-character string, whose
        // bytes are the key and whose first 16 characters are the IV. That string is then
        // RSA-encrypted with UserInfo.Rsakey and set as key, so the receiver needs the private key
        // to recover the AES key.
        Probufmessage.MessageBase.Builder tBuilder = Probufmessage.MessageBase.newBuilder();
        String auePsd = RsaUtils.randomStr(32);//对称密钥
        byte[] chatBuild = builder.build().toByteArray();//内容
        try {


            // If encryption throws, the exception is printed and content stays unset, yet the
            // method still sets the key and sends.
            byte[] bytes_aes = AES.AES_cbc_encrypt(chatBuild, auePsd.getBytes(),
                    auePsd.substring(0, 16).getBytes());
            tBuilder.setContent(ByteString.copyFrom(bytes_aes));

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The PEM header and footer are removed so only the key body reaches getPublicKey. Other
        // characters, such as line breaks, are left in place.
        String newRsakey = UserInfo.Rsakey.replace("-----BEGIN PUBLIC KEY-----", "");
        String myRsakey = newRsakey.replace("-----END PUBLIC KEY-----", "");
        byte[] bytes = null;
        try {
            bytes = MyphpRsa.encryptData(auePsd, MyphpRsa.getPublicKey(myRsakey));
        } catch (Exception e) {
            e.printStackTrace();
        }
        tBuilder.setKey(ByteString.copyFrom(bytes));
        Out.out("发送的keyDDDD=" + ByteString.copyFrom(bytes));
        try {
            // An IOException while sending is printed and not rethrown, so doChehui still posts
            // its refresh events.
            MessageProcessor.getInstance().sendMsg(tBuilder.build(), cmd);
        } catch (IOException e) {
            e.printStackTrace();
        }


    }




}
