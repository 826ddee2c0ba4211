/*
 * Specialises the group chat for a PK group. initData takes the group, PK and owner ids from the
 * intent in place of the parent's "data" bundle, loads the user and local messages through the
 * parent, then asks the server for the group. Text goes out through the parent's sendMsg, which
 * calls the overridden doSetExt so each message carries the PK id and creator, while leader()
 * makes message views mark that creator. A one-second Timer posts to a main-thread Handler that
 * counts qunsytime down and redraws the countdown, and stop() ends it on restart and on destroy.
 * Clicks, creation and destruction pass through the Sensors Analytics aspect before reaching
 * clickPage, createPage and destroyPage.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.AmousListInfoBean;
import com.fendevik.ouyu.bean.ChangeNickBean;
import com.fendevik.ouyu.bean.PkDetailBean;
import com.fendevik.ouyu.bean.WalletInfobean;
import com.fendevik.ouyu.bean.SendGrounpMessageExtBean;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.fendevik.ouyu.roomdata.GrounpConversationData;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.ChangeNameAndHeadIconDialog;
import com.fendevik.ouyu.view.MyProgressBar;
import com.fendevik.ouyu.view.PkguizeDialog;
import com.fendevik.ouyu.view.ShareShowDialog;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import de.hdodenhof.circleimageview.CircleImageView;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

/**
 * The group chat of a PK ("gid", with its PK "pkid"): the two sides' members talk while the PK
 * lasts. "owner" is the PK's creator and "iscreate" tells whether the user has just joined.
 * Messages are kept in the group message table and sent through the IM connection.
 */
public class ChatForPkGrounpActivity extends ChatGrounpActivity {
    TextView tvCancel;
    LinearLayout llBack;
    TextView tvTitle;
    ImageView ivShare;
    ImageView iiii;
    RelativeLayout rlNonet;
    RelativeLayout titleBar;
    TextView txSend;
    RelativeLayout rlRighttt;
    ImageView ivRecordIcon;
    RelativeLayout rre;
    ImageView iv1;
    ImageView iv2;
    ImageView iv3;
    ImageView iv4;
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

    String pkid = "";
    String owner = "";
    int iscreate = 0;
    /**
     * clickPage refuses to send while this is 2. It starts at -1, which allows sending.
     */
    int gcantalk = -1;
    /**
     * Remaining PK time in milliseconds. Each timer tick takes 1000 off it, and showLeft turns it
     * into the text and the bar.
     */
    long qunsytime = 0L;
    /**
     * Written into every message's ext as the group's expire time.
     */
    long grounpguoqitaime = 0L;
    int progress = 0;
    Timer timer;
    TimerTask task;
    /**
     * Created in doDaojishi on the thread that calls it. The TimerTask posts to it so the
     * countdown views change on that thread and not on the Timer's thread.
     */
    Handler hdseekbar;
    /** The PK's two sides, as /partypk/detail answers them. */
    PkDetailBean.DataBean pkDetailInfo;
    int grounptype = 3;
    /**
     * The anonymous identity id, name and picture. doChangeSfk replaces all three whenever the
     * server grants a new card.
     */
    String anonymousId = "";
    String anonymousNick = "";
    String anomynmouHead = "";
    int showNickc = 0;
    ChangeNameAndHeadIconDialog changeNameAndHeadIconDialog;
    ShareShowDialog shareShowDialog;
    List<GrounpConversationData> conversationDatas;

    @Override
    public int getLayout() {
        return R.layout.activity_chatpkgrounp;
    }

    @Override
    public void initView() {
        // Both bars only display progress, so touch input is turned off before the parent sets up
        // the list.
        paymentSeekbar.setTouch(false);
        paymentSeekbarPk.setTouch(false);
        edTextinput.setMaxLines(8);
        super.initView();
    }

    @Override
    public void initData() {
        sp = getSharedPreferences("ouyu", Context.MODE_PRIVATE);
        // The stored uid is only a first value; doGetUid overwrites it with the id the server
        // returns.
        uid = sp.getString("uid", "");
        owner = getIntent().getStringExtra("owner");
        chatUserId = getIntent().getStringExtra("gid");
        pkid = getIntent().getStringExtra("pkid");
        iscreate = getIntent().getIntExtra("iscreate", 0);
        conversationDao = MyApplication.getInstance().getGrounpConversationDatabase().getGrounpConversationDao();
        messageContentDao = MyApplication.getInstance().getGrounpMessageContentDatabase().getGrounpMessageConentDao();
        // The no-network banner reflects the connection only at the moment the page opens.
        rlNonet.setVisibility(Out.isNetworkConnected(mContext) ? View.GONE : View.VISIBLE);
        setTvTitle("#PK#");
        // The parent's onDestroy resets this marker to "" when the page closes.
        MyApplication.currentChatGrounpId = chatUserId;
        // Loads the user and then the stored messages of chatUserId, so chatUserId must be set
        // before this call.
        doGetUid();
        getGrounpInfo(chatUserId);
        if (iscreate == 1) {
            // the PK's rules; their button leads to the user's identity card
            PkguizeDialog pkguizeDialog = new PkguizeDialog(mContext);
            pkguizeDialog.show();
            pkguizeDialog.getTxZdl().setOnClickListener(new ChatForPkGrounpActivity$11(this, pkguizeDialog));
        }
    }

    @Override
    public void setListener() {
        // Both views go through onClick and the aspect to clickPage.
        txSend.setOnClickListener(this);
        ivMorecz.setOnClickListener(this);
        ivJuzheng.setOnClickListener(new ChatForPkGrounpActivity$15(this));
        ivShare.setOnClickListener(new ChatForPkGrounpActivity$16(this));
        rlPkleft.setOnClickListener(new ChatForPkGrounpActivity$19(this));
        rlPkright.setOnClickListener(new ChatForPkGrounpActivity$20(this));
        edTextinput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Text that is only whitespace counts as empty. Empty input shows the more button
                // in place of the send button, and typing swaps them back.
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
        // The callback gets the activity, context, handler and group id so that it can call back
        // into this page.
        OkUtils.PostOk("/partygroupchat/detail", map, new ChatForPkGrounpActivity$8(this, this, mContext, hd, grounId));
    }

    /** The PK's two sides; a tap on either's picture opens that user's page. */
    final void getPkInfo(String id, int flag) {
        HashMap map = new HashMap();
        map.put("id", id);
        OkUtils.PostOk("/partypk/detail", map, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                // Each success replaces pkDetailInfo and re-creates both picture listeners, so a
                // tap always opens the ids of the latest answer.
                pkDetailInfo = gson.fromJson(s, PkDetailBean.class).getData();
                txLeft.setText(pkDetailInfo.getCreatorNickname());
                txRight.setText(pkDetailInfo.getReceiverNickname());
                Glide.with(mContext).load(pkDetailInfo.getCreatorAvatar()).into(ivQunzhu);
                Glide.with(mContext).load(pkDetailInfo.getReceiverAvatar()).into(ivBeipkz);
                ivQunzhu.setOnClickListener(new ChatForPkGrounpActivity$29(ChatForPkGrounpActivity.this, pkDetailInfo.getCreatorId()));
                ivBeipkz.setOnClickListener(new ChatForPkGrounpActivity$29(ChatForPkGrounpActivity.this, pkDetailInfo.getReceiverId()));
            }

            @Override
            public void ReTry() {
                super.ReTry();
                getPkInfo(id, flag);
            }
        });
    }

    /** A vote for one side of the PK. */
    final void doToupiao(String userId) {
        HashMap map = new HashMap();
        // The PK voted on is always the page's own pkid; only the chosen side's user id comes from
        // the caller.
        map.put("id", pkid);
        map.put("userId", userId);
        OkUtils.PostOk("/partypk/vote", map, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                Out.toastShort(mContext, "操作成功！");
                // Reloads the PK after the vote so that the sides' names and pictures show the new
                // state.
                getPkInfo(pkid, 1);
            }
        });
    }

    final void getNiming(String grounId) {
        HashMap map = new HashMap();
        map.put("groupId", grounId);
        // The callback gets the activity, context, handler and group id.
        OkUtils.PostOk("/partygroupchatmember/getGroupMemberCard", map, new ChatForPkGrounpActivity$6(this, this, mContext, hd, grounId));
    }

    final void getMyWalletInfo() {
        OkUtils.PostOk("/balance/getMyWallet", null, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                WalletInfobean wallet = gson.fromJson(s, WalletInfobean.class);
                // Changing the card for diamonds needs at least 10 diamonds. For example, a
                // balance of "10" calls doChangeSfk("1") and a balance of "9" only shows a toast.
                // A balance that is not a number throws NumberFormatException.
                if (Integer.parseInt(wallet.getData().getDiamond()) >= 10) {
                    doChangeSfk("1");
                } else {
                    Out.toastShort(mContext, "钻石余额不足！");
                }
            }
        });
    }

    /** Takes another anonymous identity: operate 1 for diamonds, 2 after a share. */
    final void doChangeSfk(String operate) {
        HashMap map = new HashMap();
        map.put("operate", operate);
        map.put("groupId", chatUserId);
        OkUtils.PostOk("/partygroupchatmember/modifyMemberCard", map, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                anonymousId = JSON.parseObject(s, ChangeNickBean.class).getData().getAnonymousId();
                // The new id is resolved through the app's anonymous-info cache. If the id is not
                // in the cache, the name and picture keep their previous values.
                AmousListInfoBean.AmousInfo amousInfo = MyApplication.getInstance().getAmousInfoById(anonymousId);
                if (amousInfo != null) {
                    anonymousNick = amousInfo.getNickname();
                    anomynmouHead = amousInfo.getAvatar();
                }
                // Only an open identity dialog is refreshed. Its change and share rows are hidden,
                // so the dialog cannot request a second change.
                if (changeNameAndHeadIconDialog != null) {
                    changeNameAndHeadIconDialog.getTxName().setText(anonymousNick);
                    Glide.with(mContext).load(anomynmouHead).into(changeNameAndHeadIconDialog.getCvHead());
                    changeNameAndHeadIconDialog.getRlDochange().setVisibility(View.GONE);
                    changeNameAndHeadIconDialog.getTxShare().setVisibility(View.GONE);
                }
            }
        });
    }

    /** The share dialog; flag 1 changes the identity card once a share is done. */
    final void doShare(int flag) {
        shareShowDialog = new ShareShowDialog(mContext, 1);
        // The dialog is shown first. Its handlers are attached 200 ms later by the posted
        // runnable, which also receives flag.
        new XPopup.Builder(mContext).asCustom(shareShowDialog).show();
        hd.postDelayed(new ChatForPkGrounpActivity$50(this, flag), 200L);
    }

    final void getUserInfo(String userId) {
        startActivity(new Intent(mContext, PersonHomePageActivity.class).putExtra("uid", userId));
    }

    /**
     * Counts the PK's remaining time down each second, the bar full at 20 minutes.
     */
    final void doDaojishi() {
        llTopicTimeshow.setVisibility(View.VISIBLE);
        // Cancels any countdown already running, so a second call never leaves two timers draining
        // qunsytime.
        stop();
        // Draws the current time at once, so the text is not stale for the first second.
        showLeft();
        hdseekbar = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    qunsytime -= 1000L;
                    // For example, 1500 ms left becomes 500 and shows 00 '00. The next tick goes
                    // to -500, stops the timer and hides the row.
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
        // The first tick comes after one second and then one comes every second.
        timer.schedule(task, 1000L, 1000L);
    }

    private void showLeft() {
        // Minutes and seconds come from whole seconds, each padded to two digits. For example,
        // 605000 ms gives 10 and 5, shown as "10 '05".
        int minute = (int) (qunsytime / 1000L / 60L);
        int second = (int) (qunsytime / 1000L % 60L);
        txDjscc.setText("PK倒计时：" + (minute < 10 ? "0" + minute : "" + minute) + " '" + (second < 10 ? "0" + second : "" + second) + " ' '");
        // One unit per 1.2 s. For example, 605000 / 1200 = 504, so 20 minutes (1,200,000 ms) gives
        // 1000.
        progress = (int) (qunsytime / 1200L);
        paymentSeekbar.setProgress(progress);
    }

    final void stop() {
        // Safe to call when no timer exists. The fields are nulled so doDaojishi always builds
        // fresh ones.
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
        task = null;
    }

    private void clickPage(View v) {
        if (v == txSend) {
            // Checks run in order: empty text first, then a muted group, then a known uid. With an
            // empty uid nothing is sent and no toast is shown.
            if (TextUtils.isEmpty(edTextinput.getText().toString().trim())) {
                Out.toastShort(mContext, "请输入聊天内容！");
            } else if (gcantalk == 2) {
                Out.toastShort(mContext, "当前群聊已禁言！");
            } else if (!TextUtils.isEmpty(uid)) {
                sendMsg(edTextinput.getText().toString());
            }
        } else if (v == ivMorecz) {
            // Toggles the more panel on each tap.
            rlMore.setVisibility(rlMore.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }


    @Override
    void doSetExt() {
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

    @Override
    String leader() {
        return owner;
    }

    private void createPage(Bundle savedInstanceState) {
        // The parent's onCreate runs first, and then the event is posted.
        super.onCreate(savedInstanceState);
        EventBus.getDefault().post(new MyMessageEvent("shuaxinmappk"));
    }

    private void destroyPage() {
        super.onDestroy();
        // Stopping the timer here keeps the Timer thread from posting to the countdown views after
        // the page is gone.
        stop();
    }

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;

    static {
        // The join-point descriptions are built once, when the class loads, before any onCreate or
        // onClick can use them.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ChatForPkGrounpActivity.java", ChatForPkGrounpActivity.class);
        // Modifier codes follow java.lang.reflect.Modifier: "1" is public (onClick) and "4" is
        // protected (onDestroy, onCreate).
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForPkGrounpActivity", "android.view.View", "v", "", "void"), 0);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.fendevik.ouyu.message.ui.activity.ChatForPkGrounpActivity", "", "", "", "void"), 0);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.fendevik.ouyu.message.ui.activity.ChatForPkGrounpActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 0);
    }

    static final void onClick_aroundBody0(ChatForPkGrounpActivity activity, View v, JoinPoint joinPoint) {
        // The body the aspect runs when it proceeds. The closure calls it with the arguments
        // unpacked from state.
        activity.clickPage(v);
    }

    // Click is routed through the Sensors Analytics trace aspect
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            // Holds the activity, view and join point, in the order onClick_aroundBody0 takes
            // them.
            Object[] state = {this, v, joinPoint};
            TraceAspect.aspectOf().onClick(new ChatForPkGrounpActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Whatever the aspect or the body throws leaves unchanged, without a wrapper.
            throw rethrow(throwable);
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
            // Holds only the activity and join point, matching onDestroy_aroundBody2's parameters.
            Object[] state = {this, joinPoint};
            TraceAspect.aspectOf().pageClose(new ChatForPkGrounpActivity$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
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
            // Holds the activity, bundle and join point, in onCreate_aroundBody4's parameter
            // order.
            Object[] state = {this, savedInstanceState, joinPoint};
            TraceAspect.aspectOf().pageOpen(new ChatForPkGrounpActivity$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws any Throwable, checked ones included, unwrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so a checked Throwable passes without
        // being declared. The RuntimeException return type lets callers write "throw
        // rethrow(...)".
        throw (T) thrown;
    }
}
