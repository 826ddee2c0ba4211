package com.fendevik.ouyu.message.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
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
import com.fendevik.ouyu.bean.GrounpInfoBean;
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
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.ChatGrounpMessagecontView;
import com.fendevik.ouyu.view.MyProgressBar;
import com.google.protobuf.ByteString;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import de.hdodenhof.circleimageview.CircleImageView;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The group chat of a PK ("gid", with its PK "pkid"): the two sides' members talk while the PK
 * lasts. "owner" is the PK's creator and "iscreate" tells whether the user has just joined.
 * Messages are kept in the group message table and sent through the IM connection.
 */
public class ChatForPkGrounpActivity extends BaseActivity implements View.OnClickListener {
    TextView tvCancel;
    LinearLayout llBack;
    TextView tvTitle;
    ImageView ivShare;
    ImageView iiii;
    RelativeLayout rlNonet;
    RelativeLayout titleBar;
    ImageView ivVoice;
    ImageView ivMorecz;
    TextView txSend;
    RelativeLayout rlRighttt;
    EditText edTextinput;
    ImageView ivRecordIcon;
    RelativeLayout rlTouchTorecord;
    RelativeLayout rre;
    ImageView iv1;
    RelativeLayout rlPic;
    ImageView iv2;
    RelativeLayout rlPaise;
    ImageView iv3;
    RelativeLayout rlVedio;
    ImageView iv4;
    RelativeLayout rlLocation;
    RelativeLayout rlMore;
    LinearLayout rlBottom;
    RecyclerView rcv;
    RelativeLayout rlCcc;
    MyProgressBar paymentSeekbar;
    LinearLayout llTopicTimeshow;
    ImageView ivJuzheng;
    MyProgressBar paymentSeekbarPk;
    LinearLayout rlSeekpk;
    CircleImageView ivQunzhu;
    TextView txLeft;
    CircleImageView ivBeipkz;
    TextView txRight;
    RelativeLayout rlPkleft;
    RelativeLayout rlPkright;
    TextView txPs1;
    TextView txPs2;
    View vcc;
    ImageView ivzuo;
    ImageView ivrifht;
    TextView txDjscc;
    TextView txCannotchat;
    RelativeLayout rlInput;

    SharedPreferences sp;
    String uid = "";
    String chatUserId = "";
    String pkid = "";
    String owner = "";
    int iscreate = 0;
    int gcantalk = -1;
    String grounpcreater = "";
    long qunsytime = 0L;
    long grounpguoqitaime = 0L;
    int progress = 0;
    Timer timer;
    TimerTask task;
    Handler hdseekbar;
    private String sourcestr = "";
    private final List<GrounpMessageContentData> messageContentDatas = new ArrayList<>();
    private final ArrayList<String> imgs = new ArrayList<>();
    BaseQuickAdapter adapterMessage;
    LinearLayoutManager linearLayoutManager;
    GrounpConversationDao conversationDao;
    GrounpMessageContentDao messageContentDao;

    @Override
    public int getLayout() {
        return R.layout.activity_chatpkgrounp;
    }

    @Override
    public void initView() {
        paymentSeekbar.setTouch(false);
        paymentSeekbarPk.setTouch(false);
        edTextinput.setMaxLines(8);
        linearLayoutManager = new LinearLayoutManager(this);
        rcv.setLayoutManager(linearLayoutManager);
        adapterMessage = new BaseQuickAdapter<GrounpMessageContentData, BaseViewHolder>(R.layout.chatmessage_item, messageContentDatas) {
            @Override
            protected void convert(BaseViewHolder helper, GrounpMessageContentData item) {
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
        owner = getIntent().getStringExtra("owner");
        chatUserId = getIntent().getStringExtra("gid");
        pkid = getIntent().getStringExtra("pkid");
        iscreate = getIntent().getIntExtra("iscreate", 0);
        conversationDao = MyApplication.getInstance().getGrounpConversationDatabase().getGrounpConversationDao();
        messageContentDao = MyApplication.getInstance().getGrounpMessageContentDatabase().getGrounpMessageConentDao();
        rlNonet.setVisibility(Out.isNetworkConnected(mContext) ? View.GONE : View.VISIBLE);
        setTvTitle("#PK#");
        MyApplication.currentChatGrounpId = chatUserId;
        doGetUid();
        getGrounpInfo(chatUserId);
    }

    @Override
    public void setListener() {
        txSend.setOnClickListener(this);
        ivMorecz.setOnClickListener(this);
        edTextinput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                boolean empty = TextUtils.isEmpty(edTextinput.getText().toString().trim());
                ivMorecz.setVisibility(empty ? View.VISIBLE : View.GONE);
                txSend.setVisibility(empty ? View.GONE : View.VISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
    }

    final void getGrounpInfo(String grounId) {
        HashMap map = new HashMap();
        map.put("groupId", grounId);
        OkUtils.PostOk("/partygroupchat/detail", map, new MyOkCallback(this, mContext, hd) {
            @Override
            public void ReTry() {
                super.ReTry();
                getGrounpInfo(grounId);
            }

            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                GrounpInfoBean grounpInfoBean = JSON.parseObject(s, GrounpInfoBean.class);
                gcantalk = grounpInfoBean.getData().getGroupchat();
                if (gcantalk == 2) {
                    txCannotchat.setVisibility(View.VISIBLE);
                }
                grounpguoqitaime = grounpInfoBean.getData().getExpireTime() * 1000L;
                if (grounpInfoBean.getData().getState() == 1) {
                    qunsytime = grounpguoqitaime;
                    doDaojishi();
                } else {
                    llTopicTimeshow.setVisibility(View.GONE);
                }
                grounpcreater = grounpInfoBean.getData().getCreateUserId();
            }
        });
    }

    /**
     * Counts the PK's remaining time down each second, the bar full at 20 minutes.
     */
    final void doDaojishi() {
        llTopicTimeshow.setVisibility(View.VISIBLE);
        stop();
        showLeft();
        hdseekbar = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    qunsytime -= 1000L;
                    if (qunsytime <= 0L) {
                        stop();
                        llTopicTimeshow.setVisibility(View.GONE);
                        return;
                    }
                    showLeft();
                }
            }
        };
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                hdseekbar.sendEmptyMessage(1);
            }
        };
        timer.schedule(task, 1000L, 1000L);
    }

    private void showLeft() {
        int minute = (int) (qunsytime / 1000L / 60L);
        int second = (int) (qunsytime / 1000L % 60L);
        txDjscc.setText("PK倒计时：" + (minute < 10 ? "0" + minute : "" + minute) + " '" + (second < 10 ? "0" + second : "" + second) + " ' '");
        progress = (int) (qunsytime / 1200L);
        paymentSeekbar.setProgress(progress);
    }

    final void stop() {
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
        task = null;
    }

    private void clickPage(View v) {
        if (v == txSend) {
            if (TextUtils.isEmpty(edTextinput.getText().toString().trim())) {
                Out.toastShort(mContext, "请输入聊天内容！");
            } else if (gcantalk == 2) {
                Out.toastShort(mContext, "当前群聊已禁言！");
            } else if (!TextUtils.isEmpty(uid)) {
                sendMsg(edTextinput.getText().toString());
            }
        } else if (v == ivMorecz) {
            rlMore.setVisibility(rlMore.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Shows a text message at once, stores it with the group's conversation and sends it.
     */
    public void sendMsg(String content) {
        Probufmessage.FPMessage.Builder builder = Probufmessage.FPMessage.newBuilder();
        long localmsgId = System.currentTimeMillis();
        builder.setFrom(uid);
        builder.setTo(chatUserId);
        builder.setType(Probufmessage.MessageType.GROUP);
        builder.setTimestamp("" + System.currentTimeMillis() * 1000);
        builder.setMsgId(localmsgId);
        builder.setGroupSender(uid);
        Probufmessage.MessageBody.Builder b = Probufmessage.MessageBody.newBuilder();
        b.setText(content);
        b.setType(Probufmessage.BodyType.TEXT);
        builder.setBody(b);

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
        if (!(!NettyTcpClient.getInstance().isClosed() && IMSClientBootstrap.getInstance().isActive())) {
            data.setSendStatus("fail");
        } else {
            data.setSendStatus("0");
        }
        messageContentDao.insert(data);
        messageContentDatas.add(data);
        adapterMessage.notifyDataSetChanged();

        List<GrounpConversationData> conversations = conversationDao.getConverstaionByFromId(chatUserId, uid);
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
        edTextinput.setText("");
    }

    private void doSetExt() {
        SendGrounpMessageExtBean eb = new SendGrounpMessageExtBean();
        SendGrounpMessageExtBean.GrounpInfo grounpInfo = new SendGrounpMessageExtBean.GrounpInfo();
        grounpInfo.setGrounpid(chatUserId);
        grounpInfo.setTag("PK");
        grounpInfo.setType(3);
        grounpInfo.setExpiretime(grounpguoqitaime);
        grounpInfo.setGrounpcreater(grounpcreater);
        SendGrounpMessageExtBean.SenderInfo sendInfo = new SendGrounpMessageExtBean.SenderInfo();
        sendInfo.setName(UserInfo.nickname);
        sendInfo.setUserIcon(UserInfo.avatar);
        sendInfo.setUserId(uid);
        SendGrounpMessageExtBean.PkInfo pkInfo = new SendGrounpMessageExtBean.PkInfo();
        pkInfo.setPkId(pkid);
        pkInfo.setPkcreater(owner);
        eb.setGrounp(grounpInfo);
        eb.setSender(sendInfo);
        eb.setPkinfo(pkInfo);
        sourcestr = gson.toJson(eb);
    }

    /**
     * Sends a message: the body AES-encrypted with a random key, the key RSA-encrypted with the
     * server's public key.
     */
    private void sendProtobufMsg(Probufmessage.FPMessage.Builder fpMsg, int flag) {
        fpMsg.setExt(sourcestr);
        Probufmessage.MessageBase.Builder baseBuilder = Probufmessage.MessageBase.newBuilder();
        String keyvalue = RsaUtils.randomStr(32);
        try {
            byte[] content = AES.AES_cbc_encrypt(fpMsg.build().toByteArray(), keyvalue.getBytes(), keyvalue.substring(0, 16).getBytes());
            baseBuilder.setContent(ByteString.copyFrom(content));
            String key = UserInfo.Rsakey.replace("-----BEGIN PUBLIC KEY-----", "").replace("-----END PUBLIC KEY-----", "");
            baseBuilder.setKey(ByteString.copyFrom(MyphpRsa.encryptData(keyvalue, MyphpRsa.getPublicKey(key))));
            MessageProcessor.getInstance().sendMsg(baseBuilder.build(), flag);
        } catch (Exception e) {
            Out.toastShort(mContext, "当前网络未连接，请检查网络连接情况！");
        }
    }

    private void bindConvert(BaseViewHolder helper, GrounpMessageContentData data, int position) {
        LinearLayout llCc = helper.getView(R.id.ll_cc);
        llCc.removeAllViews();
        int left = 1;
        String nickname = "";
        String headicon = "";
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
                adapterMessage, 0, owner, ""));
    }

    private void doGetUid() {
        OkUtils.PostOk("/user/userinfo", null, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                try {
                    UserInfoBean userInfoBean = gson.fromJson(s, UserInfoBean.class);
                    uid = userInfoBean.getData().getUser_id();
                    sp.edit().putString("uid", uid).commit();
                    getLocaiMessage();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    private void getLocaiMessage() {
        List<GrounpConversationData> conversations = conversationDao.getConverstaionByFromId(chatUserId, uid);
        if (conversations.size() > 0) {
            conversations.get(0).setUnreadCount(0);
            conversationDao.update(conversations.get(0));
            EventBus.getDefault().post(new MyMessageEvent("refreshCountGrounp"));
        }
        messageContentDatas.clear();
        messageContentDatas.addAll(messageContentDao.getMessagesForOne(uid, chatUserId));
        for (GrounpMessageContentData data : messageContentDatas) {
            if ("3".equals(data.getMessageType())) {
                imgs.add(TextUtils.isEmpty(data.getLocal_url()) ? data.getFile_url() : data.getLocal_url());
            }
        }
        adapterMessage.notifyDataSetChanged();
        scorllToBottom();
    }

    final void scorllToBottom() {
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
        if (!"1".equals(myMessageDataEnvent.mytype) && chatUserId.equals(myMessageDataEnvent.messageContentData.getGrounpId())) {
            messageContentDatas.add(myMessageDataEnvent.messageContentData);
            if ("3".equals(myMessageDataEnvent.messageContentData.getMessageType())) {
                imgs.add(myMessageDataEnvent.messageContentData.getFile_url());
            }
            adapterMessage.notifyDataSetChanged();
            scorllToBottom();
        }
    }

    private void createPage(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().post(new MyMessageEvent("shuaxinmappk"));
    }

    private void destroyPage() {
        super.onDestroy();
        MyApplication.currentChatGrounpId = "";
        stop();
    }

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ChatForPkGrounpActivity.java", ChatForPkGrounpActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForPkGrounpActivity", "android.view.View", "v", "", "void"), 0);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.fendevik.ouyu.message.ui.activity.ChatForPkGrounpActivity", "", "", "", "void"), 0);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.fendevik.ouyu.message.ui.activity.ChatForPkGrounpActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 0);
    }

    static final void onClick_aroundBody0(ChatForPkGrounpActivity activity, View v, JoinPoint joinPoint) {
        activity.clickPage(v);
    }

    // Click is routed through the Sensors Analytics trace aspect
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            Object[] state = {this, v, joinPoint};
            TraceAspect.aspectOf().onClick(new ChatForPkGrounpActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void onDestroy_aroundBody2(ChatForPkGrounpActivity activity, JoinPoint joinPoint) {
        activity.destroyPage();
    }

    // Page close is routed through the Sensors Analytics trace aspect
    @Override
    protected void onDestroy() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            Object[] state = {this, joinPoint};
            TraceAspect.aspectOf().pageClose(new ChatForPkGrounpActivity$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void onCreate_aroundBody4(ChatForPkGrounpActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.createPage(savedInstanceState);
    }

    // Page open is routed through the Sensors Analytics trace aspect
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, savedInstanceState);
            Object[] state = {this, savedInstanceState, joinPoint};
            TraceAspect.aspectOf().pageOpen(new ChatForPkGrounpActivity$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Throws any Throwable, checked ones included, unwrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
