/*
 * Shows one group's messages and sends text to it. initData sets the group and the stores, and
 * doGetUid fetches the user before getLocaiMessage fills the list from the group message table.
 * sendMsg builds the protobuf message and the stored row, updates the conversation row, and passes
 * the message to sendProtobufMsg, which encrypts and queues it or marks the row failed. Two
 * EventBus handlers keep the shown list in step: one for send results and one for incoming group
 * messages. doSetExt and leader are the extension points that the PK subclass overrides.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.belletor.im.netty.NettyTcpClient;
import com.belletor.im.protobuf.Probufmessage;
import com.belletor.im.utils.AES;
import com.belletor.im.utils.MyphpRsa;
import com.belletor.im.utils.RsaUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.MyCreateGroupBean;
import com.fendevik.ouyu.bean.SendGrounpMessageExtBean;
import com.fendevik.ouyu.bean.UserInfoBean;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.data.MyGrounpMessageDataEnvent;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.data.MyMessageFromSeverEvent;
import com.fendevik.ouyu.im.IMSClientBootstrap;
import com.fendevik.ouyu.im.MessageProcessor;
import com.fendevik.ouyu.roomdata.GrounpConversationDao;
import com.fendevik.ouyu.roomdata.GrounpConversationData;
import com.fendevik.ouyu.roomdata.GrounpMessageContentDao;
import com.fendevik.ouyu.roomdata.GrounpMessageContentData;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.ChatGrounpMessagecontView;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The chat of one of the user's groups, given as "data" by the group list. Messages are kept in
 * the group message table and sent through the IM connection; the keyboard's send key or the
 * send key of the emoji panel sends the typed text.
 */
public class ChatGrounpActivity extends BaseActivity implements View.OnClickListener {
    RecyclerView rcv;
    ImageView ivVoice;
    ImageView ivMorecz;
    ImageView ivEmoj;
    EditText edTextinput;
    RelativeLayout rlPic;
    RelativeLayout rlPaise;
    RelativeLayout rlVedio;
    RelativeLayout rlLocation;
    RelativeLayout rlMore;
    RecyclerView rcEmoji;
    RelativeLayout rlDeletemoji;
    TextView txSendemoji;
    RelativeLayout rlEmojiSendordelete;
    RelativeLayout rlEmoji;
    LinearLayout rlBottom;
    RelativeLayout rlTouchTorecord;

    SharedPreferences sp;
    /**
     * Starts as the stored uid. doGetUid replaces it with the server's, and sending needs it to be
     * non-empty.
     */
    String uid = "";
    String chatUserId = "";
    String grounpname = "";
    String grounpcreater = "";
    /**
     * doSetExt sets this before each send. sendMsg and sendProtobufMsg both read it, so the row,
     * the conversation and the wire message carry the same ext.
     */
    String sourcestr = "";
    /**
     * The adapter is built on this very list, so it is changed in place (clear, addAll, add, set)
     * and never reassigned.
     */
    private final List<GrounpMessageContentData> messageContentDatas = new ArrayList<>();
    /**
     * Image URLs of type "3" messages, passed to every message view.
     */
    private final ArrayList<String> imgs = new ArrayList<>();
    BaseQuickAdapter adapterMessage;
    LinearLayoutManager linearLayoutManager;
    GrounpConversationDao conversationDao;
    GrounpMessageContentDao messageContentDao;

    @Override
    public int getLayout() {
        return R.layout.activity_chatgrounp;
    }

    @Override
    public void initView() {
        linearLayoutManager = new LinearLayoutManager(this);
        rcv.setLayoutManager(linearLayoutManager);
        adapterMessage = new BaseQuickAdapter<GrounpMessageContentData, BaseViewHolder>(R.layout.chatmessage_item, messageContentDatas) {
            @Override
            protected void convert(BaseViewHolder helper, GrounpMessageContentData item) {
                // A row that fails to bind is logged, so one bad message does not end the whole
                // list.
                try {
                    bindConvert(helper, item, helper.getPosition());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        rcv.setAdapter(adapterMessage);
    }

    @Override
    public void initData() {
        sp = getSharedPreferences("ouyu", Context.MODE_PRIVATE);
        uid = sp.getString("uid", "");
        MyCreateGroupBean.DataBean.ListBean group = (MyCreateGroupBean.DataBean.ListBean) getIntent().getSerializableExtra("data");
        // "data" is required; without it this call throws on a null group.
        chatUserId = group.getGroup_id();
        grounpname = group.getName();
        grounpcreater = group.getLeader_id();
        setTvTitle(grounpname);
        conversationDao = MyApplication.getInstance().getGrounpConversationDatabase().getGrounpConversationDao();
        messageContentDao = MyApplication.getInstance().getGrounpMessageContentDatabase().getGrounpMessageConentDao();
        MyApplication.currentChatGrounpId = chatUserId;
        // Stored messages are loaded only after the user answer comes back, so the query uses the
        // server's uid.
        doGetUid();
    }

    @Override
    public void setListener() {
        ivEmoj.setOnClickListener(this);
        ivMorecz.setOnClickListener(this);
        txSendemoji.setOnClickListener(this);
        edTextinput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's send action takes the same path and checks as the send key.
                // Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    onClick(txSendemoji);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == txSendemoji) {
            if (TextUtils.isEmpty(edTextinput.getText().toString().trim())) {
                Out.toastShort(mContext, "请输入聊天内容！");
            } else if (!TextUtils.isEmpty(uid)) {
                sendMsg(edTextinput.getText().toString());
            }
        } else if (v == ivEmoj) {
            // The emoji and more panels are exclusive: opening either hides the other, and a
            // second tap closes it.
            rlMore.setVisibility(View.GONE);
            rlEmoji.setVisibility(rlEmoji.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (v == ivMorecz) {
            rlEmoji.setVisibility(View.GONE);
            rlMore.setVisibility(rlMore.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    public void sendMsg(String content) {
        Probufmessage.FPMessage.Builder builder = Probufmessage.FPMessage.newBuilder();
        // The send time in milliseconds is both the protobuf message id and the row's local id.
        // Send results and failures find the row by this id.
        long localmsgId = System.currentTimeMillis();
        builder.setFrom(uid);
        builder.setTo(chatUserId);
        builder.setType(Probufmessage.MessageType.GROUP);
        // The timestamp is in microseconds as text. For example, 1500 ms becomes "1500000".
        builder.setTimestamp("" + System.currentTimeMillis() * 1000);
        builder.setMsgId(localmsgId);
        builder.setGroupSender(uid);
        Probufmessage.MessageBody.Builder b = Probufmessage.MessageBody.newBuilder();
        b.setText(content);
        b.setType(Probufmessage.BodyType.TEXT);
        builder.setBody(b);

        // Must run before the row and the conversation read sourcestr, or they would carry the
        // previous message's ext.
        doSetExt();
        GrounpMessageContentData data = new GrounpMessageContentData();
        data.setMessageType("0");
        data.setTextContent(content);
        data.setMysend(true);
        data.setSenderName(UserInfo.nickname);
        data.setSenderHeadIcon(UserInfo.avatar);
        data.setSenderId(uid);
        data.setExt(sourcestr);
        data.setTime(System.currentTimeMillis());
        data.setFromid(chatUserId);
        data.setGrounpId(chatUserId);
        data.setOwenid(uid);
        data.setLocalmsgId(localmsgId + "");
        // The row starts as "fail" when the TCP client is closed or the IM client is not active,
        // and as "0" otherwise. The message is sent in either case.
        if (!(!NettyTcpClient.getInstance().isClosed() && IMSClientBootstrap.getInstance().isActive())) {
            data.setSendStatus("fail");
        } else {
            data.setSendStatus("0");
        }
        // Storing the row before sending lets sendProtobufMsg find it by local id and mark it
        // failed.
        messageContentDao.insert(data);
        messageContentDatas.add(data);
        adapterMessage.notifyDataSetChanged();

        List<GrounpConversationData> conversations = conversationDao.getConverstaionByFromId(chatUserId, uid);
        // The first conversation row for this group and user is updated. Without one, a new row is
        // made with unread count 0 and hdType "-100".
        GrounpConversationData conversation = conversations.size() > 0 ? conversations.get(0) : new GrounpConversationData();
        conversation.setContent(content);
        conversation.setType("0");
        conversation.setExt(sourcestr);
        conversation.setSenderName(UserInfo.nickname);
        conversation.setTime(System.currentTimeMillis());
        if (conversations.size() > 0) {
            conversationDao.update(conversation);
        } else {
            conversation.setSenderId(chatUserId);
            conversation.setSenderHeadIcon(UserInfo.avatar);
            conversation.setUnreadCount(0);
            conversation.setOwenid(uid);
            conversation.setGrounpId(chatUserId);
            conversation.setHdType("-100");
            conversationDao.insert(conversation);
        }
        EventBus.getDefault().post(new MyMessageEvent("refreshCountGrounp"));
        scorllToBottom();
        sendProtobufMsg(builder, 1001);
        // Clearing the input runs after the send. In the PK page this also swaps the send button
        // back to the more button.
        edTextinput.setText("");
    }

    /**
     * Sets sourcestr, the ext every message carries: the group and its sender.
     */
    void doSetExt() {
        SendGrounpMessageExtBean eb = new SendGrounpMessageExtBean();
        SendGrounpMessageExtBean.GrounpInfo grounpInfo = new SendGrounpMessageExtBean.GrounpInfo();
        grounpInfo.setGrounpid(chatUserId);
        grounpInfo.setTitle(grounpname);
        grounpInfo.setGrounpcreater(grounpcreater);
        SendGrounpMessageExtBean.SenderInfo sendInfo = new SendGrounpMessageExtBean.SenderInfo();
        sendInfo.setName(UserInfo.nickname);
        sendInfo.setUserIcon(UserInfo.avatar);
        sendInfo.setUserId(uid);
        eb.setGrounp(grounpInfo);
        eb.setSender(sendInfo);
        sourcestr = gson.toJson(eb);
    }

    /**
     * Sends a message: the body AES-encrypted with a random key, the key RSA-encrypted with the
     * server's public key.
     */
    private void sendProtobufMsg(Probufmessage.FPMessage.Builder fpMsg, int flag) {
        // The ext is set on the builder here as well, so the wire message always carries the
        // sourcestr of this send.
        fpMsg.setExt(sourcestr);
        Probufmessage.MessageBase.Builder baseBuilder = Probufmessage.MessageBase.newBuilder();
        // A new 32-character key for each message. Its bytes are the AES key and its first 16
        // characters are the CBC IV.
        String keyvalue = RsaUtils.randomStr(32);
        try {
            byte[] content = AES.AES_cbc_encrypt(fpMsg.build().toByteArray(), keyvalue.getBytes(), keyvalue.substring(0, 16).getBytes());
            baseBuilder.setContent(ByteString.copyFrom(content));
            // The PEM header and footer are removed before the key text is passed to getPublicKey.
            String key = UserInfo.Rsakey.replace("-----BEGIN PUBLIC KEY-----", "").replace("-----END PUBLIC KEY-----", "");
            baseBuilder.setKey(ByteString.copyFrom(MyphpRsa.encryptData(keyvalue, MyphpRsa.getPublicKey(key))));
            MessageProcessor.getInstance().sendMsg(baseBuilder.build(), flag);
        } catch (Exception e) {
            e.printStackTrace();
            String localmsgId = fpMsg.getMsgId() + "";
            GrounpMessageContentData row = messageContentDao.getMessageByLocalMsgId(localmsgId);
            if (row != null) {
                row.setSendStatus("fail");
                messageContentDao.update(row);
            }
            for (int i = 0; i < messageContentDatas.size(); i++) {
                if (localmsgId.equals(messageContentDatas.get(i).getLocalmsgId())) {
                    messageContentDatas.get(i).setSendStatus("fail");
                    adapterMessage.notifyItemChanged(i);
                    break;
                }
            }
            Out.toastShort(mContext, "消息发送失败！");
        }
    }

    /**
     * Drops the signed-in user's conversation row and messages of a group left or dismissed.
     */
    static void forget(Context context, String groupId) {
        String uid = context.getSharedPreferences("ouyu", Context.MODE_PRIVATE).getString("uid", "");
        GrounpConversationDao conversations = MyApplication.getInstance().getGrounpConversationDatabase().getGrounpConversationDao();
        GrounpMessageContentDao messages = MyApplication.getInstance().getGrounpMessageContentDatabase().getGrounpMessageConentDao();
        // Uses the stored uid, then deletes this group's messages and conversation rows for that
        // user.
        messages.delete(messages.getMessagesForOne(uid, groupId));
        conversations.delete(conversations.getConverstaionByFromId(groupId, uid).toArray(new GrounpConversationData[0]));
        EventBus.getDefault().post(new MyMessageEvent("refreshCountGrounp"));
    }

    /**
     * The user the message rows mark as the group's leader.
     */
    String leader() {
        return grounpcreater;
    }

    private void bindConvert(BaseViewHolder helper, GrounpMessageContentData data, int position) {
        LinearLayout llCc = helper.getView(R.id.ll_cc);
        // Rows are recycled, so the old message view is removed before a new one is added.
        llCc.removeAllViews();
        int left = 1;
        String nickname = "";
        String headicon = "";
        // Own messages use left 0 and the current user's name and picture. Others use left 1 and
        // the sender from the ext JSON; with no ext, the name and picture stay empty.
        if (data.isMysend()) {
            left = 0;
            nickname = UserInfo.nickname;
            headicon = UserInfo.avatar;
        } else if (!TextUtils.isEmpty(data.getExt())) {
            SendGrounpMessageExtBean eb = JSON.parseObject(data.getExt(), SendGrounpMessageExtBean.class);
            nickname = eb.getSender().getName();
            headicon = eb.getSender().getUserIcon();
        }
        llCc.addView(new ChatGrounpMessagecontView(mContext, left, nickname, headicon, data, position, imgs,
                adapterMessage, 0, leader(), ""));
    }

    void doGetUid() {
        OkUtils.PostOk("/user/userinfo", null, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                try {
                    UserInfoBean userInfoBean = gson.fromJson(s, UserInfoBean.class);
                    uid = userInfoBean.getData().getUser_id();
                    // the sender's name and picture every message and the conversation row carry
                    UserInfo.nickname = userInfoBean.getData().getNickname();
                    UserInfo.avatar = userInfoBean.getData().getAvatar();
                    // commit writes the uid synchronously, before the stored messages are loaded.
                    sp.edit().putString("uid", uid).commit();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Runs even when parsing fails, and then uses the uid known before.
                getLocaiMessage();
            }
        });
    }

    private void getLocaiMessage() {
        List<GrounpConversationData> conversations = conversationDao.getConverstaionByFromId(chatUserId, uid);
        if (conversations.size() > 0) {
            // Opening the chat resets the conversation's unread count to 0 and asks the lists to
            // refresh their counts.
            conversations.get(0).setUnreadCount(0);
            conversationDao.update(conversations.get(0));
            EventBus.getDefault().post(new MyMessageEvent("refreshCountGrounp"));
        }
        messageContentDatas.clear();
        messageContentDatas.addAll(messageContentDao.getMessagesForOne(uid, chatUserId));
        for (GrounpMessageContentData data : messageContentDatas) {
            if ("3".equals(data.getMessageType())) {
                // A local file path is preferred; the server URL is used when no local path is
                // set.
                imgs.add(TextUtils.isEmpty(data.getLocal_url()) ? data.getFile_url() : data.getLocal_url());
            }
        }
        adapterMessage.notifyDataSetChanged();
        scorllToBottom();
    }

    final void scorllToBottom() {
        // Posted to the handler so the scroll runs after the adapter change has been laid out. An
        // empty list is not scrolled.
        hd.post(new Runnable() {
            @Override
            public void run() {
                if (adapterMessage.getItemCount() > 0) {
                    linearLayoutManager.scrollToPositionWithOffset(adapterMessage.getItemCount() - 1, Integer.MIN_VALUE);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void myEventBusMessage(MyMessageFromSeverEvent myMessageEvent) {
        // Reloads the acked row from the table and replaces the first list entry with the same
        // local id. Ids not stored in the table are ignored.
        GrounpMessageContentData data = messageContentDao.getMessageByLocalMsgId(myMessageEvent.localmsgid);
        if (data == null) {
            return;
        }
        for (int i = 0; i < messageContentDatas.size(); i++) {
            if (myMessageEvent.localmsgid.equals(messageContentDatas.get(i).getLocalmsgId())) {
                messageContentDatas.set(i, data);
                adapterMessage.notifyItemChanged(i);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void myEventBusMessage(MyGrounpMessageDataEnvent myMessageDataEnvent) {
        // Adds a message only when it belongs to this group and its mytype is not "1". Images are
        // added with their server URL.
        if (!"1".equals(myMessageDataEnvent.mytype) && chatUserId.equals(myMessageDataEnvent.messageContentData.getGrounpId())) {
            messageContentDatas.add(myMessageDataEnvent.messageContentData);
            if ("3".equals(myMessageDataEnvent.messageContentData.getMessageType())) {
                imgs.add(myMessageDataEnvent.messageContentData.getFile_url());
            }
            adapterMessage.notifyDataSetChanged();
            scorllToBottom();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the open-group marker that initData set.
        MyApplication.currentChatGrounpId = "";
    }
}
