/*
 * Runs the group chat screen for a topic or activity group. It loads the group details over HTTP,
 * shows a member strip and an optional countdown, keeps the message list in local DAO tables, and
 * sends text, image, video, voice and location messages over the IM socket. Every outgoing message
 * is first written as a local row whose localmsgId is reused as the protobuf msgId, so server
 * updates (myEventBusMessage) and failures (markSendFail) find the same row again. Media follow a
 * chain: getOSS fetches upload credentials, doInitOss builds a client on a worker thread,
 * upLoadAvatar uploads, and the success callback posts back to hd to send the message. Shared
 * fields such as uid, chatUserId, rid, grounpcreater, anonymousId and sourcestr are filled by
 * initData and the network callbacks and read by every send path. Local history loads only after
 * doGetUid has returned the server's uid.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cktim.camera2library.Camera2Config;
import com.belletor.im.netty.NettyTcpClient;
import com.belletor.im.protobuf.Probufmessage;
import com.belletor.im.utils.AES;
import com.belletor.im.utils.MyphpRsa;
import com.belletor.im.utils.RsaUtils;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.activity.ui.TopicActDetailActivity;
import com.fendevik.ouyu.activity.ui.TopicDetailActivity;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.ActivityInfoBean;
import com.fendevik.ouyu.bean.AmousListInfoBean;
import com.fendevik.ouyu.bean.ChangeNickBean;
import com.fendevik.ouyu.bean.ChatSourceData;
import com.fendevik.ouyu.bean.GrounpInfoBean;
import com.fendevik.ouyu.bean.GrounpTopicDetailBean;
import com.fendevik.ouyu.bean.JustGrounpIDBean;
import com.fendevik.ouyu.bean.MyAmousInfoBean;
import com.fendevik.ouyu.bean.OSSBean;
import com.fendevik.ouyu.bean.SendGrounpMessageExtBean;
import com.fendevik.ouyu.bean.UserInfoBean;
import com.fendevik.ouyu.bean.WalletInfobean;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.data.MyGrounpMessageDataEnvent;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.data.MyMessageFromSeverEvent;
import com.fendevik.ouyu.im.IMSClientBootstrap;
import com.fendevik.ouyu.im.MessageProcessor;
import com.fendevik.ouyu.im.event.CEventCenter;
import com.fendevik.ouyu.im.event.I_CEventListener;
import com.fendevik.ouyu.news.ui.activity.CameraRecordActivity;
import com.fendevik.ouyu.oss.Config;
import com.fendevik.ouyu.qiaoyu.view.GrounpMemberPersonView;
import com.fendevik.ouyu.qiaoyu.view.ScrollViewCustom;
import com.fendevik.ouyu.request.GetOSSRequest;
import com.fendevik.ouyu.roomdata.GrounpConversationDao;
import com.fendevik.ouyu.roomdata.GrounpConversationData;
import com.fendevik.ouyu.roomdata.GrounpMessageContentDao;
import com.fendevik.ouyu.roomdata.GrounpMessageContentData;
import com.fendevik.ouyu.roomdata.MessageContentData;
import com.fendevik.ouyu.utils.BitmapUtil;
import com.fendevik.ouyu.utils.DeviceUuidUtils;
import com.fendevik.ouyu.utils.GlideEngine;
import com.fendevik.ouyu.utils.KeyboardChangeListener;
import com.fendevik.ouyu.utils.KeyboardStatusDetector;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.utils.PictureStyleUtils;
import com.fendevik.ouyu.utils.TimeUtil;
import com.fendevik.ouyu.view.ChangeNameAndHeadIconDialog;
import com.fendevik.ouyu.view.ChatGrounpMessagecontView;
import com.fendevik.ouyu.view.ChatMoreDialog;
import com.fendevik.ouyu.view.CommonDialog;
import com.fendevik.ouyu.view.DialogAgreeOrRejectPubulish;
import com.fendevik.ouyu.view.DialogApplyPubulish;
import com.fendevik.ouyu.view.GrounpCaozuoDialog;
import com.fendevik.ouyu.view.JubaoDialog;
import com.fendevik.ouyu.view.MyProgressBar;
import com.fendevik.ouyu.view.PkResultDialog;
import com.fendevik.ouyu.view.ShareShowDialog;
import com.fendevik.ouyu.view.VoiceRecordingByTouchToMp3Dialog;
import com.google.gson.Gson;
import com.google.protobuf.ByteString;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Listens to CEventCenter topics through I_CEventListener and to bottom-bar button clicks through
 * View.OnClickListener; those clicks end in clickPage after passing the trace aspect in onClick.
 */
public class ChatForTopicGrounpActivity extends BaseActivity implements I_CEventListener, View.OnClickListener {

    @BindView(R.id.iiii)
    ImageView ivExtra;
    @BindView(R.id.title_bar)
    LinearLayout titleBar;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.hsv)
    ScrollViewCustom hsv;
    @BindView(R.id.ed_textinput)
    EditText edTextinput;
    /**
     * Send button; afterTextChanged shows it only while the trimmed input is non-empty, and hides
     * ivMorecz at the same time.
     */
    @BindView(R.id.tx_send)
    TextView txSend;
    /**
     * Opens the extra panel rlMore; it takes the send button's place while the input is empty.
     */
    @BindView(R.id.iv_morecz)
    ImageView ivMorecz;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.rl_input)
    RelativeLayout rlInput;
    /**
     * Entries of the extra panel: rlPic opens the image picker, rlVedio the video picker and
     * rlLocation the map screen, all handled in clickPage.
     */
    @BindView(R.id.rl_pic)
    RelativeLayout rlPic;
    @BindView(R.id.rl_vedio)
    RelativeLayout rlVedio;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;
    @BindView(R.id.rl_bottom)
    LinearLayout rlBottom;
    /**
     * Extra-actions panel; it closes when the keyboard appears, when the list or a row is touched,
     * and when voice mode starts, and opens only from ivMorecz.
     */
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    /**
     * Hold-to-record area that replaces the text box in voice mode; its touch listener in
     * setListener drives the recording dialog.
     */
    @BindView(R.id.rl_touch_torecord)
    RelativeLayout rlTouchTorecord;
    @BindView(R.id.iv1)
    ImageView ivSlot1;
    @BindView(R.id.iv2)
    ImageView ivSlot2;
    @BindView(R.id.iv3)
    ImageView ivSlot3;
    @BindView(R.id.iv4)
    ImageView ivSlot4;
    /**
     * Countdown bar filled by doDaojishi on a 0 to 1000 scale, where 1000 stands for twenty
     * minutes remaining.
     */
    @BindView(R.id.payment_seekbar)
    MyProgressBar paymentSeekbar;
    /**
     * Horizontal strip of member views, cleared and rebuilt by bindTopicInfo or bindActyInfo; its
     * child count decides whether the left scroll hint hides at the left edge.
     */
    @BindView(R.id.ll_headcontent)
    LinearLayout llHeadcontent;
    @BindView(R.id.rl_ccc)
    RelativeLayout rlCcc;
    @BindView(R.id.ll_headview)
    LinearLayout llHeadview;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    /**
     * Left scroll hint of the member strip; rlYouhua below is the right one. The hsv scroll
     * callbacks toggle both, and rlYouhua also appears when a group has more than six members.
     */
    @BindView(R.id.iv_zuohua)
    ImageView ivZuohua;
    @BindView(R.id.tx_cyrstopic)
    TextView txCyrstopic;
    @BindView(R.id.rl_youhua)
    RelativeLayout rlYouhua;
    @BindView(R.id.rl_righttt)
    RelativeLayout rlRighttt;
    @BindView(R.id.iv_record_icon)
    ImageView ivRecordIcon;
    /**
     * Countdown text, written once per doDaojishi call as minutes and seconds with two digits
     * each.
     */
    @BindView(R.id.tx_djscc)
    TextView txDjscc;
    @BindView(R.id.iv_gotodetail)
    ImageView ivGotodetail;
    /**
     * Container of the countdown; getGrounpInfo shows it only for state 1 groups without a
     * gatherId.
     */
    @BindView(R.id.ll_topic_timeshow)
    LinearLayout llTopicTimeshow;
    @BindView(R.id.rl_paise)
    RelativeLayout rlPaise;
    @BindView(R.id.tx_gxq)
    TextView txGxq;
    @BindView(R.id.tx_gxqcount)
    TextView txGxqcount;
    @BindView(R.id.rl_ganxingqu)
    RelativeLayout rlGanxingqu;

    /**
     * Shown when the group detail reports groupchat 2; no code here hides it again.
     */
    @BindView(R.id.tx_cannotchat)
    TextView txCannotchat;
    /**
     * No-network banner, re-evaluated in initData, onResume and on the netmiss and netconect
     * events.
     */
    @BindView(R.id.rl_nonet)
    RelativeLayout rlNonet;

    @BindView(R.id.rre)
    RelativeLayout rlRelative;

    SharedPreferences sp;
    /**
     * Current user id, first read from the ouyu preferences and then replaced by doGetUid's server
     * answer. While it is empty, clickPage ignores send, picture, video and location clicks.
     */
    String uid = "";
    /**
     * Item count of the current upload batch; upLoadAvatar keeps uploading images while index is
     * below it. Camera results set 1, gallery picks the number of picked items.
     */
    int size = 9;
    private Vibrator vibrator;
    VoiceRecordingByTouchToMp3Dialog voiceRecordingForChatDialog;
    /**
     * Recorded voice file and its length in whole seconds as text; a length of "0" skips the
     * upload. vheight and vwidth keep the size of a picked video.
     */
    private String voicePath, voicetime, vheight, vwidth;
    int msgcount = 0;
    /**
     * Backing list of the message adapter; positions in it are adapter positions, which
     * bindConvert uses to compare each row's time with the row before it.
     */
    private List<GrounpMessageContentData> messageContentDatas = new ArrayList<>();
    BaseQuickAdapter adapterMessage;
    /**
     * Group id of this chat, from the "grounpId" extra or, when present, from "userIdpush". It is
     * the protobuf recipient and the key for every conversation and message lookup.
     */
    String chatUserId = "";
    /**
     * 1 for a topic group; any other value, including -1 when the extra is missing, is handled as
     * an activity group. It picks the detail endpoint, the detail screen, the countdown label and
     * the join-message wording.
     */
    int grounptype = 0;
    String grounptittle = "";
    String grounptag = "";
    /**
     * Creator user id from the group detail; compared with uid to decide who posts the opening
     * title message and which interest listener applies.
     */
    String grounpcreater = "";
    /**
     * Relation id of the topic or activity behind this group, from the group detail; refresh calls
     * and the detail screen use it.
     */
    String rid = "";
    /**
     * groupchat flag from the group detail, -1 until it loads; the value 2 shows txCannotchat.
     */
    int gcantalk = -1;

    ActivityInfoBean activityInfoBean;
    GrounpTopicDetailBean grounpTopicDetailBean;

    /**
     * Image paths and URLs of image rows in list order, handed to every message view;
     * getLocaiMessage rebuilds it and new image rows append to it.
     */
    ArrayList<String> imgs = new ArrayList<>();

    /**
     * Upload client, replaced by every doInitOss call on its worker thread before the upload that
     * uses it.
     */
    OSS oss;

    LinearLayoutManager linearLayoutManager;
    CommonDialog commonDialog;
    GrounpCaozuoDialog grounpCaozuoDialog;
    ChatMoreDialog newsMoreDialog;

    /**
     * Value of the "owner" extra, passed unchanged to each ChatGrounpMessagecontView.
     */
    private String owner;

    int ispublishtome = 0;
    /**
     * 1 when the screen was opened with "hindebottom" 1; the input bar is then collapsed and
     * hidden, and message views receive the flag.
     */
    private int flaghindbottom = 0;
    private int pf = 3;
    private String taskId = "";
    MediaPlayer player = null;
    /**
     * Countdown bar value in thousandths of twenty minutes, set by doDaojishi.
     */
    int progress = 0;
    /**
     * Remaining countdown in milliseconds, set from the detail's expireTime multiplied by 1000;
     * doDaojishi reads it for the first display.
     */
    long qunsytime = 0L;
    /**
     * The detail's expired value, copied into every outgoing ext as expiretime by doSetExt and
     * getUserInfo.
     */
    long grounpguoqitaime = 0L;
    /**
     * Handler that receives the timer's once-per-second message; doDaojishi replaces it on each
     * call.
     */
    Handler hdseekbar;

    /**
     * Lollipop and later draw the layout behind a black status bar with stable fullscreen flags;
     * KitKat alone gets translucent status and navigation bars; older versions keep the default.
     */
    protected void initSystemBarTint() {
        Window window = getWindow();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.BLACK);
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    /**
     * 底部导航栏隐藏
     */
    protected void hideBottomUIMenu() {
        //隐藏虚拟按键，并且全屏
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            // Immersive sticky keeps the bars hidden; a swipe from the edge shows them briefly and
            // they hide again without app code.
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }

    }


    @Override
    public int getLayout() {
        return R.layout.activity_chattopicgrounp;
    }

    @Override
    public void initView() {
        paymentSeekbar.setTouch(false);

        // The box grows to at most eight lines; longer text scrolls inside it.
        edTextinput.setMaxLines(8);
        linearLayoutManager = new LinearLayoutManager(this);

        rcv.setLayoutManager(linearLayoutManager);

        // The adapter holds messageContentDatas itself, so later adds, removes and clears on that
        // list only need a notify call.
        initAdapter();
    }

    TimerTask task;
    Timer timer;


    private void initAdapter() {
        // Every row is built in bindConvert; an exception there is swallowed so one bad row does
        // not stop the rest of the list from binding.
        adapterMessage = new BaseQuickAdapter<GrounpMessageContentData, BaseViewHolder>(R.layout.chatmessage_item, messageContentDatas) {
            @Override
            protected void convert(BaseViewHolder helper, GrounpMessageContentData item) {
                try {
                    if (item != null) {
                        bindConvert(helper, item, helper.getPosition());

                    }
                } catch (Exception e) {
                }

            }
        };
        adapterMessage.setHasStableIds(true);

        rcv.setAdapter(adapterMessage);
        // The list is still empty here; scorllToBottom posts its work, so it runs after the first
        // layout.
        scorllToBottom();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Connectivity is rechecked each time the screen returns to the foreground.
        if (!Out.isNetworkConnected(mContext)) {
            rlNonet.setVisibility(View.VISIBLE);
        } else {
            rlNonet.setVisibility(View.GONE);
        }

        try {
            // For a topic group with a known id, each resume refetches the anonymous card through
            // getNiming2 and the group detail, which also rebuilds the member strip and restarts
            // the countdown if it applies.
            if (!TextUtils.isEmpty(chatUserId) && grounptype == 1) {
                getNiming2(chatUserId);
                getGrounpInfo(chatUserId);
            }
        } catch (Exception e) {

        }
    }


    /**
     * Fetches this user's anonymous card for the group and resolves its nickname and avatar from
     * the app-wide anonymous list; ReTry repeats the call with the same id. Any parse or lookup
     * failure only prints, leaving the previous anonymous fields in place.
     */
    private void getNiming2(String chatUserId) {
        HashMap map = new HashMap();
        map.put("groupId", chatUserId);
        OkUtils.PostOk("/partygroupchatmember/getGroupMemberCard", map, new MyOkCallback(this, mContext, hd) {
            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
            }

            @Override
            public void ReTry() {
                super.ReTry();
                getNiming2(chatUserId);
            }

            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                try {
                    MyAmousInfoBean myAmousInfoBean = gson.fromJson(s, MyAmousInfoBean.class);
                    anonymousId = myAmousInfoBean.getData().getAnonymousId();
                    Out.out("我的匿名ID==" + anonymousId);

                    // If no entry comes back for the id, the next line throws and the catch keeps
                    // the old nickname and avatar.
                    AmousListInfoBean.AmousInfo amousInfo = MyApplication.getInstance().getAmousInfoById(anonymousId);
                    anonymousNick = amousInfo.getNickname();
                    anomynmouHead = amousInfo.getAvatar();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 1 when the screen opens on a just-created or reposted group. bindTopicInfo or bindActyInfo
     * then adds the opening title message once and resets it to 0.
     */
    int isCrate = 0;
    GrounpInfoBean grounpInfoBean = null;

    /**
     * This user's anonymous identity in a topic group: the id comes from the server, nickname and
     * avatar from the app-wide list. When anomynmouHead is set, own rows show these instead of the
     * real profile, and doSetExt puts the id into every outgoing ext.
     */
    String anonymousId = "";
    String anonymousNick = "";
    String anomynmouHead = "";

    /**
     * Paid flag from preferences, refreshed by doGetUid; only "1" allows opening a private chat
     * from the member strip.
     */
    private String isvip = "";

    @Override
    public void initData() {
        // The stored uid is read first so sending works before doGetUid brings the server value.
        sp = getSharedPreferences("ouyu", Context.MODE_PRIVATE);
        uid = sp.getString("uid", "");
        isCrate = getIntent().getIntExtra("iscreate", 0);
        owner = getIntent().getStringExtra("owner");
        chatUserId = getIntent().getStringExtra("grounpId");
        grounptag = getIntent().getStringExtra("grounptag");
        grounptittle = getIntent().getStringExtra("grounptittle");
        // A missing "grounptype" gives -1, which every check treats as an activity group.
        grounptype = getIntent().getIntExtra("grounptype", -1);
        conversationDao = MyApplication.getInstance().getGrounpConversationDatabase().getGrounpConversationDao();
        messageContentDao = MyApplication.getInstance().getGrounpMessageContentDatabase().getGrounpMessageConentDao();
        if (!Out.isNetworkConnected(mContext)) {
            rlNonet.setVisibility(View.VISIBLE);
        } else {
            rlNonet.setVisibility(View.GONE);
        }
        isvip = sp.getString("isvip", "");
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // Collapsing the bottom bar to 1 px and hiding it removes the input from view; message
        // views get flaghindbottom as well.
        if (getIntent().getIntExtra("hindebottom", 0) == 1) {
            flaghindbottom = 1;
            ViewGroup.LayoutParams layoutParams = rlBottom.getLayoutParams();
            layoutParams.height = 1;
            rlBottom.setVisibility(View.INVISIBLE);
        }

        commonDialog = new CommonDialog(mContext);

        // A screen opened from a push carries the group id in "userIdpush", which wins over
        // "grounpId"; this has to happen before the requests below read chatUserId.
        String stringExtra = getIntent().getStringExtra("userIdpush");
        if (!TextUtils.isEmpty(stringExtra)) {
            chatUserId = stringExtra;
        }

        // doGetUid runs in parallel with the group requests; local history loads only in its
        // success path (initAll), after uid holds the server's id.
        doGetUid();

        getGrounpInfo(chatUserId);
        // Anonymous identities exist only in topic groups.
        if (grounptype == 1) {
            getNiming(chatUserId);
        }

        isflagouyu = getIntent().getIntExtra("isouyu", 0);

        // Until the first doSetExt call, sourcestr holds a ChatSourceData JSON whose source is
        // "ouyu" when the "isouyu" extra is 1 and "normal" otherwise.
        chatSourceData = new ChatSourceData();
        if (isflagouyu == 1) {
            chatSourceData.setSource("ouyu");
        } else {
            chatSourceData.setSource("normal");
        }
        sourcestr = gson.toJson(chatSourceData);

        // MyApplication keeps this group id as the open chat until destroyPage resets it to an
        // empty string.
        MyApplication.currentChatGrounpId = chatUserId;

        // Title format is "#tag# title"; getGrounpInfo writes the same text again when details
        // arrive.
        setTvTitle("#" + grounptag + "# " + grounptittle);


        // Registration uses EVENTS; destroyPage unregisters with the same array.
        CEventCenter.registerEventListener(this, EVENTS);
    }

    private int isflagouyu = 0;
    /**
     * JSON ext written into outgoing messages and conversation rows. doSetExt rebuilds it from the
     * current group and sender fields, so its content depends on when doSetExt last ran.
     */
    private String sourcestr = "";
    ChatSourceData chatSourceData;


    @Override
    protected void onStop() {
        // Voice playback stops whenever the screen leaves the foreground; stop swallows its own
        // errors and the outer catch guards the rest.
        super.onStop();
        try {
            stop();
        } catch (Exception e) {

        }


    }

    /**
     * Loads the group detail and fans out from it: countdown, chat and interest views are set,
     * then the topic or activity behind the group is fetched. ReTry repeats with the same id.
     */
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
                grounpInfoBean = JSON.parseObject(s, GrounpInfoBean.class);
                setTvTitle("#" + grounptag + "# " + grounptittle);

                // State 2 hides the right scroll hint and both interest controls.
                if (grounpInfoBean.getData().getState() == 2) {
                    rlYouhua.setVisibility(View.GONE);
                    rlGanxingqu.setVisibility(View.GONE);
                    txGxqcount.setVisibility(View.GONE);
                }

                // Only groupchat 2 changes the view; other values leave txCannotchat as it was.
                gcantalk = grounpInfoBean.getData().getGroupchat();

                if (gcantalk == 2) {
                    txCannotchat.setVisibility(View.VISIBLE);
                }

                // The countdown runs only for groups without a gatherId and in state 1. Example:
                // expireTime 600 gives qunsytime 600000 ms, ten minutes, which doDaojishi shows as
                // half the bar.
                if (TextUtils.isEmpty(grounpInfoBean.getData().getGatherId())) {
                    if (grounpInfoBean.getData().getState() == 1) {
                        llTopicTimeshow.setVisibility(View.VISIBLE);
                        qunsytime = grounpInfoBean.getData().getExpireTime() * 1000;
                        doDaojishi();
                    } else {
                        llTopicTimeshow.setVisibility(View.GONE);
                    }
                }
                grounpguoqitaime = grounpInfoBean.getData().getExpired();


                // Topic groups never show the interest control. The relation id goes straight into
                // the request, while rid and grounpcreater are assigned just after it is queued;
                // bindTopicInfo and bindActyInfo compare members against grounpcreater when the
                // reply comes.
                if (grounptype == 1) {
                    rlGanxingqu.setVisibility(View.GONE);
                    getTopicInfo(grounpInfoBean.getData().getRelationId());
                } else {
                    getActivityInfo(grounpInfoBean.getData().getRelationId());
                }
                rid = grounpInfoBean.getData().getRelationId();
                grounpcreater = grounpInfoBean.getData().getCreateUserId();
            }

        });
    }

    /**
     * Same request as getNiming2, but the reply is handled by AnonIdCallback with this activity
     * and the group id; initData calls this one on open.
     */
    final void getNiming(String chatuserid) {
        HashMap map = new HashMap();
        map.put("groupId", chatuserid);
        // shows a new member the card of its anonymous identity, to change or share
        OkUtils.PostOk("/partygroupchatmember/getGroupMemberCard", map, new AnonIdCallback(this, this, mContext, hd, chatuserid));

    }

    /**
     * Reads the diamond balance: 10 or more calls doChangeSfk("1"), less shows a toast. Example:
     * "12" proceeds, "9" stops. A non-numeric balance throws in parseInt and is swallowed, so
     * nothing happens.
     */
    final void getMyWalletInfo() {
        OkUtils.PostOk("/balance/getMyWallet", null, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                try {
                    Gson gson2 = new Gson();
                    WalletInfobean gwalletIInfobean = gson2.fromJson(s, WalletInfobean.class);
                    int i = Integer.parseInt(gwalletIInfobean.getData().getDiamond());
                    if (i >= 10) {
                        doChangeSfk("1");
                    } else {
                        Out.toastShort(mContext, "钻石余额不足！");
                    }
                } catch (Exception ex) {

                }
            }

            @Override
            public void ReTry() {
                getMyWalletInfo();
            }
        });
    }

    /**
     * Asks the server to change this user's anonymous card; operate "1" follows the balance check
     * and "2" comes from the refreshchangenick event. The new anonymousId is resolved through the
     * app-wide list, shown in the card dialog, and the topic is refetched so the member strip
     * picks up the new identity.
     */
    final void doChangeSfk(String operate) {
        HashMap map = new HashMap();
        map.put("operate", operate);
        map.put("groupId", chatUserId);
        OkUtils.PostOk("/partygroupchatmember/modifyMemberCard", map, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);

                ChangeNickBean changeNickBean = JSON.parseObject(s, ChangeNickBean.class);
                anonymousId = changeNickBean.getData().getAnonymousId();
                AmousListInfoBean.AmousInfo amousInfo = MyApplication.getInstance().getAmousInfoById(anonymousId);
                anonymousNick = amousInfo.getNickname();
                anomynmouHead = amousInfo.getAvatar();

                // An open dialog is reused by updating its name and avatar, otherwise a new one is
                // shown. In both paths the change and share controls are hidden, so the dialog
                // only displays the result.
                if (changeNameAndHeadIconDialog == null || !changeNameAndHeadIconDialog.isShowing()) {
                    changeNameAndHeadIconDialog = new ChangeNameAndHeadIconDialog(mContext, anonymousNick, anomynmouHead);
                    changeNameAndHeadIconDialog.setCanceledOnTouchOutside(true);
                    changeNameAndHeadIconDialog.show();
                    changeNameAndHeadIconDialog.setCanceledOnTouchOutside(true);
                    changeNameAndHeadIconDialog.getRlDochange().setVisibility(View.GONE);
                    changeNameAndHeadIconDialog.getTxShare().setVisibility(View.GONE);
                } else {
                    changeNameAndHeadIconDialog.getTxName().setText(anonymousNick);
                    Glide.with(mContext).load(anomynmouHead).into(changeNameAndHeadIconDialog.getCvHead());
                    changeNameAndHeadIconDialog.getRlDochange().setVisibility(View.GONE);
                    changeNameAndHeadIconDialog.getTxShare().setVisibility(View.GONE);
                }
                getTopicInfo(rid);
            }

            @Override
            public void ReTry() {
                super.ReTry();
                doChangeSfk(operate);
            }
        });
    }

    /**
     * Fetches the topic detail into grounpTopicDetailBean and rebuilds the member strip; several
     * actions call it to refresh after a change.
     */
    final void getTopicInfo(String rid) {
        HashMap map = new HashMap();
        map.put("id", rid);
        OkUtils.PostOk("/partytopic/detail", map, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                grounpTopicDetailBean = JSON.parseObject(s, GrounpTopicDetailBean.class);
                bindTopicInfo(grounpTopicDetailBean.getData());

                // More than six members overflow the strip, so the right scroll hint appears; six
                // or fewer leave it as it was.
                if (grounpTopicDetailBean.getData().getMembers().size() > 6) {
                    rlYouhua.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void ReTry() {
                super.ReTry();
                getTopicInfo(rid);

            }
        });
    }

    /**
     * Activity counterpart of getTopicInfo: stores activityInfoBean, rebinds through bindActyInfo
     * and shows the right hint above six members.
     */
    final void getActivityInfo(String aid) {
        HashMap map = new HashMap();
        map.put("id", aid);
        OkUtils.PostOk("/partyactivity/basicInfo", map, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                activityInfoBean = JSON.parseObject(s, ActivityInfoBean.class);
                bindActyInfo();
                if (activityInfoBean.getData().getMembers().size() > 6) {
                    rlYouhua.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void ReTry() {
                super.ReTry();
                getActivityInfo(aid);

            }
        });
    }

    /**
     * Renders the participant count and one view per member, and on a fresh group adds the opening
     * title message.
     */
    private void bindTopicInfo(GrounpTopicDetailBean.GrounpTopicDetail grounpTopicDetail) {

        txCyrstopic.setText("共" + grounpTopicDetail.getMemberCount() + "人参与");


        llHeadcontent.removeAllViews();
        // First pass finds the creator's anonymous id, used to label the creator's simulated
        // opening message; the loop has no break, so the last matching member wins, and a creator
        // absent from the list leaves it empty.
        String creatrerAmosid = "";
        for (int v = 0; v < grounpTopicDetail.getMembers().size(); v++) {
            if (grounpcreater.equals(grounpTopicDetail.getMembers().get(v).getUserId())) {
                creatrerAmosid = grounpTopicDetail.getMembers().get(v).getAnonymousId();
                Out.out("找到了==" + grounpcreater + "=========" + uid + "===群主匿名==" + creatrerAmosid + "=====我的匿名==" + anonymousId);
            }
        }
        // Second pass builds the strip; each view gets the member's avatar, user id and anonymous
        // id.
        for (int i = 0; i < grounpTopicDetail.getMembers().size(); i++) {
            GrounpMemberPersonView grounpMemberPersonView = new GrounpMemberPersonView(mContext, grounpTopicDetail.getMembers().get(i).getAvatar(),
                    grounpTopicDetail.getMembers().get(i).getUserId(), grounpTopicDetail.getMembers().get(i).getAnonymousId());
            llHeadcontent.addView(grounpMemberPersonView);

            // Final copy of i so the click listener reads its own member.
            int finalI = i;
            grounpMemberPersonView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping yourself only toasts; with isvip other than "1" another toast
                    // appears; otherwise getUserInfo with f 1 opens a private chat or follows
                    // first.
                    if (grounpTopicDetail.getMembers().get(finalI).getUserId().equals(uid)) {
                        Out.toastShort(mContext, "自己不能与自己私聊！");
                        return;
                    }

                    if (!isvip.equals("1")) {
                        Out.toastShort(mContext, "暂时只有会员才可私聊");
                    } else {
                        getUserInfo(grounpTopicDetail.getMembers().get(finalI).getUserId(), 1,
                                grounpTopicDetail.getMembers().get(finalI).getAnonymousId());
                    }
                }
            });
        }
        // Only on a just-created group: the creator posts the title locally with lcore 3, stored
        // as sent and not put on the socket, while any other user gets a simulated received
        // message from the creator built by getUserInfo with f 2.
        if (isCrate == 1) {
            if (grounpcreater.equals(uid)) {
                sendMsg("#" + grounptag + "# " + grounptittle, 3);
                Out.out("执行一次模拟发消息");
            } else {
                Out.out("执行一次模拟收消息");
                getUserInfo(grounpcreater, 2, creatrerAmosid);
            }
        }
        // Reset so later refreshes through getTopicInfo do not add the opening message again.
        isCrate = 0;

    }


    /**
     * Shows the like count, wires the interest control by state, then rebuilds the member strip.
     * Activity members carry no anonymous ids.
     */
    private void bindActyInfo() {

        txGxqcount.setText("(" + activityInfoBean.getData().getLikeCount() + ")");
        // isLike "0" takes the first branch whatever the user's role; after that the creator gets
        // the manage listener and everyone else only a toast.
        if (activityInfoBean.getData().getIsLike().equals("0")) {
            txGxq.setText("感兴趣");
            // the creator gets the interested members, anyone else shows interest
            rlGanxingqu.setOnClickListener(new GroupOptionClickListener(this));
        } else if (uid.equals(grounpcreater)) {
            txGxq.setText("已感兴趣");
            rlGanxingqu.setOnClickListener(new GroupManageClickListener(this));
        } else {
            txGxq.setText("已感兴趣");
            rlGanxingqu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Out.toastShort(mContext, "已点赞");
                }
            });
        }


        llHeadcontent.removeAllViews();
        // An empty string is passed as the anonymous id because activities have none.
        for (int i = 0; i < activityInfoBean.getData().getMembers().size(); i++) {
            GrounpMemberPersonView grounpMemberPersonView = new GrounpMemberPersonView(mContext, activityInfoBean.getData().getMembers().get(i).getAvatar(),
                    activityInfoBean.getData().getMembers().get(i).getUserId(), "");
            llHeadcontent.addView(grounpMemberPersonView);
            // the member menu: profile, mention, remove, report
            grounpMemberPersonView.setOnClickListener(new ChatForTopicGrounpActivity$12(this, i));
        }
        // Same opening-message rule as bindTopicInfo, with no anonymous id for the creator.
        if (isCrate == 1) {
            if (grounpcreater.equals(uid)) {
                sendMsg("#" + grounptag + "# " + grounptittle, 3);
            } else {
                getUserInfo(grounpcreater, 2, "");
            }
        }
        isCrate = 0;
    }

    /**
     * Sends the interest action for the activity and this group, records the tracking event, then
     * reloads the activity so the count and listener reflect the new state.
     */
    final void doGanxingqu() {
        HashMap map = new HashMap();
        map.put("id", activityInfoBean.getData().getActivityId());
        map.put("groupId", chatUserId);
        OkUtils.PostOk("/partyactivity/interestedIn", map, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                CustomBuriedPoint.event("Oyu_circle_Like_AllType");
                Out.toastShort(mContext, "操作成功！");
                getActivityInfo(rid);
            }

            @Override
            public void ReTry() {
                super.ReTry();
                doGanxingqu();
            }
        });
    }

    /**
     * Follows a user in the context of this group and then refetches the topic, refreshing the
     * member strip.
     */
    final void doFollow(String userId) {
        HashMap map = new HashMap();
        map.put("user_id", userId);
        map.put("groupId", chatUserId);
        OkUtils.PostOk("/user/follow", map, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                getTopicInfo(rid);
            }

            @Override
            public void ReTry() {
                super.ReTry();
                doFollow(userId);
            }
        });
    }

    /**
     * Opens the report dialog; each of its five options only dismisses it.
     */
    final void doJubao(String userId) {
        JubaoDialog dialog = new JubaoDialog(mContext);
        dialog.show();
        dialog.getRlGgsr().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.getRlOther().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.getRlQqwf().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.getRlrsgj().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.getRlSqbl().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Starts or restarts the once-per-second countdown. The earlier timer and task are cancelled
     * first, so a repeated call from getGrounpInfo does not leave an older timer running.
     */
    final void doDaojishi() {
        llTopicTimeshow.setVisibility(View.VISIBLE);
        try {
            // timer and task are null on the first call; the catches absorb that.
            timer.cancel();
        } catch (Exception e) {
        }
        timer = null;
        try {
            task.cancel();
        } catch (Exception e) {
        }
        task = null;
        hdseekbar = null;
        timer = new Timer();
        // 剩余时间占20分钟的比例
        float rate = qunsytime / 1.2E06F;
        // Rounds the fraction to three places and scales it to the 0 to 1000 bar. Example: 300000
        // ms gives rate 0.25, formatted "0.250", progress 250. Locale.US keeps the decimal
        // separator a dot, so parseFloat works whatever the device locale.
        progress = (int) (Float.parseFloat(new DecimalFormat("0.000", new DecimalFormatSymbols(Locale.US)).format(rate)) * 1000.0F);
        // Whole minutes and leftover seconds; 125000 ms gives minute 2 and second 5, shown as "02"
        // and "05".
        int minute = (int) (qunsytime / 1000L / 60L);
        int second = (int) (qunsytime / 1000L % 60L);
        String minuteText;
        if (minute < 10) {
            minuteText = "0" + minute;
        } else {
            minuteText = "" + minute;
        }
        String secondText;
        if (second < 10) {
            secondText = "0" + second;
        } else {
            secondText = "" + second;
        }
        // Topic groups label the countdown as a topic countdown, other groups as an activity
        // countdown.
        if (grounptype == 1) {
            txDjscc.setText("话题倒计时：" + minuteText + " '" + secondText + " ' '");
        } else {
            txDjscc.setText("活动倒计时：" + minuteText + " '" + secondText + " ' '");
        }
        paymentSeekbar.setProgress(progress);
        // counts down each second; at the end the creator may release the topic again
        hdseekbar = new CountdownHandler(this);
        // The TimerTask runs on the Timer's own thread and only sends what 1 to hdseekbar, so view
        // updates happen on the handler's thread.
        task = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                hdseekbar.sendMessage(message);
            }
        };
        // First tick at once, then every 1000 ms until doDaojishi or destroyPage cancels the
        // timer.
        timer.schedule(task, 0L, 1000L);
    }

    /**
     * Reposts the topic and opens a fresh instance of this screen for the returned group, with
     * iscreate 1, type 1 and owner uid, so that instance runs the opening-message step.
     */
    final void doChongFa() {
        HashMap map = new HashMap();
        map.put("topId", rid);
        OkUtils.PostOk("/partytopic/repostTopic", map, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                JustGrounpIDBean justGrounpIDBean = gson.fromJson(s, JustGrounpIDBean.class);
                Out.toastShort(mContext, "重发成功！");
                Intent intent = new Intent();
                intent.setClass(mContext, ChatForTopicGrounpActivity.class);
                intent.putExtra("owner", uid);
                intent.putExtra("grounpId", justGrounpIDBean.getData().getGroupId());
                intent.putExtra("grounptag", grounptag);
                intent.putExtra("grounptittle", grounptittle);
                intent.putExtra("grounptype", 1);
                intent.putExtra("iscreate", 1);
                mContext.startActivity(intent);
            }

            @Override
            public void ReTry() {
                super.ReTry();
                doChongFa();
            }
        });
    }

    @Override
    public void setListener() {
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doShare(grounptype);
            }
        });
        // Closes the extra panel when the keyboard opens.
        new KeyboardChangeListener(this).setKeyBoardListener(new KeyboardChangeListener.KeyBoardListener() {
            @Override
            public void onKeyboardChange(boolean isShow, int keyboardHeight) {
                if (isShow) {
                    Out.out("键盘弹出");
                    rlMore.setVisibility(View.GONE);
                } else {
                    Out.out("键盘收起");
                }
            }
        });
        // Lifting the finger starts ScrollViewCustom's scroller task; returning false keeps the
        // default touch handling of the strip.
        hsv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    hsv.startScrollerTask();
                }
                return false;
            }
        });
        // Any scroll away from x 0 shows both hints; the stop callbacks below then narrow that
        // down by edge.
        hsv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollX > 0) {
                    ivZuohua.setVisibility(View.VISIBLE);
                    rlYouhua.setVisibility(View.VISIBLE);
                }
            }
        });
        hsv.setOnScrollStopListner(new ScrollViewCustom.OnScrollStopListner() {
            @Override
            public void onScrollToRightEdge() {
                ivZuohua.setVisibility(View.VISIBLE);
                rlYouhua.setVisibility(View.GONE);
            }

            @Override
            public void onScrollToMiddle() {
                ivZuohua.setVisibility(View.VISIBLE);
                rlYouhua.setVisibility(View.VISIBLE);
            }

            // At the left edge the left hint hides only when the strip holds more than six
            // members; with six or fewer both hints keep their state.
            @Override
            public void onScrollToLeftEdge() {
                if (llHeadcontent.getChildCount() > 6) {
                    ivZuohua.setVisibility(View.GONE);
                    rlYouhua.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScrollStoped() {
            }
        });
        // Keyboard check by window geometry. Example: root height 2000 and visible bottom 1200
        // differ by 800, above the 300 px threshold, so the panel closes and the list scrolls to
        // its end.
        edTextinput.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                // 可见区域底部与根布局高度相差较大时认为软键盘已弹出
                if (getWindow().getDecorView().getRootView().getHeight() - rect.bottom > 300) {
                    rlMore.setVisibility(View.GONE);
                    scorllToBottom();
                }
            }
        });
        // A click listener that does nothing still makes the panel clickable, so taps on it do not
        // fall through to views behind it.
        rlMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // These views share onClick, which reaches clickPage through the trace aspect.
        txSend.setOnClickListener(this);
        ivMorecz.setOnClickListener(this);
        ivVoice.setOnClickListener(this);
        rlPic.setOnClickListener(this);
        rlPaise.setOnClickListener(this);
        rlVedio.setOnClickListener(this);
        rlLocation.setOnClickListener(this);
        ivGotodetail.setOnClickListener(this);
        // Third keyboard listener; when the keyboard shows it scrolls to the latest message and
        // closes the panel.
        new KeyboardStatusDetector().registerView(edTextinput)
                .setmVisibilityListener(new KeyboardStatusDetector.KeyboardVisibilityListener() {
                    @Override
                    public void onVisibilityChanged(boolean keyboardVisible) {
                        if (keyboardVisible) {
                            Out.out("键盘出现AAA");
                            scorllToBottom();
                            rlMore.setVisibility(View.GONE);
                            Out.out("走这里小时AAACCCC！！！");
                        } else {
                            Out.out("键盘消失AAA");
                        }
                    }
                });
        // Swaps the more button for the send button once the trimmed text is non-empty;
        // whitespace-only input keeps the more button.
        edTextinput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(edTextinput.getText().toString().trim())) {
                    ivMorecz.setVisibility(View.VISIBLE);
                    txSend.setVisibility(View.GONE);
                } else {
                    ivMorecz.setVisibility(View.GONE);
                    txSend.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
        // Touching the list closes the panel and the keyboard; returning false lets the list
        // scroll as usual.
        rcv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (rlMore.getVisibility() == View.VISIBLE) {
                    rlMore.setVisibility(View.GONE);
                    Out.out("走这里小时DDDD！！！");
                }
                hindKeybord();
                return false;
            }
        });
        // Hold-to-talk: returning true claims the whole gesture, so MOVE and UP events reach this
        // listener too.
        rlTouchTorecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    // The press starts recording only when Out.isFastClick returns true; then the
                    // phone vibrates for 100 ms and the recording popup opens.
                    if (!Out.isFastClick()) {
                        Out.out("走这里");
                    } else {
                        vibrator.vibrate(100L);
                        // The dialog can also finish a recording itself through onOk, with the
                        // same check that a "0" length is not uploaded.
                        VoiceRecordingByTouchToMp3Dialog.OnOkListener onOkListener = new VoiceRecordingByTouchToMp3Dialog.OnOkListener() {
                            @Override
                            public void onOk(String path, String time) {
                                try {
                                    voicePath = path;
                                    voicetime = time;
                                    if (!voicetime.equals("0")) {
                                        getOSS("2");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        };
                        voiceRecordingForChatDialog = new VoiceRecordingByTouchToMp3Dialog(mContext, hd, onOkListener);
                        new XPopup.Builder(ChatForTopicGrounpActivity.this).asCustom(voiceRecordingForChatDialog).show();
                        // Recording starts 100 ms after the popup is shown.
                        hd.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                voiceRecordingForChatDialog.startRecord();
                            }
                        }, 100L);
                    }
                } else if (action == MotionEvent.ACTION_UP) {
                    // 上滑超过200像素松开则取消录音
                    if (0.0F - event.getY() > 200.0F) {
                        voiceRecordingForChatDialog.canCleReord();
                        Out.out("path==" + voiceRecordingForChatDialog.getPath());
                    } else {
                        try {
                            // Release within the limit stops recording; the length comes from the
                            // dialog's time label with "s" removed, e.g. "7s" becomes "7", and
                            // only non-zero lengths go to getOSS("2").
                            voiceRecordingForChatDialog.stopRecord();
                            voicePath = voiceRecordingForChatDialog.getPath();
                            voicetime = voiceRecordingForChatDialog.getTv_time().getText().toString().replace("s", "");
                            Out.out("录音返回：" + voicePath + "       vtime=" + voicetime);
                            if (!voicetime.equals("0")) {
                                getOSS("2");
                            }
                        } catch (Exception e) {
                        }
                    }
                } else if (action == MotionEvent.ACTION_MOVE) {
                    // getY is relative to this view, so the check is true when the finger is more
                    // than 200 px above its top, e.g. y -250 gives 250; the prompt switches
                    // between release-to-cancel and slide-to-cancel.
                    if (0.0F - event.getY() > 200.0F) {
                        voiceRecordingForChatDialog.setMsg("松开取消");
                    } else {
                        voiceRecordingForChatDialog.setMsg("上滑取消");
                    }
                }
                return true;
            }
        });
    }

    /**
     * Shows the share popup in mode 1; the type argument is only logged 200 ms later.
     */
    final void doShare(int type) {
        shareShowDialog = new ShareShowDialog(mContext, 1);
        new XPopup.Builder(mContext).asCustom(shareShowDialog).show();
        hd.postDelayed(new Runnable() {
            @Override
            public void run() {
                Out.out("share==" + type);
            }
        }, 200L);
    }

    ChangeNameAndHeadIconDialog changeNameAndHeadIconDialog;
    ShareShowDialog shareShowDialog;

    PkResultDialog pkResultDialog;

    MediaPlayer mPlayer;

    DialogApplyPubulish dialogApplyPubulish;
    DialogAgreeOrRejectPubulish dialogAgreeOrRejectPubulish;

    private void doGetUser() {

    }

    /**
     * Dispatches bottom-bar clicks by comparing v with each bound view; the if blocks are
     * independent rather than chained, but each view matches only one of them.
     */
    private void clickPage(View v) {
        // Sending needs non-blank text and a known uid; the text is sent untrimmed.
        if (v == txSend) {
            if (TextUtils.isEmpty(edTextinput.getText().toString().trim())) {
                Out.toastShort(mContext, "请输入聊天内容！");
            } else {
                Out.out("uid==" + uid);
                if (TextUtils.isEmpty(uid)) {
                    return;
                }
                sendMsg(edTextinput.getText().toString(), 0);
            }
        }
        if (v == rlPic) {
            if (TextUtils.isEmpty(uid)) {
                return;
            }
            // Opens the gallery for up to nine images, compressed, without camera or GIFs; the
            // result returns to onActivityResult under CHOOSE_REQUEST.
            PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                    .selectionMode(2)
                    .maxSelectNum(9).loadImageEngine(GlideEngine.createGlideEngine())
                    .isCamera(false).imageFormat(".png")
                    .isZoomAnim(true)
                    .isEnableCrop(false)
                    .compress(true)
                    .isGif(false)
                    .minimumCompressSize(10)
                    .setPictureStyle(PictureStyleUtils.getStyle())
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
        if (v == rlVedio) {
            if (TextUtils.isEmpty(uid)) {
                return;
            }
            // Opens the gallery for one video of at most 16 seconds under the same CHOOSE_REQUEST
            // code; onActivityResult tells videos from images by the .mp4 ending.
            PictureSelector.create(this).openGallery(PictureMimeType.ofVideo()).selectionMode(1)
                    .maxVideoSelectNum(1).videoMaxSecond(16).loadImageEngine(GlideEngine.createGlideEngine())
                    .isCamera(false).isZoomAnim(true).isEnableCrop(false)
                    .minimumCompressSize(10)
                    .setPictureStyle(PictureStyleUtils.getStyle())
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
        int i;

        // The camera screen opens only when every entry of permissions is already granted,
        // otherwise a toast asks for a restart. Static Camera2Config fields set clips of 2 to 15 s
        // and the save folders; onActivityResult reads a photo as resultCode 98 and a video as 99.
        if (v == rlPaise) {
            mPermissionList.clear();
            for (i = 0; i < permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    mPermissionList.add(permissions[i]);
                }
            }
            if (mPermissionList.isEmpty()) {
                Camera2Config.RECORD_MAX_TIME = 15;
                Camera2Config.RECORD_MIN_TIME = 2;
                Camera2Config.RECORD_PROGRESS_VIEW_COLOR = R.color.colorAccent;
                Camera2Config.PREVIEW_MAX_HEIGHT = 1000;
                Camera2Config.PATH_SAVE_VIDEO = "/storage/emulated/0/DCIM/Camera/";
                Camera2Config.PATH_SAVE_PIC = "/sdcard/Pictures/";
                Camera2Config.ENABLE_CAPTURE = true;
                Camera2Config.ENABLE_RECORD = true;
                CameraRecordActivity.start(this);
            } else {
                Out.toastShort(mContext, "请重启APP并同意相应权限，否则不能使用该功能！");
            }
            if (TextUtils.isEmpty(uid)) {
                return;
            }
        }
        if (v == rlLocation) {
            if (TextUtils.isEmpty(uid)) {
                return;
            }
            // The map screen reports lon, la and address back under code 41.
            goToNextActivity(MapToMsgShowActivity.class, 41);
        }
        // Toggles voice and text input: voice mode replaces the text box with the record area,
        // changes the icon and hides the keyboard; the other branch restores the text box.
        if (v == ivVoice) {
            if (TextUtils.isEmpty(uid)) {
                return;
            }
            rlMore.setVisibility(View.GONE);
            if (rlTouchTorecord.getVisibility() != View.VISIBLE) {
                ivVoice.setBackgroundResource(R.mipmap.ic_keyboard_grounp);
                rlTouchTorecord.setVisibility(View.VISIBLE);
                edTextinput.setVisibility(View.GONE);
                //隐藏键盘
                if (getWindow().peekDecorView() != null) {
                    InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    mInputMethodManager.hideSoftInputFromWindow(edTextinput.getWindowToken(), 0);
                }
                Out.out("设置隐藏键盘");
            } else {
                ivVoice.setBackgroundResource(R.mipmap.ic_voice_grounp);
                rlTouchTorecord.setVisibility(View.GONE);
                edTextinput.setVisibility(View.VISIBLE);
            }

        }
        // Topic groups open TopicDetailActivity with the nickname card flag, others
        // TopicActDetailActivity; both get rid as "topic_id".
        if (v == ivGotodetail) {
            Intent intent = new Intent();
            if (grounptype == 1) {
                intent.setClass(mContext, TopicDetailActivity.class);
                intent.putExtra("topic_id", rid);
                intent.putExtra("show_nickname_card", true);
            } else {
                intent.setClass(mContext, TopicActDetailActivity.class);
                intent.putExtra("topic_id", rid);
            }

            startActivity(intent);
        }
        // The keyboard hides first and the panel shows 100 ms later; were the panel shown while
        // the keyboard was still up, the global layout listener would close it again.
        if (v == ivMorecz) {
            hindKeybord();
            hd.postDelayed(new Runnable() {
                @Override
                public void run() {
                    rlMore.setVisibility(View.VISIBLE);
                    scorllToBottom();
                }
            }, 100);
        }
    }

    /**
     * Sends or records a text message. lcore 0 stores the row with status "0" and sends it; any
     * other value, 3 for the opening title, stores it as "SUCCESS" and sends nothing. With the
     * socket down the status is "fail" either way.
     */
    public void sendMsg(String content, int lcore) {
        //处理protobuf 数据
        Probufmessage.FPMessage.Builder builder = Probufmessage.FPMessage.newBuilder();
        // One clock value serves as protobuf msgId and as the row's localmsgId, which is how
        // acknowledgements and markSendFail find the row.
        Long localmsgId = System.currentTimeMillis();
        builder.setFrom(uid);
        builder.setTo(chatUserId);
        builder.setType(Probufmessage.MessageType.GROUP);
        // Microseconds as text: 1000 ms becomes "1000000".
        builder.setTimestamp("" + System.currentTimeMillis() * 1000);
        builder.setMsgId(localmsgId);
        builder.setGroupSender(uid);

        Probufmessage.MessageBody.Builder b = Probufmessage.MessageBody.newBuilder();
        b.setText(content);
        b.setType(Probufmessage.BodyType.TEXT);
        builder.setBody(b);

        GrounpMessageContentData grounpMessageContentData = new GrounpMessageContentData();
        grounpMessageContentData.setMessageType("0");
        grounpMessageContentData.setTextContent(content);
        grounpMessageContentData.setMysend(true);
        grounpMessageContentData.setSenderName(UserInfo.nickname);
        grounpMessageContentData.setSenderHeadIcon(UserInfo.avatar);
        grounpMessageContentData.setSenderId(uid);
        // doSetExt rebuilds sourcestr from the current group and anonymous sender before it is
        // copied into the row; sendProtobufMsg builds it again for the wire.
        doSetExt();
        grounpMessageContentData.setExt(sourcestr);
        grounpMessageContentData.setTime(System.currentTimeMillis());
        grounpMessageContentData.setFromid(chatUserId);
        grounpMessageContentData.setGrounpId(chatUserId);
        grounpMessageContentData.setOwenid(uid);
        grounpMessageContentData.setLocalmsgId(localmsgId + "");

        // Connected means the Netty client is open and the IM bootstrap is active; anything else
        // marks the row failed at once.
        if (!(!NettyTcpClient.getInstance().isClosed() && IMSClientBootstrap.getInstance().isActive())) {
            grounpMessageContentData.setSendStatus("fail");
        } else {
            if (lcore == 0) {
                grounpMessageContentData.setSendStatus("0");
            } else {
                grounpMessageContentData.setSendStatus("SUCCESS");
            }

        }
        // The row reaches the DB and the adapter list before any network work, so it is shown even
        // if sending fails later.
        messageContentDao.insert(grounpMessageContentData);
        messageContentDatas.add(grounpMessageContentData);
        adapterMessage.notifyDataSetChanged();

        // The first conversation row for this group and user takes the new summary; without one a
        // row is inserted with unread 0 and hdType "-100". Either way "refreshCountGrounp" is
        // posted on EventBus.
        List<GrounpConversationData> converstaionByFromId = conversationDao.getConverstaionByFromId(chatUserId, uid);
        Out.out("是否有会话？==" + converstaionByFromId.size());
        if (converstaionByFromId.size() > 0) {
            GrounpConversationData grounpConversationData = converstaionByFromId.get(0);
            grounpConversationData.setContent(content);
            grounpConversationData.setType("0");
            grounpConversationData.setExt(sourcestr);
            grounpConversationData.setSenderName(UserInfo.nickname);
            grounpConversationData.setTime(System.currentTimeMillis());
            conversationDao.update(grounpConversationData);
            Out.out("保存数据了吗AAA");

            MyMessageEvent myMessageEvent = new MyMessageEvent("refreshCountGrounp");
            EventBus.getDefault().post(myMessageEvent);
        } else {
            GrounpConversationData grounpConversationData = new GrounpConversationData();
            grounpConversationData.setContent(content);
            grounpConversationData.setType("0");
            grounpConversationData.setExt(sourcestr);
            grounpConversationData.setTime(System.currentTimeMillis());
            grounpConversationData.setSenderId(chatUserId);
            grounpConversationData.setSenderHeadIcon(UserInfo.avatar);
            grounpConversationData.setSenderName(UserInfo.nickname);
            grounpConversationData.setUnreadCount(0);
            grounpConversationData.setOwenid(uid);
            grounpConversationData.setGrounpId(chatUserId);
            grounpConversationData.setHdType("-100");
            conversationDao.insert(grounpConversationData);
            MyMessageEvent myMessageEvent = new MyMessageEvent("refreshCountGrounp");
            EventBus.getDefault().post(myMessageEvent);
        }
        scorllToBottom();

        if (lcore == 0) {
            sendProtobufMsg(builder, 1001);
        }

        // The input is cleared for every lcore, the simulated opening message included.
        edTextinput.setText("");

    }

    /**
     * Builds the ext JSON that every send path and conversation row uses: group id, tag, title,
     * type, expiry and creator, plus sender nickname, avatar, uid and anonymousId. Its result is
     * written to sourcestr, so callers run it before reading that field.
     */
    private void doSetExt() {
        SendGrounpMessageExtBean eb = new SendGrounpMessageExtBean();
        SendGrounpMessageExtBean.GrounpInfo grounpInfoa = new SendGrounpMessageExtBean.GrounpInfo();
        SendGrounpMessageExtBean.SenderInfo sendInfo = new SendGrounpMessageExtBean.SenderInfo();

        grounpInfoa.setGrounpid(chatUserId);
        grounpInfoa.setTag(grounptag);
        grounpInfoa.setTitle(grounptittle);
        grounpInfoa.setType(grounptype);
        grounpInfoa.setExpiretime(grounpguoqitaime);
        grounpInfoa.setGrounpcreater(grounpcreater);

        sendInfo.setName(UserInfo.nickname);
        sendInfo.setUserIcon(UserInfo.avatar);
        sendInfo.setUserId(uid);
        // Empty for activity groups; bindConvert on the receiving side uses a non-empty
        // anonymousId to show the anonymous profile instead of the real one.
        sendInfo.setAnonymousId(anonymousId);


        eb.setGrounp(grounpInfoa);
        eb.setSender(sendInfo);
        sourcestr = gson.toJson(eb);
    }


    /**
     * 发送protobuffer格式的消息
     *
     * @param fpMsg 发送的信息
     * @param flag  发送指令
     */
    private void sendProtobufMsg(Probufmessage.FPMessage.Builder fpMsg, int flag) {
        //处理protobuf 数据
        Probufmessage.MessageBase.Builder baseBuilder = Probufmessage.MessageBase.newBuilder();

        // Rebuilding the ext here makes each wire message carry the sender state at the moment of
        // sending.
        doSetExt();
        fpMsg.setExt(sourcestr);


        // Each message gets a fresh 32-character key; its first 16 characters double as the CBC IV
        // for encrypting the serialized FPMessage.
        String keyvalue = RsaUtils.randomStr(32);
        byte[] content = fpMsg.build().toByteArray();
        try {
            String keyiv = keyvalue.substring(0, 16);
            // If encryption throws, only a trace is printed; content stays unset and the method
            // goes on to the key step.
            byte[] encodelength = AES.AES_cbc_encrypt(content, keyvalue.getBytes(), keyiv.getBytes());
            baseBuilder.setContent(ByteString.copyFrom(encodelength));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The PEM header and footer lines are stripped so getPublicKey receives only the key body.
        String key = UserInfo.Rsakey.replace("-----BEGIN PUBLIC KEY-----", "");
        String key2 = key.replace("-----END PUBLIC KEY-----", "");
        byte[] keyEncode = null;
        try {
            // The per-message key string is encrypted with the public key from UserInfo.Rsakey, so
            // the content can only be read by the holder of the matching private key.
            keyEncode = MyphpRsa.encryptData(keyvalue, MyphpRsa.getPublicKey(key2));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception while setting the key or handing the message to MessageProcessor marks the
        // row failed by msgId, which equals its localmsgId, and shows a toast. Every send path
        // here uses command 1001.
        try {
            baseBuilder.setKey(ByteString.copyFrom(keyEncode));
            MessageProcessor.getInstance().sendMsg(baseBuilder.build(), flag);

        } catch (Exception e) {
            e.printStackTrace();
            markSendFail(fpMsg.getMsgId() + "");
            Out.toastShort(mContext, "消息发送失败！");
        }
    }

    /**
     * Teardown behind onDestroy: unregisters the listener, clears the open-group marker, zeroes
     * this group's unread count, stops playback and cancels the countdown timer. Each step has its
     * own try, so one failure does not skip the others.
     */
    private void destroyPage() {
        super.onDestroy();
        CEventCenter.unregisterEventListener(this, EVENTS);
        MyApplication.currentChatGrounpId = "";
        try {
            conversationDatas = conversationDao.getConverstaionByFromId(chatUserId, uid);
            if (conversationDatas.size() > 0) {
                GrounpConversationData grounpConversationData = conversationDatas.get(0);
                grounpConversationData.setUnreadCount(0);
                conversationDao.update(grounpConversationData);
                MyMessageEvent myMessageEvent = new MyMessageEvent("refreshCountGrounp");
                EventBus.getDefault().post(myMessageEvent);
            }
        } catch (Exception e) {
        }
        try {
            stop();
        } catch (Exception e) {
        }
        try {
            timer.cancel();
        } catch (Exception e) {
        }
    }

    GrounpConversationDao conversationDao;
    GrounpMessageContentDao messageContentDao;


    /**
     * Only logs the topic and codes it receives.
     */
    @Override
    public void onCEvent(String topic, int msgCode, int resultCode, Object obj) {
        Out.out("topic---" + topic);
        Out.out("msgcode==" + msgCode);
        Out.out("resultCode==" + resultCode);
    }

    /**
     * Topics this screen subscribes to through CEventCenter.
     */
    private static final String[] EVENTS = new String[]{
            "chat_single_message",
    };


    private static final int PERMISSION_REQUEST = 1;
    /**
     * Checked at create time, where checkPermission requests the missing ones, and again before
     * the camera opens.
     */
    String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    List<String> mPermissionList = new ArrayList<>();


    private void createPage(Bundle savedInstanceState) {
        checkPermission();
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        MyMessageEvent myMessageEvent = new MyMessageEvent("shuaxinmappk");
        EventBus.getDefault().post(myMessageEvent);
    }

    /**
     * Local ids of the current picture batch, one per item in pick order. Each becomes the row's
     * localmsgId and time and the protobuf msgId, and on upload failure every id from index onward
     * is marked failed.
     */
    List<String> imgmsgidloacals = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 98) {//处理照片
            imgpaths.clear();
            uploadpics.clear();
            String realPath = data.getStringExtra(Camera2Config.INTENT_PATH_SAVE_PIC);
            // The photo is compressed by BitmapUtil, given one local id, shown at once through
            // saveDatabaseImg(0), then uploaded as a batch of one with size 1 and index 0.
            String compressImage = BitmapUtil.compressImage(realPath);
            imgpaths.add(compressImage);
            imgmsgidloacals.clear();
            long localtime = System.currentTimeMillis();
            imgmsgidloacals.add(localtime + "");
            saveDatabaseImg(0);
            size = 1;
            index = 0;
            getOSS("0");
        }
        // For a recorded video, dqmsgID is fixed now so the row written later by saveDatabaseVedio
        // and the protobuf message from sendVedioMsg share it. The first frame becomes a JPEG
        // thumbnail that is uploaded before the video.
        if (resultCode == 99) {//处理视频
            imgpaths.clear();
            uploadpics.clear();
            String realPath = data.getStringExtra(Camera2Config.INTENT_PATH_SAVE_VIDEO);
            size = 1;
            imgpaths.add(realPath);
            index = 0;
            dqmsgID = System.currentTimeMillis() + "";
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            media.setDataSource(imgpaths.get(0));
            Bitmap bitmap = media.getFrameAtTime();
            try {
                media.release();
            } catch (Exception e) {
            }
            File file = compressImage(bitmap);
            getOssvedio(file.getPath());

        }
        // A location is sent only with a non-empty address; posting to hd runs the send after this
        // callback has returned.
        if (resultCode == 41) {
            final String lon = data.getStringExtra("lon");
            final String la = data.getStringExtra("la");
            final String address = data.getStringExtra("address");
            Out.out("lon==" + lon);
            Out.out("la==" + la);
            Out.out("address==" + address);
            if (!TextUtils.isEmpty(address)) {
                hd.post(new Runnable() {
                    @Override
                    public void run() {
                        sendLocationMsg(lon, la, address);
                    }
                });

            }
        }
        // Picker results: the batch lists are reset and each item gets a local id 10 ms apart,
        // e.g. base 1000 gives 1000, 1010, 1020. Images are shown at once; videos are only queued.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            try {
                imgpaths.clear();
            } catch (Exception ex) {

            }
            try {
                uploadpics.clear();
            } catch (Exception ex) {
            }

            imgmsgidloacals.clear();
            long localtime = System.currentTimeMillis();
            for (int i = 0; i < selectList.size(); i++) {
                imgmsgidloacals.add((localtime + i * 10) + "");
                if (selectList.get(i).getRealPath().endsWith(".mp4") || selectList.get(i).getRealPath().endsWith(".MP4")) {
                    imgpaths.add(selectList.get(i).getRealPath());
                    vheight = selectList.get(i).getHeight() + "";
                    vwidth = selectList.get(i).getWidth() + "";
                } else {
                    // The compressed file is preferred; without a compressed path the original
                    // file is used.
                    if (TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                        imgpaths.add(selectList.get(i).getRealPath());
                    } else {

                        imgpaths.add(selectList.get(i).getCompressPath());
                    }
                    saveDatabaseImg(i);

                }
            }
            // size is the pick count, so upLoadAvatar uploads exactly the picked images in pick
            // order.
            size = selectList.size();
            index = 0;
            Out.out("开始执行上传图片！");
            Out.out("第0 个是==" + imgpaths.get(0));
            // Only the first path decides the route: an .mp4 there starts the video chain,
            // anything else uploads images.
            if (imgpaths.get(0).endsWith(".mp4") || imgpaths.get(0).endsWith(".MP4")) {
                index = 0;
                dqmsgID = System.currentTimeMillis() + "";
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                media.setDataSource(imgpaths.get(0));
                Bitmap bitmap = media.getFrameAtTime();
                try {
                    media.release();
                } catch (Exception e) {
                }
                Out.out("视频内容==" + bitmap.getWidth() + "===" + bitmap.getHeight());
                File file = compressImage(bitmap);
                getOssvedio(file.getPath());
                Out.out("走这里AAA适配==" + file.getPath() + "+++++++" + file.getTotalSpace());
            } else {
                Out.out(imgpaths.size() + "=========imgpathsize");
                getOSS("0");
            }
        }
    }

    /**
     * Writes the local row for an outgoing video (type "5") once its thumbnail is uploaded, with
     * dqmsgID as localmsgId; sendVedioMsg later sends under the same id. Length, width and height
     * come from the file's metadata.
     */
    private void saveDatabaseVedio(String path) {
        MediaMetadataRetriever media2 = new MediaMetadataRetriever();
        media2.setDataSource(path);
        Bitmap bit2 = media2.getFrameAtTime();
        Out.out("wwww==" + bit2.getWidth());
        Out.out("hhhhh==" + bit2.getHeight());
        try {
            // Duration metadata is in milliseconds; integer division gives whole seconds, e.g.
            // 15400 becomes "15". If any read fails, length falls back to "0" and the size to the
            // first frame's.
            String du = media2.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            int dut = Integer.parseInt(du);
            vedioTime = (dut / 1000) + "";
            vedioWidth = media2.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            vedioHeight = media2.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        } catch (Exception exception) {
            exception.printStackTrace();
            vedioTime = "0";
            vedioHeight = bit2.getHeight() + "";
            vedioWidth = bit2.getWidth() + "";
        }
        try {
            media2.release();
        } catch (Exception e) {
        }
        GrounpMessageContentData messageData2 = new GrounpMessageContentData();
        messageData2.setMessageType("5");
        messageData2.setMysend(true);
        messageData2.setSenderName(UserInfo.nickname);
        messageData2.setSenderHeadIcon(UserInfo.avatar);
        messageData2.setSenderId(uid);
        messageData2.setTime(System.currentTimeMillis());
        messageData2.setFromid(chatUserId);
        messageData2.setGrounpId(chatUserId);
        messageData2.setIsread(true);
        messageData2.setLocal_url(path);
        doSetExt();
        messageData2.setExt(sourcestr);
        messageData2.setWidth(Integer.parseInt(vedioWidth));
        messageData2.setHeight(Integer.parseInt(vedioHeight));
        messageData2.setDuration(Long.parseLong(vedioTime));
        messageData2.setOwenid(uid);
        messageData2.setLocalmsgId(dqmsgID);


        // Same connection rule as sendMsg: the row is marked failed at once when the socket is not
        // usable, otherwise it waits with status "0".
        if (!(!NettyTcpClient.getInstance().isClosed() && IMSClientBootstrap.getInstance().isActive())) {
            messageData2.setSendStatus("fail");
        } else {
            messageData2.setSendStatus("0");
        }
        List<GrounpConversationData> converstaionByFromId = conversationDao.getConverstaionByFromId(chatUserId, uid);
        messageContentDao.insert(messageData2);
        messageContentDatas.add(messageData2);
        adapterMessage.notifyDataSetChanged();
        if (converstaionByFromId.size() > 0) {
            GrounpConversationData data = converstaionByFromId.get(0);
            data.setExt(sourcestr);
            data.setType("5");
            data.setSenderName(UserInfo.nickname);
            data.setSenderId(uid);
            data.setTime(System.currentTimeMillis());
            conversationDao.update(data);
            Out.out("保存数据了吗视频AAA");
            MyMessageEvent event = new MyMessageEvent("refreshCountGrounp");
            EventBus.getDefault().post(event);
        } else {
            Out.out("视频处理会话AAA111111111");
            GrounpConversationData conversationData = new GrounpConversationData();
            conversationData.setExt(sourcestr);
            conversationData.setType("5");
            conversationData.setTime(System.currentTimeMillis());
            conversationData.setSenderId(uid);
            conversationData.setSenderHeadIcon(UserInfo.avatar);
            conversationData.setSenderName(UserInfo.nickname);
            conversationData.setUnreadCount(0);
            conversationData.setOwenid(uid);
            conversationData.setGrounpId(chatUserId);
            conversationData.setHdType("-100");
            conversationDao.insert(conversationData);

            MyMessageEvent event = new MyMessageEvent("refreshCountGrounp");
            EventBus.getDefault().post(event);
        }
        scorllToBottom();


    }


    /**
     * Shows image i at once as an own row (type "3") with status "0" or "fail", using
     * imgmsgidloacals entry i as both time and localmsgId; the file is decoded only to read its
     * width and height.
     */
    private void saveDatabaseImg(int i) {
        String path = imgpaths.get(i);
        // imgs keeps every image of the list in order, so the new picture joins it here.
        imgs.add(path);
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        GrounpMessageContentData messageData2 = new GrounpMessageContentData();
        messageData2.setMessageType("3");
        messageData2.setMysend(true);
        messageData2.setSenderName(UserInfo.nickname);
        messageData2.setSenderHeadIcon(UserInfo.avatar);
        messageData2.setSenderId(uid);
        messageData2.setTime(Long.parseLong(imgmsgidloacals.get(i)));
        messageData2.setFromid(chatUserId);
        messageData2.setIsread(true);
        // The row takes sourcestr as last built; doSetExt runs further down, so only the
        // conversation row gets a freshly built ext.
        messageData2.setExt(sourcestr);
        messageData2.setLocal_url(path);
        messageData2.setWidth(bitmap.getWidth());
        messageData2.setGrounpId(chatUserId);
        messageData2.setHeight(bitmap.getHeight());
        messageData2.setOwenid(uid);
        messageData2.setLocalmsgId(imgmsgidloacals.get(i));

        if (!(!NettyTcpClient.getInstance().isClosed() && IMSClientBootstrap.getInstance().isActive())) {
            messageData2.setSendStatus("fail");
        } else {
            messageData2.setSendStatus("0");
        }

        List<GrounpConversationData> converstaionByFromId = conversationDao.getConverstaionByFromId(chatUserId, uid);

        messageContentDao.insert(messageData2);
        messageContentDatas.add(messageData2);
        adapterMessage.notifyDataSetChanged();
        doSetExt();
        if (converstaionByFromId.size() > 0) {
            GrounpConversationData data = converstaionByFromId.get(0);
            data.setExt(sourcestr);
            data.setType("3");
            data.setTime(System.currentTimeMillis());
            data.setSenderName(UserInfo.nickname);
            conversationDao.update(data);
            MyMessageEvent event = new MyMessageEvent("refreshCountGrounp");
            EventBus.getDefault().post(event);
        } else {
            GrounpConversationData conversationData = new GrounpConversationData();
            conversationData.setExt(sourcestr);
            conversationData.setType("3");
            conversationData.setTime(System.currentTimeMillis());
            conversationData.setSenderId(uid);
            conversationData.setSenderHeadIcon(UserInfo.avatar);
            conversationData.setSenderName(UserInfo.nickname);
            conversationData.setUnreadCount(0);
            conversationData.setOwenid(uid);
            conversationData.setGrounpId(chatUserId);
            conversationData.setHdType("-100");
            conversationDao.insert(conversationData);
            MyMessageEvent event = new MyMessageEvent("refreshCountGrounp");
            EventBus.getDefault().post(event);
        }

        scorllToBottom();

    }

    /**
     * Uploaded object keys of the current image batch, index-aligned with imgpaths; sendImgMsg(i)
     * reads entry i.
     */
    private List<String> uploadpics = new ArrayList<>();
    /**
     * Local files of the current upload batch; for video only entry 0 is used.
     */
    List<String> imgpaths = new ArrayList<>();

    private String vedioHeight = "";
    private String vedioWidth = "";
    /**
     * Metadata of the current video as strings, filled by saveDatabaseVedio and again by
     * sendVedioMsg.
     */
    private String vedioTime = "";

    /**
     * Next position in imgpaths to upload; each image success advances it by one.
     */
    private int index = 0;


    /**
     * Uploads one file: type "0" the image at imgpaths[index], "1" the video at imgpaths[index],
     * "2" the voice file. The object key is a folder per type, the device uuid and the current
     * milliseconds, so uploads from one device differ as long as their milliseconds differ.
     */
    private void upLoadAvatar(String type) {
        Out.out("type===" + type);
        String imgUrlzhuangtaibiao = "";
        DeviceUuidUtils deviceUuidUtils = new DeviceUuidUtils(mContext);
        String objectvalue = "";
        if (type.equals("0")) {
            imgUrlzhuangtaibiao = "img/" + deviceUuidUtils.getDeviceUuid() + System.currentTimeMillis() + ".jpg";
            objectvalue = imgpaths.get(index);
        } else if (type.equals("1")) {
            imgUrlzhuangtaibiao = "video/" + deviceUuidUtils.getDeviceUuid() + System.currentTimeMillis() + ".mp4";
            objectvalue = imgpaths.get(index);
        } else if (type.equals("2")) {
            imgUrlzhuangtaibiao = "audio/" + deviceUuidUtils.getDeviceUuid() + System.currentTimeMillis() + ".mp3";
            objectvalue = voicePath;
        }
        Out.out("imgUrl==" + imgUrlzhuangtaibiao);
        PutObjectRequest put = new PutObjectRequest(Config.BUCKET_NAME, imgUrlzhuangtaibiao, objectvalue);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
        // The SDK calls back off the main thread, so every follow-up that touches views or lists
        // is posted to hd.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                String key = request.getObjectKey();
                Out.out("上传的返回的地址==" + key);
                if (type.equals("1")) {
                    vedioUrlBack = key;
                    hd.post(new Runnable() {
                        @Override
                        public void run() {
                            sendVedioMsg(imgpaths.get(0), vedioUrlBack);
                        }
                    });
                } else if (type.equals("2")) {
                    voiceUrlBack = key;
                    hd.post(new Runnable() {
                        @Override
                        public void run() {
                            sendVoiceMsg(voicePath, voiceUrlBack);
                        }
                    });
                } else {
                    // Images go one at a time: store the key, advance index, send image index - 1,
                    // and schedule the next upload 1 s later while index < size. Example with size
                    // 3: successes move index to 1, 2, 3 and send images 0, 1, 2; at 3 the lists
                    // are cleared.
                    uploadpics.add(key);
                    index++;
                    //获取到返回值，发送图片消息
                    hd.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                sendImgMsg(index - 1);
                            } catch (Exception ex) {

                            }
                        }
                    });
                    if (index < size) {

                        hd.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                try {
                                    upLoadAvatar(type);
                                    Out.out("DOUPLOAD----BBBB");
                                } catch (Exception ex) {

                                }

                            }
                        }, 1000);

                    } else {
                        // This clear is posted after the last sendImgMsg runnable, so the handler
                        // runs that send before the lists are emptied.
                        hd.post(new Runnable() {
                            @Override
                            public void run() {
                                imgpaths.clear();
                                uploadpics.clear();
                                Out.out("执行情况图片");
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // On failure an image batch marks every item from index to the end as failed, a
                // video marks dqmsgID; type "2" has no branch here.
                if (clientException != null) {
                    clientException.printStackTrace();
                }
                hd.post(new Runnable() {
                    @Override
                    public void run() {
                        if (type.equals("0")) {
                            for (int i = index; i < imgmsgidloacals.size(); i++) {
                                markSendFail(imgmsgidloacals.get(i));
                            }
                        } else if (type.equals("1")) {
                            markSendFail(dqmsgID);
                        }
                    }
                });
            }
        });
    }

    /**
     * Sets the row with this localmsgId to "fail" in the DB and replaces the first matching list
     * entry with it so its view redraws; an id with no DB row returns without change.
     */
    private void markSendFail(String localmsgId) {
        GrounpMessageContentData data = messageContentDao.getMessageByLocalMsgId(localmsgId);
        if (data == null) {
            return;
        }
        data.setSendStatus("fail");
        messageContentDao.update(data);
        for (int i = 0; i < messageContentDatas.size(); i++) {
            if (localmsgId.equals(messageContentDatas.get(i).getLocalmsgId())) {
                messageContentDatas.set(i, data);
                adapterMessage.notifyItemChanged(i);
                break;
            }
        }
    }


    /**
     * Sends an uploaded voice note: stores a type "4" row with the local path for playback and the
     * uploaded key as file URL, then sends it with its length in seconds.
     */
    private void sendVoiceMsg(String path, String url) {
        //处理protobuf 数据
        Probufmessage.FPMessage.Builder builder = Probufmessage.FPMessage.newBuilder();
        Long localmsgId = System.currentTimeMillis();
        builder.setFrom(uid);
        builder.setTo(chatUserId);
        builder.setGroupSender(uid);
        doSetExt();
        builder.setType(Probufmessage.MessageType.GROUP);
        builder.setTimestamp("" + System.currentTimeMillis() * 1000);
        builder.setMsgId(localmsgId);
        builder.setExt(sourcestr);

        Probufmessage.MessageBody.Builder b = Probufmessage.MessageBody.newBuilder();
        b.setFileUrl(url);
        b.setFileName("voice");
        b.setLength("1000");
        // voicetime is the seconds string from the recorder, e.g. "7"; the byte length field is
        // always "1000" on this path.
        b.setDuration(Integer.parseInt(voicetime));
        b.setType(Probufmessage.BodyType.VOICE);
        builder.setBody(b);

        GrounpMessageContentData messageData3 = new GrounpMessageContentData();
        messageData3.setMessageType("4");
        messageData3.setMysend(true);
        messageData3.setSenderName(UserInfo.nickname);
        messageData3.setSenderHeadIcon(UserInfo.avatar);
        messageData3.setSenderId(uid);
        messageData3.setGrounpId(chatUserId);
        messageData3.setTime(System.currentTimeMillis());
        messageData3.setFromid(chatUserId);
        messageData3.setIsread(true);
        messageData3.setExt(sourcestr);
        messageData3.setLocal_url(path);
        messageData3.setFile_url(url);
        messageData3.setDuration(Long.parseLong(voicetime));
        messageData3.setOwenid(uid);
        messageData3.setLocalmsgId(localmsgId + "");
        if (!(!NettyTcpClient.getInstance().isClosed() && IMSClientBootstrap.getInstance().isActive())) {
            messageData3.setSendStatus("fail");
        } else {
            messageData3.setSendStatus("0");
        }
        List<GrounpConversationData> converstaionByFromId = conversationDao.getConverstaionByFromId(chatUserId, uid);
        messageContentDao.insert(messageData3);
        messageContentDatas.add(messageData3);
        adapterMessage.notifyDataSetChanged();
        if (converstaionByFromId.size() > 0) {
            GrounpConversationData data = converstaionByFromId.get(0);
            data.setExt(sourcestr);
            data.setType("4");
            data.setSenderName(UserInfo.nickname);
            data.setTime(System.currentTimeMillis());
            conversationDao.update(data);
            MyMessageEvent event = new MyMessageEvent("refreshCountGrounp");
            EventBus.getDefault().post(event);
        } else {
            GrounpConversationData conversationData = new GrounpConversationData();
            conversationData.setExt(sourcestr);
            conversationData.setType("4");
            conversationData.setTime(System.currentTimeMillis());
            conversationData.setSenderId(uid);
            conversationData.setSenderHeadIcon(UserInfo.avatar);
            conversationData.setSenderName(UserInfo.nickname);
            conversationData.setUnreadCount(0);
            conversationData.setOwenid(uid);
            conversationData.setGrounpId(chatUserId);
            conversationData.setHdType("-100");
            conversationDao.insert(conversationData);
            MyMessageEvent event = new MyMessageEvent("refreshCountGrounp");
            EventBus.getDefault().post(event);
        }
        scorllToBottom();

        sendProtobufMsg(builder, 1001);
    }


    private String voiceUrlBack = "";
    private String vedioUrlBack = "";
    /**
     * Object key of the uploaded video thumbnail; set before saveDatabaseVedio and getOSS("1")
     * run, so sendVedioMsg can attach it.
     */
    private String vediosuonuetu = "";

    /**
     * Sends a video after its upload, reusing dqmsgID so server updates reach the row
     * saveDatabaseVedio wrote; no row is written here. The thumbnail is the key kept in
     * vediosuonuetu.
     */
    private void sendVedioMsg(String path, String url) {
        MediaMetadataRetriever media2 = new MediaMetadataRetriever();
        media2.setDataSource(path);
        Bitmap bit2 = media2.getFrameAtTime();
        try {
            String du = media2.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            int dut = Integer.parseInt(du);
            vedioTime = (dut / 1000) + "";
            vedioWidth = media2.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            vedioHeight = media2.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        } catch (Exception exception) {
            exception.printStackTrace();
            vedioTime = "0";
            vedioHeight = bit2.getHeight() + "";
            vedioWidth = bit2.getWidth() + "";
        }
        try {
            media2.release();
        } catch (Exception e) {
        }
        //处理protobuf 数据
        Probufmessage.FPMessage.Builder builder = Probufmessage.FPMessage.newBuilder();
        builder.setFrom(uid);
        builder.setTo(chatUserId);
        builder.setGroupSender(uid);
        builder.setType(Probufmessage.MessageType.GROUP);
        builder.setTimestamp("" + System.currentTimeMillis() * 1000);
        builder.setMsgId(Long.parseLong(dqmsgID));
        doSetExt();
        builder.setExt(sourcestr);

        Probufmessage.MessageBody.Builder b = Probufmessage.MessageBody.newBuilder();
        Probufmessage.FileSize.Builder fsb = Probufmessage.FileSize.newBuilder();
        fsb.setHeight(Integer.parseInt(vedioHeight));
        fsb.setWidth(Integer.parseInt(vedioWidth));
        b.setSize(fsb);
        b.setFileUrl(url);
        Out.out("vediosuonuetu==" + vediosuonuetu);
        b.setFileName("vedio");
        b.setLength("1000");
        b.setThumbnail(vediosuonuetu);
        b.setDuration(Integer.parseInt(vedioTime));
        Out.out("vedioTime==" + vedioTime);
        b.setType(Probufmessage.BodyType.VIDEO);
        builder.setBody(b);

        sendProtobufMsg(builder, 1001);
    }


    /**
     * Sends image i of the batch once uploaded; msgId is imgmsgidloacals entry i, matching the row
     * from saveDatabaseImg. File URL and thumbnail both carry the uploaded key, and width and
     * height come from decoding the local file.
     */
    private void sendImgMsg(int i) {
        Bitmap bitmap = BitmapFactory.decodeFile(imgpaths.get(i));

        //处理protobuf 数据
        Probufmessage.FPMessage.Builder builder = Probufmessage.FPMessage.newBuilder();
        builder.setFrom(uid);
        builder.setTo(chatUserId);
        builder.setType(Probufmessage.MessageType.GROUP);
        builder.setTimestamp("" + System.currentTimeMillis() * 1000);
        builder.setMsgId(Long.parseLong(imgmsgidloacals.get(i)));
        builder.setGroupSender(uid);
        doSetExt();
        builder.setExt(sourcestr);

        Probufmessage.MessageBody.Builder b = Probufmessage.MessageBody.newBuilder();
        b.setType(Probufmessage.BodyType.IMAGE);
        b.setFileUrl(uploadpics.get(i));
        b.setThumbnail(uploadpics.get(i));
        b.setFileName("imggs");
        b.setLength("1000");
        Probufmessage.FileSize.Builder fsb = Probufmessage.FileSize.newBuilder();
        fsb.setHeight(bitmap.getHeight());
        fsb.setWidth(bitmap.getWidth());
        b.setSize(fsb);
        builder.setBody(b);
        scorllToBottom();
        sendProtobufMsg(builder, 1001);
    }


    /**
     * Sends a location; lon goes into langti and la into lauti, both in the protobuf body and in
     * the type "2" row.
     */
    private void sendLocationMsg(String lon, String la, String address) {
        //处理protobuf 数据
        Probufmessage.FPMessage.Builder builder = Probufmessage.FPMessage.newBuilder();
        Long localmsgId = System.currentTimeMillis();
        builder.setFrom(uid);
        builder.setTo(chatUserId);
        builder.setGroupSender(uid);
        doSetExt();
        builder.setExt(sourcestr);
        builder.setType(Probufmessage.MessageType.GROUP);
        builder.setTimestamp("" + System.currentTimeMillis() * 1000);
        builder.setMsgId(localmsgId);

        Probufmessage.MessageBody.Builder b = Probufmessage.MessageBody.newBuilder();
        b.setAddress(address);
        b.setLangti(lon);
        b.setLauti(la);
        b.setType(Probufmessage.BodyType.LOCATION);
        builder.setBody(b);

        GrounpMessageContentData messageData3 = new GrounpMessageContentData();
        messageData3.setMessageType("2");
        messageData3.setMysend(true);
        messageData3.setSenderName(UserInfo.nickname);
        messageData3.setSenderHeadIcon(UserInfo.avatar);
        messageData3.setSenderId(uid);
        messageData3.setGrounpId(chatUserId);
        messageData3.setTime(System.currentTimeMillis());
        messageData3.setFromid(chatUserId);
        messageData3.setLangti(lon);
        messageData3.setLauti(la);
        messageData3.setExt(sourcestr);
        messageData3.setAddress(address);
        messageData3.setOwenid(uid);
        messageData3.setLocalmsgId(localmsgId + "");
        if (!(!NettyTcpClient.getInstance().isClosed() && IMSClientBootstrap.getInstance().isActive())) {
            messageData3.setSendStatus("fail");
        } else {
            messageData3.setSendStatus("0");
        }
        messageContentDao.insert(messageData3);
        messageContentDatas.add(messageData3);
        adapterMessage.notifyDataSetChanged();
        List<GrounpConversationData> converstaionByFromId = conversationDao.getConverstaionByFromId(chatUserId, uid);
        if (converstaionByFromId.size() > 0) {
            GrounpConversationData data = converstaionByFromId.get(0);
            data.setExt(sourcestr);
            data.setType("2");
            data.setSenderName(UserInfo.nickname);
            data.setTime(System.currentTimeMillis());
            conversationDao.update(data);
            MyMessageEvent event = new MyMessageEvent("refreshCountGrounp");
            EventBus.getDefault().post(event);
        } else {
            GrounpConversationData conversationData = new GrounpConversationData();
            conversationData.setExt(sourcestr);
            conversationData.setType("2");
            conversationData.setGrounpId(chatUserId);
            conversationData.setTime(System.currentTimeMillis());
            conversationData.setSenderId(uid);
            conversationData.setSenderHeadIcon(UserInfo.avatar);
            conversationData.setSenderName(UserInfo.nickname);
            conversationData.setUnreadCount(0);
            conversationData.setOwenid(uid);
            conversationData.setHdType("-100");
            conversationDao.insert(conversationData);
            MyMessageEvent event = new MyMessageEvent("refreshCountGrounp");
            EventBus.getDefault().post(event);
        }
        scorllToBottom();

        sendProtobufMsg(builder, 1001);
    }

    /**
     * Builds one list row. Shared widgets are hidden first, then the time header, system rows of
     * type "1" and normal messages are handled. A normal message becomes a
     * ChatGrounpMessagecontView inside llCc, with the sender's name and avatar taken from the own
     * profile, the anonymous list or the ext.
     */
    private void bindConvert(BaseViewHolder helper, Object item, int position) {
        GrounpMessageContentData MessageData = (GrounpMessageContentData) item;
        TextView txTime = helper.getView(R.id.tx_time);
        TextView cheHuiMsg = helper.getView(R.id.tx_chehuimsg);
        TextView txWxts = helper.getView(R.id.tx_wxts);
        TextView txwxtsTask = helper.getView(R.id.tx_wxtstask);
        LinearLayout llagree = helper.getView(R.id.ll_agreement);
        ImageView ivJIeshou = helper.getView(R.id.iv_jieshou);

        TextView txagreeStatus = helper.getView(R.id.tx_agrrestatus);

        RelativeLayout llgift = helper.getView(R.id.ll_taskgift);
        TextView txlw = helper.getView(R.id.tlw1);
        TextView txgiftcontent = helper.getView(R.id.tx_giftconet);
        TextView txlwjz = helper.getView(R.id.tx_lwjz);
        LinearLayout llqunhudong = helper.getView(R.id.ll_qunhudong);
        TextView txjrzname = helper.getView(R.id.tx_jrzname);
        TextView txjrnr = helper.getView(R.id.tx_jrnr);
        TextView txdande = helper.getView(R.id.tx_dande);

        // Reset so a recycled view does not keep sections shown for its previous item.
        llgift.setVisibility(View.GONE);
        txWxts.setVisibility(View.GONE);
        llagree.setVisibility(View.GONE);
        txwxtsTask.setVisibility(View.GONE);
        llqunhudong.setVisibility(View.GONE);
        txdande.setVisibility(View.GONE);

        try {
            // Certain vipext values show a tip line through doShowWxts, task values only hide it;
            // problems while checking are swallowed so the row still binds.
            if (!TextUtils.isEmpty(MessageData.getVipext())) {
                if (MessageData.getVipext().equals("1") || MessageData.getVipext().equals("2") || MessageData.getVipext().equals("3")
                        || MessageData.getVipext().equals("follow") || MessageData.getVipext().equals("unfollow")
                        || MessageData.getVipext().equals("xhfollow") || MessageData.getVipext().equals("joingrounp")

                ) {
                    txwxtsTask.setVisibility(View.GONE);
                    doShowWxts(MessageData, txWxts);
                }

                if (MessageData.getVipext().equals("tasksurefinish") || MessageData.getVipext().equals("tasksureunfinish")
                        || MessageData.getVipext().equals("taskinterrupt")
                        || MessageData.getVipext().equals("taskduifangjujue")) {
                    txWxts.setVisibility(View.GONE);
                }
            }

            // A missing send status throws here and lands in the catch, which skips only this
            // check.
            if (MessageData.getSendStatus().equals("USER_IS_BLOCKED")) {
                txwxtsTask.setVisibility(View.GONE);
            }
        } catch (Exception ex) {

        }

        LinearLayout llCc = helper.getView(R.id.ll_cc);

        LinearLayout ll_zz = helper.getView(R.id.llzz);
        // Touching a row closes the panel; returning false leaves the touch to the row's own
        // handlers.
        ll_zz.setOnTouchListener(new View.OnTouchListener() {
                                     @Override
                                     public boolean onTouch(View v, MotionEvent event) {
                                         if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                             if (rlMore.getVisibility() == View.VISIBLE) {
                                                 rlMore.setVisibility(View.GONE);
                                                 Out.out("走这里小时AAA！！！");

                                             }
                                         }
                                         return false;
                                     }
                                 }

        );


        // The first row always shows a time header; later rows show one only after a gap of more
        // than one minute. Example: 1000000 ms then 1070000 ms is 70 s apart, so the header
        // appears.
        if (position == 0) {
            txTime.setVisibility(View.VISIBLE);
            try {
                txTime.setText(TimeUtil.getAgomsgChat(MessageData.getTime()));
            } catch (Exception ex) {

            }
        } else {

            txTime.setVisibility(View.GONE);
            long mTime = messageContentDatas.get(position - 1).getTime();
            if (MessageData.getTime() - mTime > 60 * 1000) {
                try {
                    txTime.setVisibility(View.VISIBLE);
                    txTime.setText(TimeUtil.getAgomsgChat(MessageData.getTime()));
                } catch (Exception ex) {

                }


            }
        }


        try {
            // llCc is emptied so the recycled row does not keep an old message view.
            llCc.removeAllViews();
        } catch (Exception exception) {

        }
        cheHuiMsg.setVisibility(View.GONE);


        try {
            if (MessageData.getMessageType() == null) {
                Out.out("MessageData====null====" + gson.toJson(MessageData));
            }
        } catch (Exception ee) {
            Out.out("AAA MessageData====null====" + gson.toJson(MessageData));
        }


        String nickname = "";

        String headicon = "";


        // Type "1" rows carry their text in vipext as "@"-separated fields. "joingrounp@A@B"
        // splits into A and B; activity groups show A, topic groups show B when present.
        // "loveme@name@userid" makes the line tappable to open that user through getUserInfo with
        // f 4.
        if (MessageData.getMessageType().equals("1")) {

            Out.out("显示加入人了BBB==ttt==" + MessageData.getVipext());
            try {
                if (MessageData.getVipext().startsWith("joingrounp@")) {
                    Out.out("显示加入人了AAAA");
                    String[] arr = MessageData.getVipext().replace("joingrounp@", "").split("@");
                    String name = arr[0];
                    String name2 = "";
                    // The second field is optional; without it name2 stays empty.
                    try {
                        name2 = arr[1];
                    } catch (Exception exception) {

                    }

                    if (grounptype == 2) {
                        llqunhudong.setVisibility(View.VISIBLE);
                        txjrzname.setText(name);
                        txjrnr.setText("加入了活动");
                    } else {
                        llqunhudong.setVisibility(View.VISIBLE);

                        if (TextUtils.isEmpty(name2)) {
                            txjrzname.setText(name);
                        } else {
                            txjrzname.setText(name2);
                        }

                        txjrnr.setText("加入了话题，时间重置为20min");
                    }

                }

                if (MessageData.getVipext().startsWith("loveme@")) {
                    String[] arr = MessageData.getVipext().replace("loveme@", "").split("@");
                    String name = arr[0];
                    String userid = arr[1];
                    llqunhudong.setVisibility(View.VISIBLE);
                    txjrzname.setText(name);
                    txjrnr.setText("喜欢了你，回应喜欢>>");
                    txjrnr.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getUserInfo(userid, 4, "");
                        }
                    });
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            int ischatUid = 0;
            // Own rows use the current profile, replaced by the anonymous nickname and avatar
            // whenever anomynmouHead is set.
            if (MessageData.isMysend()) {
                ischatUid = 0;
                nickname = UserInfo.nickname;
                headicon = UserInfo.avatar;
                if (!TextUtils.isEmpty(anomynmouHead)) {
                    headicon = anomynmouHead;
                    nickname = anonymousNick;
                }
            } else {
                ischatUid = 1;

                // Other people's rows read the sender from the ext JSON. A non-empty anonymous id
                // is looked up in the app-wide list, first match wins, and no match leaves name
                // and avatar empty; without one the real name and icon are used.
                SendGrounpMessageExtBean eb = JSON.parseObject(MessageData.getExt(), SendGrounpMessageExtBean.class);

                if (!TextUtils.isEmpty(eb.getSender().getAnonymousId())) {
                    for (int i = 0; i < MyApplication.getInstance().getAmousListInfoBean().getData().getData().size(); i++) {
                        if (eb.getSender().getAnonymousId().equals(MyApplication.getInstance().getAmousListInfoBean().getData().getData().get(i).getId())) {
                            nickname = MyApplication.getInstance().getAmousListInfoBean().getData().getData().get(i).getNickname();
                            headicon = MyApplication.getInstance().getAmousListInfoBean().getData().getData().get(i).getAvatar();
                            break;
                        }
                    }
                } else {
                    headicon = eb.getSender().getUserIcon();
                    nickname = eb.getSender().getName();
                }
            }
            ChatGrounpMessagecontView chatMessagecontView = new ChatGrounpMessagecontView(mContext, ischatUid, nickname,
                    headicon, MessageData, position, imgs, adapterMessage, flaghindbottom, owner, "");
            // Avatar tap goes through getUserInfo with f 1, which opens a private chat or follows
            // first; tapping your own avatar only toasts.
            chatMessagecontView.getIvHead().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MessageData.getSenderId().equals(uid)) {
                        Out.toastShort(mContext, "自己不能与自己私聊！");
                        return;
                    }
                    getUserInfo(MessageData.getSenderId(), 1, "");
                }
            });
            // a tap on a member's message opens the member menu: mention, remove, report
            chatMessagecontView.setOnClickListener(new ChatForTopicGrounpActivity$44(this, MessageData));
            llCc.addView(chatMessagecontView);

            ImageView ivvoice = chatMessagecontView.getImIconvoice();

            RelativeLayout ivfail = chatMessagecontView.getIvSendfail();
            // The failure marker only tells the user to check the network; nothing is resent from
            // here.
            ivfail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Out.toastShort(mContext, "发送失败,请检查网络！");
                }
            });

            RelativeLayout rlvoice = chatMessagecontView.getRlVoice();
            // Own voice notes play from the local file, received ones from the file URL.
            rlvoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MessageData.isMysend()) {
                        play(MessageData.getLocal_url(), ivvoice);
                    } else {
                        play(MessageData.getFile_url(), ivvoice);
                    }
                }
            });

        }

    }

    /**
     * Removes a member from this group and then refetches the topic or activity so the strip
     * updates.
     */
    final void doTick(String userId) {
        HashMap map = new HashMap();
        map.put("memberId", userId);
        map.put("groupId", chatUserId);

        Out.out("踢出群：" + map);
        OkUtils.PostOk("/partygroupchatmember/removeGroupMembers", map, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                if (grounptype == 1) {
                    getTopicInfo(rid);
                } else {
                    getActivityInfo(rid);
                }

            }

            @Override
            public void ReTry() {
                super.ReTry();
                doTick(userId);
            }
        });
    }

    /**
     * Fills the tip line for a vipext value: some values get fixed centered text, some a tappable
     * section that opens the sender through getUserInfo, and "3" hides the line. A send status of
     * "USER_IS_BLOCKED" overrides the text at the end.
     */
    private void doShowWxts(GrounpMessageContentData MessageData, TextView txWxts) {
        txWxts.setVisibility(View.VISIBLE);
        if (MessageData.getVipext().equals("1")) {
            SpannableString ss = new SpannableString("温馨提示：本次对话你有三条主动发言的权限，点击解锁好友关系即可获得无限畅聊资格！");

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    getUserInfo(MessageData.getSenderId(), 1, "");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#72F7C4"));
                    ds.setUnderlineText(false);//设置文字下划线
                }
            };
            // The span covers characters 23 to 28 of the prompt; these indices have to move with
            // any change to the text.
            ss.setSpan(clickableSpan, 23, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txWxts.setText(ss);
            // A transparent highlight avoids a colored flash on tap; LinkMovementMethod is what
            // delivers clicks to the span.
            txWxts.setHighlightColor(Color.TRANSPARENT);
            txWxts.setMovementMethod(LinkMovementMethod.getInstance());

        } else if (MessageData.getVipext().equals("2")) {
            SpannableString ss = new SpannableString("您当前主动发言次数已经用完，点击解锁好友关系即可获得无限畅聊资格！");
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    getUserInfo(MessageData.getSenderId(), 1, "");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#72F7C4"));
                    ds.setUnderlineText(false);//设置文字下划线
                }
            };
            // Span covers characters 16 to 21 of this shorter prompt.
            ss.setSpan(clickableSpan, 16, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txWxts.setText(ss);
            txWxts.setHighlightColor(Color.TRANSPARENT);
            txWxts.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (MessageData.getVipext().equals("3")) {
            txWxts.setVisibility(View.GONE);
        } else if (MessageData.getVipext().equals("joingrounp")) {
            txWxts.setGravity(Gravity.CENTER);
            txWxts.setText("成功加入，快来发言吧~");
        } else if (MessageData.getVipext().equals("unfollow")) {
            txWxts.setGravity(Gravity.CENTER);
            txWxts.setText("对方解除了你的好友关系~");
        } else if (MessageData.getVipext().equals("applyopen")) {
            SpannableString ss = new SpannableString("对方申请与你解锁好友关系，立即查看");
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    getUserInfo(MessageData.getSenderId(), 3, "");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#72F7C4"));
                    ds.setUnderlineText(false);//设置文字下划线
                }
            };
            // Span covers characters 12 to 16, the tail of the prompt; this value uses f 3 in
            // getUserInfo.
            ss.setSpan(clickableSpan, 12, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txWxts.setText(ss);
            txWxts.setHighlightColor(Color.TRANSPARENT);
            txWxts.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (MessageData.getVipext().equals("tasksureunfinish")) {
            txWxts.setVisibility(View.VISIBLE);
            txWxts.setText("对方表示你还没有完成TA的愿望");
        } else if (MessageData.getVipext().equals("taskinterrupt")) {
            txWxts.setVisibility(View.VISIBLE);
            txWxts.setText("任务失败");
        } else if (MessageData.getVipext().equals("taskduifangjujue")) {
            txWxts.setVisibility(View.VISIBLE);
            txWxts.setText("对方已拒绝");
        } else if (MessageData.getVipext().equals("tasksurefinish")) {
            txWxts.setVisibility(View.VISIBLE);
            txWxts.setText("愿望已完成");
        }

        // Checked last so it replaces whatever text the branches above set.
        if (!TextUtils.isEmpty(MessageData.getSendStatus())) {
            if (MessageData.getSendStatus().equals("USER_IS_BLOCKED")) {
                txWxts.setText("您已被对方拉黑，无法发送消息。");
            }
        }
    }

    /**
     * Applies a server update to one sent message: the fresh row is read from the DB by localmsgid
     * and swapped into the list at its position. Ids unknown to the DB or the list are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void myEventBusMessage(MyMessageFromSeverEvent myMessageEvent) {

        GrounpMessageContentData grounpMessageContentData = messageContentDao.getMessageByLocalMsgId(myMessageEvent.localmsgid);

        if (grounpMessageContentData == null) {
            return;
        }

        int index = -1;
        // A row without a localmsgId throws inside the try and is skipped.
        for (int i = 0; i < messageContentDatas.size(); i++) {
            try {
                if (messageContentDatas.get(i).getLocalmsgId().equals(myMessageEvent.localmsgid)) {
                    index = i;
                    break;
                }
            } catch (Exception exception) {

            }
        }

        if (index < 0) {
            return;
        }
        messageContentDatas.set(index, grounpMessageContentData);
        adapterMessage.notifyItemChanged(index);
        scorllToBottom();

        try {
            Out.out("获取到BBBBB===" + grounpMessageContentData.getVipext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles named app events; several names are tested against one event and each block runs on
     * its own.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void myEventBusMessage(MyMessageEvent event) {
        String name = event.name;
        // Clearing isCrate first makes the reload skip the opening message.
        if (name.equals("shuaxinacty")) {
            Out.out("AAAAAAAAAAAA22222222");
            isCrate = 0;
            getGrounpInfo(chatUserId);
        }

        if (name.equals("refreshchangenick")) {
            Out.out("AAAAAAAAAAAA000000");

            try {
                hd.post(new Runnable() {
                    @Override
                    public void run() {
                        doChangeSfk("2");
                    }
                });
            } catch (Exception e) {

            }


        }


        if (name.equals("shuaxintime")) {
            getGrounpInfo(chatUserId);
            Out.out("AAAAAAAAAAAA1111111111");
        }

        // Group dissolved: this user's conversation row and all its messages are deleted before
        // the screen closes. Precondition: a conversation row exists for this group and user.
        if (name.equals("grounpjs")) {
            Out.out("AAAAAAAAAAAA3333");
            Out.toastShort(mContext, "该群被群主解散！");
            conversationDao.delete(conversationDao.getConverstaionByFromId(chatUserId, uid).get(0));
            messageContentDao.delete(messageContentDao.getMessagesForOne(uid, chatUserId));
            MyMessageEvent myMessageEvent = new MyMessageEvent("refreshCountGrounp");
            EventBus.getDefault().post(myMessageEvent);
            finish();

        }

        // "refreshCount@N" removes list row N, e.g. "refreshCount@2" removes the third, then
        // rewrites the conversation summary from the new last row or deletes the conversation when
        // none remain. It edits element 0 of conversationDatas as loaded by initAll.
        if (event.name.contains("refreshCount@")) {
            Out.out("AAAAAAAAAAAA444444");
            int index = Integer.parseInt(event.name.split("@")[1]);
            messageContentDatas.remove(index);
            adapterMessage.notifyDataSetChanged();

            GrounpConversationData grounpConversationData = conversationDatas.get(0);

            int count = messageContentDatas.size();
            if (count > 0) {
                grounpConversationData.setTime(messageContentDatas.get(count - 1).getTime());
                grounpConversationData.setType(messageContentDatas.get(count - 1).getMessageType());
                grounpConversationData.setContent(messageContentDatas.get(count - 1).getTextContent());
                conversationDao.update(grounpConversationData);
            } else {
                conversationDao.delete(grounpConversationData);
            }
            MyMessageEvent myMessageEvent = new MyMessageEvent("refreshCountGrounp");
            EventBus.getDefault().post(myMessageEvent);
        }

        // Both network events recompute the banner from the current connectivity rather than from
        // the event name.
        if (event.name.equals("netmiss")) {
            if (!Out.isNetworkConnected(mContext)) {
                rlNonet.setVisibility(View.VISIBLE);
            } else {
                rlNonet.setVisibility(View.GONE);
            }
        }

        if (event.name.equals("netconect")) {
            if (!Out.isNetworkConnected(mContext)) {
                rlNonet.setVisibility(View.VISIBLE);
            } else {
                rlNonet.setVisibility(View.GONE);
            }
        }


    }


    /**
     * Conversation rows for this group and user, loaded in initAll and again in destroyPage; the
     * refreshCount@ handler edits element 0.
     */
    List<GrounpConversationData> conversationDatas;
    /**
     * Icon of the voice row now playing; stop resets its image and clears the field.
     */
    ImageView cplayimg;

    /**
     * Receives a message row from elsewhere in the app. Rows of type "taskrecive" or "applymytask"
     * with a vipext trigger a full reload from the DB; otherwise a row with mytype other than "1"
     * is appended, and image rows add their URL to imgs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void myEventBusMessage(MyGrounpMessageDataEnvent myMessageDataEnvent) {
        Out.out(myMessageDataEnvent.mytype + "==收到及时更新：" + myMessageDataEnvent.messageContentData.getVipext() + "-------------" + myMessageDataEnvent.messageContentData.getMessageType());
        Out.out("AAAAAAAAAAAA6666666666");
        if (!TextUtils.isEmpty(myMessageDataEnvent.messageContentData.getVipext())) {
            // A reload clears and refills the list from the DB instead of appending.
            if (myMessageDataEnvent.messageContentData.getMessageType().equals("taskrecive") || myMessageDataEnvent.messageContentData.getMessageType().equals("applymytask")) {
                Out.out("特殊AAAAAAAAAAAAA");
                messageContentDatas.clear();
                adapterMessage.notifyDataSetChanged();
                getLocaiMessage();
                Out.out("特殊BBBBBBBBBBBB");
                return;
            }
        }
        Out.out("特殊CCCCCCCCC");
        // mytype "1" rows are not appended; the list only scrolls.
        if (!myMessageDataEnvent.mytype.equals("1")) {
            messageContentDatas.add(myMessageDataEnvent.messageContentData);
            adapterMessage.notifyDataSetChanged();

            if (!TextUtils.isEmpty(myMessageDataEnvent.messageContentData.getVipext())) {

            }

            if (myMessageDataEnvent.messageContentData.getMessageType().equals("3")) {
                imgs.add(myMessageDataEnvent.messageContentData.getFile_url());
            }
        }

        if (!TextUtils.isEmpty(myMessageDataEnvent.messageContentData.getVipext())) {

        }

        scorllToBottom();
    }


    /**
     * Requests only the permissions still missing, under PERMISSION_REQUEST; the answer does not
     * change any flow here.
     */
    private void checkPermission() {
        mPermissionList.clear();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);
            }
        }
        if (!mPermissionList.isEmpty()) {
            ActivityCompat.requestPermissions(this, mPermissionList.toArray(new String[mPermissionList.size()]), PERMISSION_REQUEST);//请求权限方法
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST) {

        }
    }

    /**
     * Plays a voice file: current playback stops, a new player prepares asynchronously, and once
     * prepared it starts and shows the playing drawable in iv. Completion calls stop, which
     * restores the icon.
     */
    final void play(String path, ImageView iv) {

        try {
            stop();
            try {
                mPlayer = new MediaPlayer();
            } catch (Exception ex) {

            }
            mPlayer.setDataSource(path);
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    cplayimg = iv;
                    Glide.with(mContext).load(R.drawable.iconplayvoice).into(iv);
                }
            });
            mPlayer.prepareAsync();


            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Out.out("播放完成！！！");
                    stop();
                }
            });
        } catch (IOException e) {
            // A bad data source stops and resets the icon instead of leaving a half-set player.
            stop();
        }

    }

    /**
     * Resets the playing icon and releases the player; both steps ignore errors, so it can run
     * when nothing is playing.
     */
    final void stop() {
        try {
            Glide.with(mContext).load(R.mipmap.icon_voice_jz).into(cplayimg);
            cplayimg = null;
        } catch (Exception ex) {

        }
        try {
            mPlayer.stop();
            mPlayer.release();
        } catch (Exception exception) {

        }
    }

    /**
     * Fetches upload credentials for a type ("0" image, "1" video, "2" voice), copies every
     * non-empty field into the static Config and starts the upload through doInitOss. A reply
     * without a data object does not start it.
     */
    private void getOSS(String type) {
        // TYPE=0 对应的bucket为  图片
        //TYPE=1 对应的bucket为 视频
        //TYPE=2 对应的bucket为 音频
        Out.out("TYPE==" + type);
        new GetOSSRequest().getOSSInfo(type, new GetOSSRequest.OnResultListener() {
            @Override
            public void onSuccess(OSSBean vipInfoBean) {
                OSSBean.DataBean dataBean = vipInfoBean.getData();
                if (dataBean != null) {

                    String ossaccess = dataBean.getAccessKey();
                    String ossaccessSecret = dataBean.getAccessSecret();
                    String bucketosskey = dataBean.getBucket();
                    String endPoint = dataBean.getDomain();
                    long bztime = dataBean.getOvertime();
                    String validate = dataBean.getToken();

                    // Empty fields keep the earlier Config values, so a partial reply reuses the
                    // last credentials for those fields.
                    if (!TextUtils.isEmpty(ossaccess)) {
                        Config.OSS_ACCESS_KEY_ID = ossaccess;
                    }
                    if (!TextUtils.isEmpty(ossaccessSecret)) {
                        Config.OSS_ACCESS_KEY_SECRET = ossaccessSecret;
                    }
                    if (!TextUtils.isEmpty(bucketosskey)) {
                        Config.BUCKET_NAME = bucketosskey;
                    }
                    if (!TextUtils.isEmpty(endPoint)) {
                        Config.STS_SERVER_URL = endPoint;
                        Config.OSS_ENDPOINT = endPoint;
                    }
                    if (!TextUtils.isEmpty(validate)) {
                        Config.TOKEN = validate;
                    }
                    // TIME is written even when zero, unlike the string fields above.
                    Config.TIME = bztime;
                    doInitOss(type);
                }
            }

            @Override
            public void retry() {

            }
        });
    }

    /**
     * First step of the video chain: fetches image credentials (type "0") and uploads the
     * thumbnail at path through doInitOss(type, path).
     */
    private void getOssvedio(String path) {
        new GetOSSRequest().getOSSInfo("0", new GetOSSRequest.OnResultListener() {
            @Override
            public void onSuccess(OSSBean vipInfoBean) {
                OSSBean.DataBean dataBean = vipInfoBean.getData();
                if (dataBean != null) {

                    String ossaccess = dataBean.getAccessKey();

                    String ossaccessSecret = dataBean.getAccessSecret();
                    String bucketosskey = dataBean.getBucket();
                    String endPoint = dataBean.getDomain();
                    long bztime = dataBean.getOvertime();
                    String validate = dataBean.getToken();

                    if (!TextUtils.isEmpty(ossaccess)) {
                        Config.OSS_ACCESS_KEY_ID = ossaccess;
                    }
                    if (!TextUtils.isEmpty(ossaccessSecret)) {
                        Config.OSS_ACCESS_KEY_SECRET = ossaccessSecret;
                    }
                    if (!TextUtils.isEmpty(bucketosskey)) {
                        Config.BUCKET_NAME = bucketosskey;
                    }
                    if (!TextUtils.isEmpty(endPoint)) {
                        Config.STS_SERVER_URL = endPoint;
                        Config.OSS_ENDPOINT = endPoint;
                    }
                    if (!TextUtils.isEmpty(validate)) {
                        Config.TOKEN = validate;
                    }

                    Config.TIME = bztime;
                    doInitOss("0", path);
                }
            }

            @Override
            public void retry() {

            }
        });
    }


    /**
     * Builds a new upload client from the Config credentials on a new thread, then starts
     * upLoadAvatar on that thread. Timeouts are 15 s to connect and 30 s per socket, with up to 5
     * concurrent requests and 2 retries.
     */
    private void doInitOss(String type) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(Config.OSS_ACCESS_KEY_ID, Config.OSS_ACCESS_KEY_SECRET, Config.TOKEN);
                ClientConfiguration conf = new ClientConfiguration();
                conf.setConnectionTimeout(15 * 1000);//连接超时
                conf.setSocketTimeout(30 * 1000);//socket超时
                conf.setMaxConcurrentRequest(5);//最大并发请求数
                conf.setMaxErrorRetry(2);//失败后最大重试次数
                // The endpoint comes from the "ouyu.server" system property and falls back to a
                // fixed default; the domain from getOSS is not read here.
                String endPoint = System.getProperty("ouyu.server", "http://oss-cn-hangzhou.aliyuncs.com");
                oss = new OSSClient(getApplicationContext(), endPoint, credentialProvider, conf);
                upLoadAvatar(type);
                Out.out("DOUPLOAD----AAA");
            }
        }).start();

    }


    /**
     * Same client setup as doInitOss(type), then uploads the thumbnail file at path.
     */
    private void doInitOss(String type, String path) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(Config.OSS_ACCESS_KEY_ID, Config.OSS_ACCESS_KEY_SECRET, Config.TOKEN);
                ClientConfiguration conf = new ClientConfiguration();
                conf.setConnectionTimeout(15 * 1000);//连接超时
                conf.setSocketTimeout(30 * 1000);//socket超时
                conf.setMaxConcurrentRequest(5);//最大并发请求数
                conf.setMaxErrorRetry(2);//失败后最大重试次数
                String endPoint = System.getProperty("ouyu.server", "http://oss-cn-hangzhou.aliyuncs.com");
                oss = new OSSClient(getApplicationContext(), endPoint, credentialProvider, conf);

                upLoadAvatar(type, path);


            }
        }).start();

    }

    /**
     * Uploads a video thumbnail under an img/ key. On success it keeps the key, writes the local
     * video row and fetches video credentials, which leads to the video upload and sendVedioMsg.
     * On failure only a trace is printed, so no video row is written.
     */
    private void upLoadAvatar(String type, String path) {
        Out.out("type===" + type);
        String imgUrlzhuangtaibiao = "";
        DeviceUuidUtils deviceUuidUtils = new DeviceUuidUtils(mContext);
        if (type.equals("0")) {
            imgUrlzhuangtaibiao = "img/" + deviceUuidUtils.getDeviceUuid() + System.currentTimeMillis() + ".jpg";
        }
        File file = new File(imgUrlzhuangtaibiao);
        Out.out("FFF===" + file.exists());

        Out.out("imgUrl==" + imgUrlzhuangtaibiao);
        PutObjectRequest put = new PutObjectRequest(Config.BUCKET_NAME, imgUrlzhuangtaibiao, path);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                String key = request.getObjectKey();
                Out.out("上传视频截图的返回的地址==" + key);
                // The key must be set before the posted steps run, since sendVedioMsg attaches it
                // as the thumbnail.
                vediosuonuetu = key;
                hd.post(new Runnable() {
                    @Override
                    public void run() {
                        saveDatabaseVedio(imgpaths.get(0));
                        getOSS("1");
                    }
                });


            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                Out.out("上传视频反馈失败==1");
                if (clientException != null) {
                    clientException.printStackTrace();
                }
            }
        });
    }


    /**
     * Local id of the video being sent, fixed when it is picked or recorded; used for its row, its
     * protobuf msgId and failure marking.
     */
    private String dqmsgID = "";


    /**
     * Writes the bitmap as JPEG, lowering quality by 10 until the bytes fit the limit or quality
     * reaches 0. Example: quality 100 gives 80 KB, 90 gives 50 KB, 80 gives 18 KB, so the loop
     * stops at 80. The file name is the time to the second, so two calls in one second use the
     * same name.
     */
    public File compressImage(Bitmap image) {
        //质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // Integer division in KB: the loop continues from 21504 bytes up; 21000 bytes gives 20 and
        // stops it.
        while (baos.toByteArray().length / 1024 > 20) { // 循环判断如果压缩后图片是否大于20kb,大于继续压缩
            baos.reset(); // 重置baos即让下一个文件的大小覆盖当前大小
            options -= 10;// 图片品质每次递减10
            Out.out("压缩==" + options);
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 将压缩后的图片保存到baos中
            if (options < 10) {
                break;
            }
        }
        SimpleDateFormat smpt = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date1 = new Date(System.currentTimeMillis());
        String a = smpt.format(date1);
        File file = new File(Environment.getExternalStorageDirectory(), a + ".png");

        try {
            // Write and close failures only print; the File is returned either way.
            FileOutputStream fos = new FileOutputStream(file);
            try {
                fos.write(baos.toByteArray());
                fos.flush();

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        Log.d("=-=-=-=-=-", "compressImage: " + file);

        return file;

    }

    /**
     * Loads another user's profile and acts by f. With f 2 it fabricates the creator's opening
     * message as a received row and updates the conversation; any other value opens a private chat
     * when relationship is "1" or "2", or follows first through doGuanzhu.
     */
    final void getUserInfo(String id, int f, String inuse) {
        HashMap map = new HashMap();
        map.put("user_id", id);
        OkUtils.PostOk("/user/otherUserInfo", map, new MyOkCallback(this, mContext, hd) {
            @Override
            public void ReTry() {
                super.ReTry();
                getUserInfo(id, f, inuse);
            }

            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                try {

                    Gson gson = new Gson();
                    UserInfoBean userInfoBean = gson.fromJson(s, UserInfoBean.class);
                    Out.out("模拟接收数据00==" + f);
                    if (f == 2) {
                        Out.out("模拟接收数据111");

                        GrounpMessageContentData messageData = new GrounpMessageContentData();

                        // The fabricated row has a clock-based msg_id and chatType "1" but no
                        // localmsgId; its ext carries the creator's profile and inuse as anonymous
                        // id, so bindConvert shows the creator's anonymous card when one exists.
                        messageData.setMsg_id("" + System.currentTimeMillis());
                        messageData.setChatType("1");

                        SendGrounpMessageExtBean eb = new SendGrounpMessageExtBean();
                        SendGrounpMessageExtBean.GrounpInfo grounpInfoa = new SendGrounpMessageExtBean.GrounpInfo();
                        SendGrounpMessageExtBean.SenderInfo sendInfo = new SendGrounpMessageExtBean.SenderInfo();
                        grounpInfoa.setGrounpid(chatUserId);
                        grounpInfoa.setTag(grounptag);
                        grounpInfoa.setTitle(grounptittle);
                        grounpInfoa.setType(grounptype);
                        grounpInfoa.setExpiretime(grounpguoqitaime);
                        grounpInfoa.setGrounpcreater(grounpcreater);

                        sendInfo.setName(userInfoBean.getData().getNickname());
                        sendInfo.setUserIcon(userInfoBean.getData().getAvatar());
                        sendInfo.setUserId(id);
                        sendInfo.setAnonymousId(inuse);

                        eb.setGrounp(grounpInfoa);
                        eb.setSender(sendInfo);


                        String ttt = gson.toJson(eb);
                        messageData.setExt(ttt);
                        messageData.setFromid(chatUserId);
                        messageData.setGrounpId(chatUserId);
                        messageData.setSenderId(id);
                        messageData.setMysend(false);
                        messageData.setMessageType("0");

                        messageData.setIsread(true);
                        messageData.setOwenid(uid);
                        messageData.setTime(System.currentTimeMillis());

                        String content = "#" + grounptag + "# " + grounptittle;
                        messageData.setTextContent(content);
                        messageData.setSenderHeadIcon(userInfoBean.getData().getAvatar());
                        messageData.setSenderName(eb.getSender().getName());

                        messageContentDao.insert(messageData);
                        messageContentDatas.add(messageData);
                        adapterMessage.notifyDataSetChanged();


                        Out.out("模拟接收数据2222");

                        // Insert when no conversation exists, otherwise update the first one; both
                        // branches write the same fields, so the conversation shows the title as
                        // the creator's last message.
                        if (conversationDao.getConverstaionByFromId(chatUserId, uid).size() == 0) {
                            Out.out("模拟接收数据3333");
                            GrounpConversationData conversationData2 = new GrounpConversationData();

                            conversationData2.setGrounpTag(grounptag);
                            conversationData2.setGrounptype(grounptype + "");
                            conversationData2.setGrounpcreater(grounpcreater);

                            conversationData2.setSenderName(userInfoBean.getData().getNickname());
                            conversationData2.setSenderHeadIcon(userInfoBean.getData().getAvatar());


                            conversationData2.setGrounpTag(grounptag);
                            conversationData2.setGrounptype(grounptype + "");
                            conversationData2.setGrounpcreater(grounpcreater);

                            conversationData2.setSenderName(userInfoBean.getData().getNickname());
                            conversationData2.setSenderHeadIcon(userInfoBean.getData().getAvatar());


                            conversationData2.setType("0");
                            conversationData2.setSenderId(id);
                            conversationData2.setGrounpId(chatUserId);
                            conversationData2.setOwenid(uid);
                            conversationData2.setExt(ttt);
                            conversationData2.setHdType("-100");
                            conversationData2.setContent(content);
                            conversationData2.setUnreadCount(0);
                            conversationData2.setTime(System.currentTimeMillis());
                            conversationData2.setIsmysend("0");
                            conversationDao.insert(conversationData2);

                            Out.out("模拟接收数据4444");
                        } else {
                            Out.out("模拟接收数据5555");

                            GrounpConversationData conversationData2 = conversationDao.getConverstaionByFromId(chatUserId, uid).get(0);

                            conversationData2.setGrounpTag(grounptag);
                            conversationData2.setGrounptype(grounptype + "");
                            conversationData2.setGrounpcreater(grounpcreater);

                            conversationData2.setSenderName(userInfoBean.getData().getNickname());
                            conversationData2.setSenderHeadIcon(userInfoBean.getData().getAvatar());


                            conversationData2.setGrounpTag(grounptag);
                            conversationData2.setGrounptype(grounptype + "");
                            conversationData2.setGrounpcreater(grounpcreater);

                            conversationData2.setSenderName(userInfoBean.getData().getNickname());
                            conversationData2.setSenderHeadIcon(userInfoBean.getData().getAvatar());


                            conversationData2.setType("0");
                            conversationData2.setSenderId(id);
                            conversationData2.setGrounpId(chatUserId);
                            conversationData2.setOwenid(uid);
                            conversationData2.setExt(ttt);
                            conversationData2.setHdType("-100");
                            conversationData2.setContent(content);
                            conversationData2.setUnreadCount(0);
                            conversationData2.setTime(System.currentTimeMillis());
                            conversationData2.setIsmysend("0");
                            conversationDao.update(conversationData2);
                            Out.out("模拟接收数据6666");
                        }
                        Out.out("模拟接收数据777");
                        MyMessageEvent myMessageEvent = new MyMessageEvent("refreshCountGrounp");
                        EventBus.getDefault().post(myMessageEvent);

                    } else {
                        // Relationship "1" or "2" opens ChatForSingleActivity directly; any other
                        // value goes through doGuanzhu, which follows and then opens it.
                        if (userInfoBean.getData().getRelationship().equals("1") || userInfoBean.getData().getRelationship().equals("2")) {
                            Intent intent = new Intent(mContext, ChatForSingleActivity.class);
                            intent.putExtra("nickName", userInfoBean.getData().getNickname());
                            intent.putExtra("userId", userInfoBean.getData().getUser_id());
                            intent.putExtra("headicon", userInfoBean.getData().getAvatar());
                            startActivity(intent);
                        } else {
                            doGuanzhu(userInfoBean, id);

                        }
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }


    /**
     * Follows the user and then opens the private chat with their nickname, id and avatar; ReTry
     * repeats the follow.
     */
    private void doGuanzhu(UserInfoBean userInfoBean, String id) {
        HashMap map = new HashMap();
        map.put("user_id", id);
        Out.out("喜欢传参：" + id);
        OkUtils.PostOk("/user/follow", map, new MyOkCallback(this, mContext, hd) {
            @Override
            public void ReTry() {
                super.ReTry();
                doGuanzhu(userInfoBean, id);
            }

            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                Out.toastShort(mContext, "喜欢成功！");
                Intent intent = new Intent(mContext, ChatForSingleActivity.class);
                intent.putExtra("nickName", userInfoBean.getData().getNickname());
                intent.putExtra("userId", userInfoBean.getData().getUser_id());
                intent.putExtra("headicon", userInfoBean.getData().getAvatar());
                startActivity(intent);
            }
        });
    }

    /**
     * Posted to hd so it runs after pending adapter updates have been laid out.
     */
    final void scorllToBottom() {
        hd.post(new Runnable() {
            @Override
            public void run() {
                try {

                    // With an offset of Integer.MIN_VALUE the layout manager places the last item
                    // as far up as the content allows, which leaves the list at its end; the
                    // scrollTo call follows as a second push.
                    linearLayoutManager.scrollToPositionWithOffset(adapterMessage.getItemCount() - 1, Integer.MIN_VALUE);
                    rcv.scrollTo(0, rcv.getBottom());

                } catch (Exception ex) {
                    ex.printStackTrace();
                    Out.out("设置底部报错");
                }
            }
        });
    }

    private void ChangeMessageDataxx(String msgid, String content) {

        for (int i = 0; i < messageContentDatas.size(); i++) {
            if (messageContentDatas.get(i).getMsg_id().equals(msgid)) {
                int finalI = i;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        GrounpMessageContentData data2 = messageContentDatas.get(finalI);
                        data2.setVipext(content);
                        messageContentDao.update(data2);
                        Out.out("找到并修改了AAA==" + content + "======" + data2.getMsg_id());
                    }
                });

                break;
            }
        }
    }

    private void ChangeMessageDataxx2(String msgid, String content) {

        for (int i = 0; i < messageContentDatas.size(); i++) {
            if (messageContentDatas.get(i).getMsg_id().equals(msgid)) {
                int finalI = i;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        GrounpMessageContentData data2 = messageContentDatas.get(finalI);
                        data2.setVipext(content);
                        messageContentDao.update(data2);
                        messageContentDatas.set(finalI, data2);
                        adapterMessage.notifyItemChanged(finalI);
                    }
                });
                break;
            }
        }
    }

    private void doShowAgreestatus(MessageContentData messageData, LinearLayout ll, TextView statusView, ImageView imageView) {
    }

    private void showAgreeOrRejectPublishDialog(MessageContentData messageData) {
    }

    final void showApplyPublishDialog() {
    }

    private void showGiftInfo(MessageContentData messageData) {
    }

    /**
     * Loads the signed-in user's id and paid flag, stores uid in the ouyu preferences with commit,
     * which writes synchronously, and then calls initAll. On any parse failure initAll is skipped
     * and local history does not load.
     */
    private void doGetUid() {
        OkUtils.PostOk("/user/userinfo", null, new OkCallback(mContext) {
            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
            }

            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                try {
                    Gson gson = new Gson();
                    UserInfoBean userInfoBean = gson.fromJson(s, UserInfoBean.class);
                    uid = userInfoBean.getData().getUser_id();
                    SharedPreferences sharedPreferences = getSharedPreferences("ouyu", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("uid", uid);
                    // isvip is refreshed in memory but not written to preferences here.
                    isvip = userInfoBean.getData().getIsPaid();
                    editor.commit();


                    initAll();
                } catch (Exception ex) {
                    Out.out("报错了？？？？请求用户UID");
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Runs once uid is known: zeroes the conversation's unread count, posts "refreshCountGrounp",
     * then loads the stored messages.
     */
    private void initAll() {

        conversationDatas = conversationDao.getConverstaionByFromId(chatUserId, uid);
        if (conversationDatas.size() > 0) {

            GrounpConversationData grounpConversationData = conversationDatas.get(0);
            grounpConversationData.setUnreadCount(0);
            conversationDao.update(grounpConversationData);

            MyMessageEvent myMessageEvent = new MyMessageEvent("refreshCountGrounp");
            EventBus.getDefault().post(myMessageEvent);
        }

        getLocaiMessage();
    }

    /**
     * Replaces the list with this user's stored messages for the group and rebuilds imgs; the
     * adapter refresh is posted, and it scrolls to the end only when more than three rows exist.
     */
    private void getLocaiMessage() {
        try {
            messageContentDatas.clear();
        } catch (Exception exception) {
        }
        imgs.clear();
        messageContentDatas.addAll(messageContentDao.getMessagesForOne(uid, chatUserId));
        for (int i = 0; i < messageContentDatas.size(); i++) {
            // Image rows contribute their local path when set, else the file URL, so the sender's
            // own images open from disk.
            if (messageContentDatas.get(i).getMessageType().equals("3")) {
                if (TextUtils.isEmpty(messageContentDatas.get(i).getLocal_url())) {
                    imgs.add(messageContentDatas.get(i).getFile_url());
                } else {
                    imgs.add(messageContentDatas.get(i).getLocal_url());
                }
            }
        }
        if (messageContentDatas.size() > 0) {
            hd.post(new Runnable() {
                @Override
                public void run() {

                    adapterMessage.notifyDataSetChanged();
                    if (messageContentDatas.size() > 3) {
                        scorllToBottom();
                    }
                }
            });
        }

    }

    /**
     * Join point static parts for onClick, onDestroy and onCreate; ajc$preClinit fills them once
     * in the static initializer and each call passes them to Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;

    static {
        // Runs once when the class loads, before any of the three methods can be called.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ChatForTopicGrounpActivity.java", ChatForTopicGrounpActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity", "android.view.View", "v", "", "void"), 1189);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity", "", "", "", "void"), 1460);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 1506);
    }

    /**
     * Click body: forwards the view to clickPage.
     */
    static final void onClick_aroundBody0(ChatForTopicGrounpActivity activity, View v, JoinPoint joinPoint) {
        activity.clickPage(v);
    }

    // Click is routed through the Sensors Analytics trace aspect
    @Override
    public void onClick(View v) {
        try {
            // A new join point per click carries this activity and the view; the state array holds
            // the same values for the closure handed to the aspect.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            Object[] state = {this, v, joinPoint};
            TraceAspect.aspectOf().onClick(new ChatForTopicGrounpActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow passes any Throwable from the aspect on unchanged, checked ones included.
            throw rethrow(throwable);
        }
    }

    /**
     * Destroy body: forwards to destroyPage, which calls super.onDestroy itself.
     */
    static final void onDestroy_aroundBody2(ChatForTopicGrounpActivity activity, JoinPoint joinPoint) {
        activity.destroyPage();
    }

    // Page close is routed through the Sensors Analytics trace aspect
    @Override
    protected void onDestroy() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            Object[] state = {this, joinPoint};
            TraceAspect.aspectOf().pageClose(new ChatForTopicGrounpActivity$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Create body: forwards to createPage, which calls super.onCreate itself.
     */
    static final void onCreate_aroundBody4(ChatForTopicGrounpActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.createPage(savedInstanceState);
    }

    // Page open is routed through the Sensors Analytics trace aspect
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, savedInstanceState);
            Object[] state = {this, savedInstanceState, joinPoint};
            TraceAspect.aspectOf().pageOpen(new ChatForTopicGrounpActivity$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws any Throwable, checked ones included, unwrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave a method that declares none; the
        // RuntimeException return type lets callers write throw rethrow(...) so the call site
        // reads as a throw statement.
        throw (T) thrown;
    }
}
