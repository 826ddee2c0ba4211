/*
 * Runs a one-to-one chat screen. It loads the stored messages with one partner from the message
 * and conversation DAOs and shows them in a RecyclerView whose rows are drawn by bindConvert. It
 * sends text, emoji, image, video, voice, location and gift messages. Each outgoing message gets a
 * local row in the DAO and in messageContentDatas, and most are then serialized as a protobuf
 * FPMessage, AES-encrypted under a random key that is itself RSA-encrypted, and handed to
 * MessageProcessor; media files go to OSS first and only their object keys are sent. Start-up runs
 * initData, then getUserInfo, then initAll. EventBus handlers apply server acknowledgements,
 * revokes, gifts and task changes, and mission endpoints drive a confirm-and-rate panel.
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
import android.net.http.HttpResponseCache;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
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
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.BubbleTaskDetailBean;
import com.fendevik.ouyu.bean.ChatSourceData;
import com.fendevik.ouyu.bean.CreatePkBean;
import com.fendevik.ouyu.bean.EmojiListBean;
import com.fendevik.ouyu.bean.GiftBean;
import com.fendevik.ouyu.bean.OSSBean;
import com.fendevik.ouyu.bean.RecivePkBean;
import com.fendevik.ouyu.bean.ResultInDataBean;
import com.fendevik.ouyu.bean.SendOrRecevieGiftInfoBean;
import com.fendevik.ouyu.bean.UserInfoBean;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.data.MyMessageDataEnvent;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.data.MyMessageFromSeverEvent;
import com.fendevik.ouyu.im.IMSClientBootstrap;
import com.fendevik.ouyu.im.MessageProcessor;
import com.fendevik.ouyu.im.event.CEventCenter;
import com.fendevik.ouyu.im.event.I_CEventListener;
import com.fendevik.ouyu.news.ui.activity.CameraRecordActivity;
import com.fendevik.ouyu.oss.Config;
import com.fendevik.ouyu.qiaoyu.GiftDialogFragment;
import com.fendevik.ouyu.request.GetOSSRequest;
import com.fendevik.ouyu.roomdata.ConversationDao;
import com.fendevik.ouyu.roomdata.ConversationData;
import com.fendevik.ouyu.roomdata.MessageContentDao;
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
import com.fendevik.ouyu.view.BlacklistDialog;
import com.fendevik.ouyu.view.ChatMessagecontView;
import com.fendevik.ouyu.view.ChatMoreDialog;
import com.fendevik.ouyu.view.CommonDialog;
import com.fendevik.ouyu.view.DialogAgreeOrRejectPubulish;
import com.fendevik.ouyu.view.DialogApplyPubulish;
import com.fendevik.ouyu.view.VoiceRecordingByTouchToMp3Dialog;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.protobuf.ByteString;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implements I_CEventListener for the CEventCenter topics in EVENTS and View.OnClickListener for
 * the controls wired in setListener. The listener's onClick goes through TraceAspect to clickPage,
 * and onCreate and onDestroy pass through the same aspect before reaching createPage and
 * destroyPage.
 */
public class ChatForSingleActivity extends BaseActivity implements I_CEventListener, View.OnClickListener {

    /**
     * Blacklist prompt. It stays null until showDialogBlack first runs, which is why that method
     * wraps its isShowing check in a try block.
     */
    BlacklistDialog commonDialogmy;
    CommonDialog commonDialog;
    DialogAgreeOrRejectPubulish dialogAgreeOrRejectPubulish;
    DialogApplyPubulish dialogApplyPubulish;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.rc_emoji)
    RecyclerView rcEmoji;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.rl_bottom)
    LinearLayout rlBottom;
    MediaPlayer mPlayer;
    private Vibrator vibrator;
    EmojiListBean emojiListBean;
    @BindView(R.id.cv_commenthead)
    CircleImageView cvCommenthead;
    /**
     * Star rating from 1 to 5, chosen in the rating panel and sent by doCommentPerson. It starts
     * at 3, so a panel the user never touches submits three stars.
     */
    private int pf = 3;
    @BindView(R.id.tx_watingsurefinish)
    TextView txWatingsurefinish;
    @BindView(R.id.tx_surenofinish)
    TextView txSurenofinish;
    @BindView(R.id.tx_surefinish)
    TextView txSurefinish;
    @BindView(R.id.ll_status_ing)
    LinearLayout llStatusIng;
    @BindView(R.id.rl_ccc)
    RelativeLayout rlCcc;
    @BindView(R.id.ll_watting_surefinish)
    LinearLayout llWattingSurefinish;
    @BindView(R.id.ll_surefinish)
    LinearLayout llSurefinish;
    @BindView(R.id.ll_shouqi)
    LinearLayout llShouqi;
    @BindView(R.id.tx_surecomment)
    TextView txSurecomment;
    @BindView(R.id.rl_closecomment)
    RelativeLayout rlClosecomment;
    @BindView(R.id.rl_comment)
    RelativeLayout rlComment;
    @BindView(R.id.iv_morecz)
    ImageView ivMorecz;
    @BindView(R.id.tx_finishtask)
    TextView txFinishtask;
    @BindView(R.id.tx_comenttitle)
    TextView txComenttitle;
    @BindView(R.id.tx_isfirend)
    TextView txIsfirend;
    @BindView(R.id.tx_bubletag1)
    TextView txBubletag1;
    @BindView(R.id.tx_bubletag2)
    TextView txBubletag2;
    @BindView(R.id.tx_bubletag3)
    TextView txBubletag3;
    /**
     * The signed-in user's id, read from the "ouyu" preferences in initData. When it is empty,
     * getUserInfo fetches it through doGetUid. Until it is set, clickPage ignores sends of text,
     * pictures, video, location and voice.
     */
    String uid = "";
    @BindView(R.id.iv_emoj)
    LottieAnimationView ivEmoj;
    @BindView(R.id.ivshouhui1)
    ImageView ivshouhui1;
    @BindView(R.id.ivshouhui2)
    ImageView ivshouhui2;
    @BindView(R.id.tx_sendemoji)
    TextView txSendemoji;
    @BindView(R.id.rl_deletemoji)
    RelativeLayout rlDeletemoji;
    @BindView(R.id.rl_emoji_sendordelete)
    RelativeLayout rlEmojiSendordelete;
    @BindView(R.id.rl_emoji)
    RelativeLayout rlEmoji;
    /**
     * Conversation rows for this partner and uid. The refreshCount@ and chehui handlers read
     * element 0 without a check, so they rely on getUserInfo or initAll having loaded a non-empty
     * list first.
     */
    List<ConversationData> conversationDatas;
    ChatSourceData chatSourceData;
    /**
     * Path of the last voice recording. upLoadAvatar type "2" uploads it, and sendVoiceMsg stores
     * it as the row's local_url so that playback can use the local file.
     */
    private String voicePath;
    @BindView(R.id.rl_touch_torecord)
    RelativeLayout rlTouchTorecord;
    /**
     * Recording length in whole seconds, kept as text. It is parsed with Integer.parseInt for the
     * protobuf body and with Long.parseLong for the row. A value of "0" stops the upload from
     * starting.
     */
    private String voicetime;
    @BindView(R.id.tx_send)
    TextView txSend;
    @BindView(R.id.rl_nonet)
    RelativeLayout rlNonet;
    /**
     * Icon of the voice row now playing. play sets it once the clip is prepared, and stop restores
     * its idle image and clears it. A tap on another row's icon therefore stops the current clip
     * before the new one starts.
     */
    ImageView cplayimg;
    /**
     * Intent extra that initAll compares with owner to decide who triggers the bubble mission and
     * whether a first message is posted.
     */
    private String chatter;
    GiftDialogFragment giftDialog;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;

    private String vheight;
    private String vwidth;
    /**
     * Number of files in the current upload batch. upLoadAvatar type "0" keeps uploading while
     * index is below it. Each picker or camera result resets it.
     */
    int size = 9;
    int msgcount = 0;
    @BindView(R.id.rl_vedio)
    RelativeLayout rlVedio;
    @BindView(R.id.iv_fig)
    ImageView ivFig;
    @BindView(R.id.rl_pic)
    RelativeLayout rlPic;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;
    String headUsericon = "";
    private String firendship = "";
    private String duifangName = "";
    private String smrzflag = "";
    /**
     * Every image source shown in this chat, with the local path preferred over the remote URL.
     * The list is passed to each ChatMessagecontView built in bindConvert. getLocaiMessage,
     * saveDatabaseImg and the incoming-message handler append to it.
     */
    ArrayList<String> imgs = new ArrayList<>();
    /**
     * imgpaths, uploadpics and imgmsgidloacals are parallel lists. For position i,
     * imgmsgidloacals[i] is the local message id and row time of imgpaths[i], and uploadpics[i] is
     * the OSS key returned for it. uploadpics is appended in upload order, so it only lines up
     * because images upload one at a time.
     */
    List<String> imgpaths = new ArrayList<>();
    private List<String> uploadpics = new ArrayList<>();
    List<String> imgmsgidloacals = new ArrayList<>();
    ChatMoreDialog newsMoreDialog;
    private String vedioHeight = "";
    private String vedioWidth = "";
    private String vedioTime = "";
    /**
     * Camera and storage permissions. checkPermission asks for any missing one when the screen is
     * created, and the camera button refuses to start while any one is still missing.
     */
    String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    List<String> mPermissionList = new ArrayList<>();
    /**
     * OSS object key of the uploaded voice file. It is handed to sendVoiceMsg, which sends it and
     * also stores it as the row's file_url.
     */
    private String voiceUrlBack = "";
    private String vedioUrlBack = "";
    /**
     * OSS key of the uploaded video thumbnail. It is set before the video itself is uploaded and
     * is later sent as the protobuf thumbnail.
     */
    private String vediosuonuetu = "";
    /**
     * Position in imgpaths of the next image to upload. Each success in upLoadAvatar type "0"
     * advances it. After k successes, a failure marks the ids from position k onward as failed.
     */
    private int index = 0;
    /**
     * Local id of the video being sent, a millisecond timestamp kept as text. The stored row and
     * the later protobuf msgId both use it, so the sent message and its row carry the same id.
     */
    private String dqmsgID = "";
    /**
     * Set to 1 when the partner's profile reports isOpenInfo with any value other than "false". It
     * is handed to ChatMoreDialog.
     */
    int ispublishtome = 0;
    /**
     * Set to 1 when the intent extra isouyu was 1. It selects source "ouyu" for sourcestr and
     * changes the wording of the identity prompts and dialogs.
     */
    int isflagouyu = 0;
    LinearLayoutManager linearLayoutManager;
    @BindView(R.id.ll_more2)
    LinearLayout llMore2;
    /**
     * JSON of ChatSourceData whose source is "ouyu" or "normal". It is stored as ext on rows and
     * conversations and is sent as the protobuf ext. initData builds it late, after the mission
     * conversation row may already have been inserted with its earlier value.
     */
    private String sourcestr = "";
    String isvip = "";
    /**
     * Set to 1 when the intent asked to hide the input bar. It also suppresses the privacy notice
     * on the first row and is passed to every ChatMessagecontView.
     */
    int flaghindbottom = 0;
    SharedPreferences sp;
    OSS oss;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    /**
     * Backing list of adapterMessage. Positions in it are adapter positions, and bindConvert
     * relies on that when it compares a row's time with the row at position - 1.
     */
    private List<MessageContentData> messageContentDatas = new ArrayList<>();
    BaseQuickAdapter adapterMessage;
    BaseQuickAdapter adapterEmoji;
    MessageContentDao messageContentDao;

    private static final int PERMISSION_REQUEST = 1;
    VoiceRecordingByTouchToMp3Dialog voiceRecordingForChatDialog;
    ConversationDao conversationDao;
    @BindView(R.id.mSVGAKninghtood)
    SVGAImageView mSVGAKninghtood;
    @BindView(R.id.rl_paise)
    RelativeLayout rlPaise;
    @BindView(R.id.iv_pf1)
    ImageView ivPf1;
    @BindView(R.id.rl_pf1)
    RelativeLayout rlPf1;
    @BindView(R.id.iv_pf2)
    ImageView ivPf2;
    @BindView(R.id.rl_pf2)
    RelativeLayout rlPf2;
    @BindView(R.id.iv_pf3)
    ImageView ivPf3;
    @BindView(R.id.rl_pf3)
    RelativeLayout rlPf3;
    @BindView(R.id.iv_pf4)
    ImageView ivPf4;
    @BindView(R.id.rl_pf4)
    RelativeLayout rlPf4;
    @BindView(R.id.iv_pf5)
    ImageView ivPf5;
    @BindView(R.id.rl_pf5)
    RelativeLayout rlPf5;
    @BindView(R.id.rl_giftshow)
    RelativeLayout rlGiftshow;
    @BindView(R.id.ed_textinput)
    EditText edTextinput;
    MediaPlayer player = null;
    MediaPlayer playergift;

    /**
     * Becomes 1 in bingdEmoji, so the emoji grid adapter is built only once, on the first time the
     * panel opens.
     */
    int flagbindemoji = 0;  //初始化表情
    String chatUserId = "";
    private String bubbleId;
    private String owner;
    private String bubblecontent;
    private String bubbletype;
    /**
     * Topics registered with CEventCenter in initData and unregistered in destroyPage. onCEvent
     * only logs what arrives on them.
     */
    private static final String[] EVENTS = new String[]{
            "chat_single_message",
    };

    @Override
    public int getLayout() {
        return R.layout.activity_chatgrounp;

    }

    /**
     * 沉浸式状态栏 android 5.0以上
     */
    protected void initSystemBarTint() {
        // On API 21 and up the layout extends under a black status bar. On API 19 and 20 the
        // status and navigation bars are made translucent instead. Below API 19 nothing changes.
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);//布局位于状态栏下方
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//全透明实现
            window.setStatusBarColor(Color.BLACK);//设置状态栏颜色
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//API Level19以上
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);//虚拟键盘也透明
        }
    }


    /**
     * 用于去除系统UI 虚拟按键之类的 stickybar类型的占不隐藏
     */
    protected void hideBottomUIMenu() {
        // Between API 12 and 18 only the navigation bar is hidden. From API 19 on, the navigation
        // and status bars are hidden in sticky immersive mode, so a swipe shows them briefly and
        // they then hide again.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }


    /**
     * Shows the title bar's more button, limits the input to eight visible lines and attaches the
     * message list. The adapter starts empty; getLocaiMessage fills it later from the DAO once the
     * uid is known.
     */
    @Override
    public void initView() {
        getIv_more().setVisibility(View.VISIBLE);
        edTextinput.setMaxLines(8);
        setTvTitle("消息");
        /**
         * 初始化聊天
         */


        linearLayoutManager = new LinearLayoutManager(this);
        rcv.setLayoutManager(linearLayoutManager);
        initAdapter();


    }

    /**
     * Builds the message adapter directly over messageContentDatas. Rows therefore change by
     * adding to or replacing in that list and then calling a notify method. Every row is drawn by
     * bindConvert.
     */
    private void initAdapter() {
        adapterMessage = new BaseQuickAdapter<MessageContentData, BaseViewHolder>(R.layout.chatmessage_item, messageContentDatas) {

            @Override
            protected void convert(BaseViewHolder helper, MessageContentData item) {
                // The holder's current position is passed on so that bindConvert can compare this
                // row's time with the row before it and decide on the first-row notices.
                bindConvert(helper, item, helper.getPosition());
            }
        };
        // Declares that item ids stay constant across data changes, which RecyclerView uses when
        // it matches old views to new data after a notify call.
        adapterMessage.setHasStableIds(true);
        rcv.setAdapter(adapterMessage);
        scorllToBottom();
    }

    /**
     * Rechecks connectivity every time the screen comes back and shows or hides the no-network
     * banner. The netmiss and netconect events do the same while the screen is open.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!Out.isNetworkConnected(mContext)) {
            rlNonet.setVisibility(View.VISIBLE);
        } else {
            rlNonet.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // Reads the signed-in uid and the VIP flag from the private "ouyu" preferences. If uid is
        // empty here, doGetUid fills it later.
        sp = getSharedPreferences("ouyu", Context.MODE_PRIVATE);
        uid = sp.getString("uid", "");

        // Bubble mission extras. When owner is present, initAll triggers the mission with
        // bubbleId, owner and chatter, and getBubbleTask may send bubblecontent as the first
        // message. The bubble type comes from the extra named "bubbuletype".
        bubbleId = getIntent().getStringExtra("bubbleId");
        owner = getIntent().getStringExtra("owner");
        chatter = getIntent().getStringExtra("chatter");
        bubblecontent = getIntent().getStringExtra("bubblecontent");
        bubbletype = getIntent().getStringExtra("bubbuletype");
        // The partner id. A non-empty userIdpush extra replaces it below, and
        // MyApplication.currentChatUserId receives the final value.
        chatUserId = getIntent().getStringExtra("userId");

        Glide.with(mContext).load(R.drawable.yuanwangshouqi)
                .into(ivFig);
        conversationDao = MyApplication.getInstance().getConversationDatabase().getConversationDao();
        messageContentDao = MyApplication.getInstance().getMessageContentDatabase().getMessageConentDao();

        if (!Out.isNetworkConnected(mContext)) {
            rlNonet.setVisibility(View.VISIBLE);
        } else {
            rlNonet.setVisibility(View.GONE);
        }
        isvip = sp.getString("isvip", "");
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // A hindebottom value of 1 shrinks the input bar to 1 px, hides it and removes the report
        // button, which leaves a read-only view of the chat.
        if (getIntent().getIntExtra("hindebottom", 0) == 1) {
            flaghindbottom = 1;
            rlBottom.getLayoutParams().height = 1;
            rlBottom.setVisibility(View.INVISIBLE);
            llMore2.setVisibility(View.GONE);
        }

        commonDialog = new CommonDialog(mContext);
        String userIdPush = getIntent().getStringExtra("userIdpush");
        if (!TextUtils.isEmpty(userIdPush)) {
            chatUserId = userIdPush;
        }
        // Mission state is requested before the partner's profile. The two requests run
        // independently, so neither waits for the other.
        getTaskMyId();//任务详情

        headUsericon = getIntent().getStringExtra("headicon");
        duifangName = getIntent().getStringExtra("nickName");
        // A mission chat must appear in the conversation list straight away, so a blank
        // conversation with hdType "-100" is inserted when none exists yet for this partner and
        // uid.
        if (!TextUtils.isEmpty(owner)) {
            //如果第一次进入就有mission那么需要创建会话在会话界面
            List<ConversationData> converstaionByFromId2 = conversationDao.getConverstaionByFromId(chatUserId, uid);
            if (converstaionByFromId2.size() == 0) {
                ConversationData conversationData = new ConversationData();
                conversationData.setContent("");
                conversationData.setType("0");
                conversationData.setExt(sourcestr);
                conversationData.setTime(System.currentTimeMillis());
                conversationData.setSenderId(chatUserId);
                conversationData.setSenderHeadIcon(headUsericon);
                conversationData.setSenderName(duifangName);
                conversationData.setUnreadCount(0);
                conversationData.setOwenid(uid);
                conversationData.setHdType("-100");
                conversationDao.insert(conversationData);
            }

        }

        // getUserInfo finishes start-up. On success it calls initAll, or calls doGetUid first when
        // uid is empty. On a network failure it still calls initAll.
        getUserInfo(chatUserId); //获取对方的信息

        // An isouyu value of 1 marks the chat source as "ouyu". Any other value, including a
        // missing extra (which reads as 0), gives "normal".
        isflagouyu = getIntent().getIntExtra("isouyu", 0);
        chatSourceData = new ChatSourceData();
        if (isflagouyu == 1) {
            chatSourceData.setSource("ouyu");
        } else {
            chatSourceData.setSource("normal");
        }
        sourcestr = gson.toJson(chatSourceData);
        Out.out("聊天来自sourcestr==" + sourcestr);
        // Records this partner as the open chat in MyApplication. destroyPage clears the value
        // again.
        MyApplication.currentChatUserId = chatUserId;
        setTvTitle(duifangName);
        CEventCenter.registerEventListener(this, EVENTS);
        // Loads the emoji list now so that bingdEmoji finds emojiListBean ready when the panel is
        // first opened.
        getEmojlist();// 获取表情

    }

    /**
     * Posts the partner id to /mission/queryUser, and the callback object handles the reply.
     * doSureFinish, doSureNoFinish, doFinishTask and several event handlers call this again to
     * refresh the task state after a change.
     */
    final void getTaskMyId() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", chatUserId);
        Out.out("获取任务详情UID==" + chatUserId);
        OkUtils.PostOk("/mission/queryUser", hashMap, new ChatForSingleActivity$2(this));
    }

    /**
     * Rejects the partner's fulfilment of this mission. It then refreshes the task, hides all
     * three task status panels and rewrites every "agreetask" row to "tasknotfinish", both in the
     * DAO and in the list. A row whose vipext is null throws inside the loop, and the catch skips
     * it.
     */
    final void doSureNoFinish(BubbleTaskDetailBean bubbleTaskDetailBean) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("missionId", bubbleTaskDetailBean.getData().getMissionId());
        OkUtils.PostOk("/mission/rejectFulfill", hashMap, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                getTaskMyId();
                llStatusIng.setVisibility(View.GONE);
                llSurefinish.setVisibility(View.GONE);
                llWattingSurefinish.setVisibility(View.GONE);
                for (int i = 0; i < messageContentDatas.size(); i++) {
                    try {
                        if (messageContentDatas.get(i).getVipext().equals("agreetask")) {
                            MessageContentData messageContentData = messageContentDatas.get(i);
                            messageContentData.setVipext("tasknotfinish");
                            messageContentDao.update(messageContentData);
                            messageContentDatas.set(i, messageContentData);
                            adapterMessage.notifyItemChanged(i);
                        }
                    } catch (Exception e) {

                    }

                }

                CustomBuriedPoint.eventActivity("Wish_Complete_Deny", ChatForSingleActivity.this);
                CustomBuriedPoint.eventActivity("Bubble_Gift_Wish_Lost", ChatForSingleActivity.this);
            }

            // ReTry re-sends the same request with the same bean. When it is offered is decided by
            // OkCallback.
            @Override
            public void ReTry() {
                super.ReTry();
                doSureNoFinish(bubbleTaskDetailBean);
            }
        });
    }

    /**
     * Confirms the partner's fulfilment. It refreshes the task and rewrites the rows as
     * doSureNoFinish does, but to "taskfinish". It then opens the rating panel with the partner's
     * avatar and a title built from the mission topic; doCommentPerson sends the star picked
     * there.
     */
    final void doSureFinish(BubbleTaskDetailBean bubbleTaskDetailBean) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("missionId", bubbleTaskDetailBean.getData().getMissionId());
        OkUtils.PostOk("/mission/agreeFulfil", hashMap, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                getTaskMyId();
                llStatusIng.setVisibility(View.GONE);
                llSurefinish.setVisibility(View.GONE);
                llWattingSurefinish.setVisibility(View.GONE);
                for (int i = 0; i < messageContentDatas.size(); i++) {
                    try {
                        if (messageContentDatas.get(i).getVipext().equals("agreetask")) {
                            MessageContentData messageContentData = messageContentDatas.get(i);
                            messageContentData.setVipext("taskfinish");
                            messageContentDao.update(messageContentData);
                            messageContentDatas.set(i, messageContentData);
                            adapterMessage.notifyItemChanged(i);
                        }
                    } catch (Exception e) {

                    }

                }

                rlComment.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(headUsericon).into(cvCommenthead);
                txComenttitle.setText("真高兴!我们" + bubbleTaskDetailBean.getData().getTopic() + "~");


                CustomBuriedPoint.eventActivity("Wish_Complete_Confirm", ChatForSingleActivity.this);
                CustomBuriedPoint.eventActivity("Bubble_Gift_Wish_True", ChatForSingleActivity.this);
            }

            @Override
            public void ReTry() {
                super.ReTry();
                doSureFinish(bubbleTaskDetailBean);
            }
        });
    }


    /**
     * Reports this user's mission as done and refreshes the task state. The analytics event
     * depends on giftId. A non-empty value other than "0" and "false" counts as a gift-bubble
     * mission; anything else, or an error while reading it, records Wish_Complete_Click. For
     * example, giftId "12" logs Bubble_Gift_Mission_Complete and "0" logs Wish_Complete_Click.
     */
    final void doFinishTask(BubbleTaskDetailBean bubbleTaskDetailBean) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("missionId", bubbleTaskDetailBean.getData().getMissionId());
        OkUtils.PostOk("/mission/fulfill", hashMap, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                getTaskMyId();


                String giftId = bubbleTaskDetailBean.getData().getGiftId();
                try {
                    if (!TextUtils.isEmpty(giftId) && !"0".equals(giftId)) {
                        if (!"false".equals(giftId)) {
                            doMaidianFinishGiftBubbbleTask();
                        } else {
                            CustomBuriedPoint.eventActivity("Wish_Complete_Click", ChatForSingleActivity.this);
                        }
                    } else {
                        CustomBuriedPoint.eventActivity("Wish_Complete_Click", ChatForSingleActivity.this);
                    }
                } catch (Exception e) {
                    CustomBuriedPoint.eventActivity("Wish_Complete_Click", ChatForSingleActivity.this);

                }
            }

            @Override
            public void ReTry() {
                super.ReTry();
                doFinishTask(bubbleTaskDetailBean);
            }
        });
    }

    // 送气泡完成的任务埋点
    private void doMaidianFinishGiftBubbbleTask() {

        // Logs the gift-bubble completion event with a fixed "UNKNOWN" value. doFinishTask calls
        // it only for a real gift id.
        CustomBuriedPoint.eventActivity("Bubble_Gift_Mission_Complete", "UNKNOWN");
    }

    /**
     * Posts bubbleId, the given chatter and owner to /mission/trigger as a JSON body. With flag 1
     * and a result of "1", it posts a first message through sendMsg with fs -1. Bubble type "1"
     * uses bubblecontent, and any other type uses a fixed voice-wish text.
     */
    private void getBubbleTask(String cid, int flag) {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        map.put("bubbleId", bubbleId);
        map.put("chatter", cid);
        map.put("owner", owner);
        OkUtils.performByJsonArray(mContext, "/mission/trigger", map, 2, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                Out.out("发消息===AAA===" + response);
                ResultInDataBean resultInDataBean = gson.fromJson(response, ResultInDataBean.class);
                if (flag == 1 && resultInDataBean.getData().getResult().equals("1")) {
                    if (bubbletype.equals("1")) {
                        // fs -1 stores and shows the row marked "SUCCESS" but does not send it
                        // over the socket; only fs 0 reaches sendProtobufMsg.
                        sendMsg(bubblecontent, -1);
                    } else {
                        sendMsg("语音愿望", -1);
                    }

                }
            }

            @Override
            public void ReTry() {
                super.ReTry();
                getBubbleTask(cid, flag);
            }
        });

    }

    /**
     * Loads the partner's profile into headUsericon, duifangName and smrzflag, shows the friend
     * tag for relationship "1", sets ispublishtome and copies the name and avatar into the stored
     * conversation. Relationship "4" opens the blacklist dialog in its "you blocked them" form.
     * Start-up then continues with doGetUid when uid is empty, otherwise with initAll. A parse
     * error is only logged, so start-up stops there.
     */
    private void getUserInfo(String uuid) {

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", uuid);
        Out.out("传过来的uid222==" + uuid);
        OkUtils.PostOk("/user/otherUserInfo", hashMap, new MyOkCallback(this, mContext, hd) {

            // A failed request still runs initAll, so the stored messages appear even when the
            // profile cannot be fetched.
            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                initAll();
            }


            @Override
            public void ReTry() {
                super.ReTry();
                getUserInfo(uuid);
            }

            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                try {
                    UserInfoBean userInfoBean = new Gson().fromJson(response, UserInfoBean.class);
                    headUsericon = userInfoBean.getData().getAvatar();
                    duifangName = userInfoBean.getData().getNickname();
                    smrzflag = userInfoBean.getData().getVerified();

                    if (userInfoBean.getData().getRelationship().equals("1")) {
                        txIsfirend.setVisibility(View.VISIBLE);
                    } else {
                        txIsfirend.setVisibility(View.GONE);
                    }
                    // Any isOpenInfo other than "false" gives 1. The "true" check further down
                    // sets the same value again.
                    if (userInfoBean.getData().getIsOpenInfo().equals("false")) {
                        ispublishtome = 0;
                    } else {
                        ispublishtome = 1;
                    }
                    setTvTitle(duifangName);
                    // With an empty uid the DAO is not queried and conversationDatas keeps its
                    // earlier value, possibly null, which the null check below allows for.
                    if (!TextUtils.isEmpty(uid)) {
                        conversationDatas = conversationDao.getConverstaionByFromId(chatUserId, uid);
                    }
                    // 还没有会话时也要继续往下初始化
                    if (conversationDatas != null && conversationDatas.size() > 0) {
                        ConversationData conversationData = conversationDatas.get(0);
                        conversationData.setSenderHeadIcon(headUsericon);
                        conversationData.setSenderName(duifangName);
                        conversationDao.update(conversationData);
                        // Posts refreshCount on EventBus. This class's MyMessageEvent handler only
                        // acts on names containing "refreshCount@", so the plain name does not
                        // loop back into it.
                        MyMessageEvent event = new MyMessageEvent("refreshCount");
                        EventBus.getDefault().post(event);
                    }
                    if (userInfoBean.getData().getIsOpenInfo().equals("true")) {
                        ispublishtome = 1;
                    }
                    firendship = userInfoBean.getData().getRelationship();
                    if (firendship.equals("4")) {
                        Out.out("走这里显示AAA拉黑对话框");
                        showDialogBlack(0);
                    }
                    Out.out("UUUUUUUU==" + uid);
                    if (TextUtils.isEmpty(uid)) {
                        doGetUid();
                    } else {
                        initAll();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows one blacklist prompt that cannot be cancelled: type 0 when this user blocked the
     * partner, type 1 when the partner blocked this user. If a previous prompt is still showing,
     * nothing happens. On first use commonDialogmy is null, the check throws, the catch swallows
     * it and a dialog is built. Cancel closes both the dialog and the chat; OK only closes the
     * dialog.
     */
    private void showDialogBlack(int type) {
        try {
            if (commonDialogmy.isShowing()) {
                return;
            }
        } catch (Exception e) {

        }
        commonDialogmy = new BlacklistDialog(mContext);
        commonDialogmy.setTitleShow(true);
        if (type == 0) {
            commonDialogmy.setTittle("您已把对方添加至黑名单， 是否选择恢复好友关系？");
            commonDialogmy.setOkText("恢复");
        } else {
            commonDialogmy.setTittle("您已被对方拉黑，无法发送消息");
            commonDialogmy.setContent2("是否把TA加入黑名单？");
        }

        commonDialogmy.setCancelable(false);
        commonDialogmy.show();
        commonDialogmy.getTv_cancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialogmy.dismiss();
                finish();
            }
        });
        commonDialogmy.getTv_ok().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialogmy.dismiss();
            }
        });
    }

    /**
     * Fetches the signed-in user's own profile, saves its user_id in the "ouyu" preferences with
     * commit and keeps isPaid in isvip, then continues with initAll. A failure only logs, which
     * leaves uid empty and start-up unfinished.
     */
    private void doGetUid() {
        OkUtils.PostOk("/user/userinfo", null, new OkCallback(mContext) {
            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
            }

            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                try {
                    UserInfoBean userInfoBean = new Gson().fromJson(response, UserInfoBean.class);
                    uid = userInfoBean.getData().getUser_id();
                    SharedPreferences.Editor edit = getSharedPreferences("ouyu", MODE_PRIVATE).edit();
                    edit.putString("uid", uid);
                    isvip = userInfoBean.getData().getIsPaid();
                    edit.commit();
                    initAll();
                } catch (Exception e) {
                    Out.out("报错了？？？？请求用户UID");
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Runs once the uid is known. It resets this conversation's unread count, loads the stored
     * messages, retires a stale accepted task, and triggers the bubble mission when the intent
     * carried an owner.
     */
    private void initAll() {


        conversationDatas = conversationDao.getConverstaionByFromId(chatUserId, uid);
        if (conversationDatas.size() > 0) {
            ConversationData conversationData = conversationDatas.get(0);
            conversationData.setUnreadCount(0);
            conversationDao.update(conversationData);
            MyMessageEvent event = new MyMessageEvent("refreshCount");
            EventBus.getDefault().post(event);
        }

        getLocaiMessage();


        // Finds the last "taskinterrupt" row and marks the earliest "agreetask" row before it as
        // "taskinterrupt2". For example, vipexts [agreetask, text, agreetask, taskinterrupt] give
        // sureuserfalg 3 and rewrite row 0 only. An interrupt at row 0 has nothing before it, and
        // the > 0 test skips it.
        int sureuserfalg = -1;
        try {

            for (int i = 0; i < messageContentDatas.size(); i++) {
                if (messageContentDatas.get(i).getVipext().equals("taskinterrupt")) {
                    sureuserfalg = i;
                }
            }
        } catch (Exception e) {

        }

        if (sureuserfalg > 0) {
            for (int i = 0; i < sureuserfalg; i++) {
                try {
                    if (messageContentDatas.get(i).getVipext().equals("agreetask")) {
                        MessageContentData messageContentData = messageContentDatas.get(i);
                        messageContentData.setVipext("taskinterrupt2");
                        messageContentDao.update(messageContentData);
                        messageContentDatas.set(i, messageContentData);
                        adapterMessage.notifyItemChanged(i);
                        break;
                    }
                } catch (Exception e) {

                }

            }
        }


        // When owner equals chatter, the trigger goes out with this user as chatter and flag 0,
        // which posts nothing. Otherwise the chatter extra is used with flag 1, and a successful
        // trigger posts the bubble's content.
        if (!TextUtils.isEmpty(owner)) {
            if (owner.equals(chatter)) {
                Out.out("AAAAAAAAAAAA");
                getBubbleTask(uid, 0);

            } else {
                Out.out("AAAAAAAAAAAABBBBBBBBBBBB");
                getBubbleTask(chatter, 1);
            }
        }

    }

    /**
     * Appends the DAO's messages for uid and the partner without clearing the list, so a caller
     * that reloads must clear it first, as the MyMessageDataEnvent handler does. Image rows (type
     * "3") add their local path to imgs, or the remote file URL when no local copy is recorded.
     * The list scrolls to the bottom only when it holds more than three messages.
     */
    private void getLocaiMessage() {

        messageContentDatas.addAll(messageContentDao.getMessagesForOne(uid, chatUserId));
        Out.out("数据库消息数量==" + messageContentDatas.size());
        for (int i = 0; i < messageContentDatas.size(); i++) {
            Out.out("消息的ext==" + messageContentDatas.get(i).getExt());
            if (messageContentDatas.get(i).getMessageType().equals("3")) {
                if (TextUtils.isEmpty(messageContentDatas.get(i).getLocal_url())) {
                    imgs.add(messageContentDatas.get(i).getFile_url());
                } else {
                    imgs.add(messageContentDatas.get(i).getLocal_url());
                }

            }

        }

        if (messageContentDatas.size() > 0) {
            adapterMessage.notifyDataSetChanged();
            if (messageContentDatas.size() > 3) {
                scorllToBottom();
            }
        }

    }

    /**
     * Parses the raw emojilist JSON resource into emojiListBean with Gson. bingdEmoji reads its
     * dict array for the grid cells and its code map for the text each cell shows.
     */
    private void getEmojlist() {
        InputStream inputStream = getResources().openRawResource(R.raw.emojilist);
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        JsonReader reader = new JsonReader(inputStreamReader);
        emojiListBean = gson.fromJson(reader, EmojiListBean.class);
        try {
            inputStream.close();
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Wires the keyboard, gift animation, panel and recording listeners. Three mechanisms watch
     * the keyboard: KeyboardChangeListener, a global layout listener on the input and
     * KeyboardStatusDetector. Each of them hides the emoji and more panels when the keyboard
     * appears.
     */
    @Override
    public void setListener() {
        new KeyboardChangeListener(this).setKeyBoardListener(new KeyboardChangeListener.KeyBoardListener() {
            @Override
            public void onKeyboardChange(boolean isShow, int keyboardHeight) {
                if (isShow) {//键盘弹出
                    Out.out("键盘弹出");
                    rlEmoji.setVisibility(View.GONE);
                    rlMore.setVisibility(View.GONE);
                } else {//键盘收起

                    Out.out("键盘收起");
                }

            }
        });
        // The gift SVGA view stops itself and frees playergift both when the animation finishes
        // and when it would repeat, so each gift plays once. The release is wrapped in a try
        // because playergift may already be null.
        mSVGAKninghtood.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                Out.out("FINISH");
                try {
                    playergift.stop();
                    playergift.release();
                    playergift = null;
                } catch (Exception e) {

                }
                rlGiftshow.setVisibility(View.GONE);
                mSVGAKninghtood.stopAnimation();
            }

            @Override
            public void onRepeat() {
                Out.out("ONREPEAT");
                rlGiftshow.setVisibility(View.GONE);
                mSVGAKninghtood.stopAnimation();
                try {
                    playergift.stop();
                    playergift.release();
                    playergift = null;
                } catch (Exception e) {

                }
            }

            @Override
            public void onStep(int i, double v) {

            }
        });


        try {
            Out.out("设置缓存AAA");
            // Installs a process-wide HttpResponseCache of 128 MiB (128 × 1024 × 1024 =
            // 134,217,728 bytes) in an "svga" folder under the app's external files directory. It
            // serves repeated HttpURLConnection fetches from disk. A failed install is only
            // logged.
            File httpCacheDir = new File(mContext.getExternalFilesDir(null), "svga"); // 设置缓存目录
            long httpCacheSize = 128 * 1024 * 1024;           // 128MiB
            HttpResponseCache.install(httpCacheDir, httpCacheSize);
            Out.out("设置缓存BBB");
        } catch (IOException e) {
            e.printStackTrace();
            Out.out("设置缓存报错AAA");
        }


        // Collapse button: hides the rating panel, all three task status panels and itself.
        llShouqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlComment.setVisibility(View.GONE);
                llStatusIng.setVisibility(View.GONE);
                llWattingSurefinish.setVisibility(View.GONE);
                llSurefinish.setVisibility(View.GONE);
                llShouqi.setVisibility(View.GONE);
            }
        });
        edTextinput.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 应用可以显示的区域。此处包括应用占用的区域，包括标题栏不包括状态栏
                Rect r = new Rect();
                // Measures the keyboard as the gap between the root view's height and the bottom
                // of the visible frame, and treats a gap over 300 px as an open keyboard. For
                // example, a 2000 px root whose visible frame ends at 1200 gives 800, so the
                // panels close and the list scrolls down.
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                int heightDifference = screenHeight - r.bottom;
                if (heightDifference > 300) {//说明键盘是弹出状态
                    rlEmoji.setVisibility(View.GONE);
                    rlMore.setVisibility(View.GONE);
                    scorllToBottom();
                }
            }
        });

        //发送邀请按钮
        rlMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showApplyPublishDialog();
            }
        });


        // Clicks on these views go to this activity's onClick, which passes them through
        // TraceAspect to clickPage.
        ivEmoj.playAnimation();
        txSend.setOnClickListener(this);
        ivEmoj.setOnClickListener(this);
        ivMorecz.setOnClickListener(this);
        rlDeletemoji.setOnClickListener(this);
        ivVoice.setOnClickListener(this);
        rlPic.setOnClickListener(this);
        rlPaise.setOnClickListener(this);
        rlVedio.setOnClickListener(this);
        rlLocation.setOnClickListener(this);
        txSendemoji.setOnClickListener(this);
        ivMore.setVisibility(View.VISIBLE);
        llMore2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Out.out("点击了举报");

                // The report button reloads the profile with type 0, which opens ChatMoreDialog
                // with fresh relationship and visibility data.
                getUserInfo(0);
            }
        });


        new KeyboardStatusDetector().registerView(edTextinput).setmVisibilityListener(new KeyboardStatusDetector.KeyboardVisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean visible) {
                if (visible) {
                    Out.out("键盘出现AAA");
                    scorllToBottom();
                    rlMore.setVisibility(View.GONE);
                    rlEmoji.setVisibility(View.GONE);

                    Out.out("走这里小时AAACCCC！！！");
                } else {
                    Out.out("键盘消失AAA");
                }
            }
        });

        edTextinput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Swaps the more button for the send button once the trimmed text is non-empty, so
                // input made only of spaces keeps the send button hidden. When the text becomes
                // empty while the emoji panel is open, the emoji send-and-delete bar is hidden as
                // well.
                String neiron = edTextinput.getText().toString().trim();
                if (TextUtils.isEmpty(neiron)) {
                    ivMorecz.setVisibility(View.VISIBLE);
                    txSend.setVisibility(View.GONE);
                    if (rlEmoji.getVisibility() == View.VISIBLE) {
                        rlEmojiSendordelete.setVisibility(View.GONE);
                    }
                } else {
                    ivMorecz.setVisibility(View.GONE);
                    txSend.setVisibility(View.VISIBLE);
                }
            }
        });

        rcv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the list closes both panels and the keyboard. Returning false lets the
                // list still scroll.
                if (rlEmoji.getVisibility() == View.VISIBLE) {
                    rlEmoji.setVisibility(View.GONE);
                }
                if (rlMore.getVisibility() == View.VISIBLE) {
                    rlMore.setVisibility(View.GONE);
                    Out.out("走这里小时DDDD！！！");
                }
                hindKeybord();
                return false;
            }
        });

        rlTouchTorecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Press-and-hold recording. The view consumes every event (it returns true), so
                // MOVE and UP still arrive here after the finger leaves it.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:/*手指按下view范围的触摸回调*/
                        // When Out.isFastClick() returns false, the press is consumed without
                        // starting a recording.
                        if (!Out.isFastClick()) {
                            Out.out("走这里");
                            return true;
                        }

                        // A 100 ms vibration confirms the press. The recording itself starts 100
                        // ms after the dialog is shown, through hd.
                        vibrator.vibrate(100);
                        float y = event.getY();
                        // Callback for the dialog's own completion path. It stores the path and
                        // the seconds and uploads the file unless the length is "0", which mirrors
                        // the ACTION_UP branch below.
                        VoiceRecordingByTouchToMp3Dialog.OnOkListener onOkListener = new VoiceRecordingByTouchToMp3Dialog.OnOkListener() {
                            @Override
                            public void onOk(String path, String vtime) {
                                try {
                                    voicePath = path;
                                    voicetime = vtime;
                                    if (!voicetime.equals("0")) {
                                        getOSS("2");
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        };


                        voiceRecordingForChatDialog = new VoiceRecordingByTouchToMp3Dialog(mContext, hd, onOkListener);
                        new XPopup.Builder(ChatForSingleActivity.this).asCustom(voiceRecordingForChatDialog).show();

                        hd.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                voiceRecordingForChatDialog.startRecord();
                            }
                        }, 100);
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // getY is measured from this view's top, so a value below -200 means the
                        // finger is more than 200 px above the button. For example, y = -250 gives
                        // 250 > 200, and the hint switches to release-to-cancel.
                        if (0 - event.getY() > 200) {
                            voiceRecordingForChatDialog.setMsg("松开取消");
                        } else {
                            voiceRecordingForChatDialog.setMsg("上滑取消");
                        }
                        break;

                    case MotionEvent.ACTION_UP: /*手指离开view范围的触摸回调*/
                        // Releasing more than 200 px above the button cancels the recording.
                        // Otherwise recording stops and the length is read from the dialog's timer
                        // text with its "s" removed, so "7s" becomes "7". A zero length is not
                        // uploaded, and any exception here is swallowed.
                        if (0 - event.getY() > 200) {
                            voiceRecordingForChatDialog.canCleReord();
                            Out.out("path==" + voiceRecordingForChatDialog.getPath());
                        } else {
                            try {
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
                        break;
                }
                return true;
            }
        });

    }


    /**
     * Does the same profile refresh as getUserInfo(String) and is used by the report buttons. Here
     * relationship "4" shows the blacklist dialog in its "you are blocked" form, and start-up is
     * not continued. With type 0 it opens ChatMoreDialog with the fresh profile and, 200 ms later,
     * runs a follow-up task built from the response.
     */
    void getUserInfo(int type) {


        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", chatUserId);
        Out.out("cccuid==" + chatUserId);
        OkUtils.PostOk("/user/otherUserInfo", hashMap, new MyOkCallback(this, mContext, hd) {
            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                try {
                    UserInfoBean userInfoBean = new Gson().fromJson(response, UserInfoBean.class);
                    headUsericon = userInfoBean.getData().getAvatar();
                    duifangName = userInfoBean.getData().getNickname();
                    smrzflag = userInfoBean.getData().getVerified();

                    if (userInfoBean.getData().getRelationship().equals("1")) {
                        txIsfirend.setVisibility(View.VISIBLE);
                    } else {
                        txIsfirend.setVisibility(View.GONE);
                    }
                    if (userInfoBean.getData().getIsOpenInfo().equals("false")) {
                        ispublishtome = 0;
                    } else {
                        ispublishtome = 1;
                    }
                    setTvTitle(duifangName);
                    if (!TextUtils.isEmpty(uid)) {

                        conversationDatas = conversationDao.getConverstaionByFromId(chatUserId, uid);
                    }
                    // 还没有会话时也要继续往下初始化
                    if (conversationDatas != null && conversationDatas.size() > 0) {
                        ConversationData conversationData = conversationDatas.get(0);
                        conversationData.setSenderHeadIcon(headUsericon);
                        conversationData.setSenderName(duifangName);
                        conversationDao.update(conversationData);
                        MyMessageEvent event = new MyMessageEvent("refreshCount");
                        EventBus.getDefault().post(event);
                    }
                    if (userInfoBean.getData().getIsOpenInfo().equals("true")) {
                        ispublishtome = 1;
                    }
                    firendship = userInfoBean.getData().getRelationship();
                    if (firendship.equals("4")) {
                        showDialogBlack(1);
                    }

                    if (type == 0) {
                        newsMoreDialog = new ChatMoreDialog(ChatForSingleActivity.this, chatUserId,
                                ispublishtome, headUsericon, duifangName, smrzflag, isflagouyu, messageContentDao, firendship);
                        new XPopup.Builder(ChatForSingleActivity.this).asCustom(newsMoreDialog).show();
                        hd.postDelayed(new ChatForSingleActivity$21$1(new ChatForSingleActivity$21(ChatForSingleActivity.this, ChatForSingleActivity.this, mContext, hd, 0), userInfoBean), 200L);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Handles clicks that arrive through onClick. Each branch compares v with one bound view, and
     * several branches return early while uid is still empty.
     */
    private void clickPage(View v) {


        if (v == txSend) {
            // The emptiness check uses the trimmed text, but the original untrimmed text is what
            // gets sent.
            String neiron = edTextinput.getText().toString().trim();
            if (TextUtils.isEmpty(neiron)) {
                Out.toastShort(mContext, "请输入聊天内容！");
            } else {
                Out.out("uid==" + uid);
                if (TextUtils.isEmpty(uid)) {
                    return;
                } else {
                    sendMsg(edTextinput.getText().toString(), 0);
                }
            }
        }
        if (v == ivMore) {
            Out.out("点击了举报==AA");
            getUserInfo(0);
        }

        if (v == txSendemoji) {
            // The emoji bar's send button sends the raw input without the emptiness and uid checks
            // of the main send button.
            sendMsg(edTextinput.getText().toString(), 0);
        }

        if (v == rlPic) {
            if (TextUtils.isEmpty(uid)) {
                return;
            } else {
                // Opens the gallery for up to nine images. Images of 10 KB or more are compressed,
                // and the result comes back to onActivityResult under
                // PictureConfig.CHOOSE_REQUEST.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.MULTIPLE)//多选
                        .maxSelectNum(9)// 最大图片选择数量
                        .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                        .isCamera(false)// 是否显示头部拍照按钮
                        .imageFormat(".png")// 拍照保存图片格式后缀
                        .isZoomAnim(true)// 图片列表点击 放大效果
                        .isEnableCrop(false)// 是否裁剪
                        .compress(true)// 是否压缩
                        .isGif(false)// 是否显示gif图片
                        .minimumCompressSize(10)// 小于多少kb的图片不压缩
                        .setPictureStyle(PictureStyleUtils.getStyle())
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }

        }
        if (v == rlVedio) {
            if (TextUtils.isEmpty(uid)) {
                return;
            }
            // Picks a single video of at most 16 seconds. It returns through the same
            // CHOOSE_REQUEST path, where an .mp4 path selects the video branch.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofVideo())
                    .selectionMode(PictureConfig.SINGLE)
                    .maxVideoSelectNum(1)
                    .videoMaxSecond(16)
                    .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                    .isCamera(false)// 是否显示头部拍照按钮
                    .isZoomAnim(true)// 图片列表点击 放大效果
                    .isEnableCrop(false)// 是否裁剪
                    .minimumCompressSize(10)// 小于多少kb的图片不压缩
                    .setPictureStyle(PictureStyleUtils.getStyle())
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }

        if (v == rlPaise) {
            // Collects the permissions that are still missing. The camera opens only when the list
            // stays empty.
            mPermissionList.clear();

            for (int i = 0; i < permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    mPermissionList.add(permissions[i]);
                }
            }
            if (mPermissionList.isEmpty()) {//未授予的权限为空，表示都授予了
                // Camera limits: recordings last at most 15 s and at least 2 s. onActivityResult
                // treats result code 98 from that screen as a photo and 99 as a video.
                Camera2Config.RECORD_MAX_TIME = 15;//最多可以支持15s
                Camera2Config.RECORD_MIN_TIME = 2;//最少录2s
                Camera2Config.RECORD_PROGRESS_VIEW_COLOR = R.color.colorAccent;//开始录制后，progressbar的颜色
                Camera2Config.PREVIEW_MAX_HEIGHT = 1000;//预览界面最大高度限制
                Camera2Config.PATH_SAVE_VIDEO = "/storage/emulated/0/DCIM/Camera/";//保存视频地址
                Camera2Config.PATH_SAVE_PIC = "/sdcard/Pictures/";//保存图片地址
                Camera2Config.ENABLE_CAPTURE = true;//开启拍照功能
                Camera2Config.ENABLE_RECORD = true;//开启摄像功能
                CameraRecordActivity.start(ChatForSingleActivity.this);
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
            // Uses request code 41. onActivityResult matches result code 41 and reads lon, la and
            // address from the returned intent.
            goToNextActivity(MapToMsgShowActivity.class, 41);
        }

        if (v == ivVoice) {
            if (TextUtils.isEmpty(uid)) {
                return;
            }
            rlEmoji.setVisibility(View.GONE);
            rlMore.setVisibility(View.GONE);
            // Switches between hold-to-record and the text field. Switching to recording also
            // hides the keyboard when the window already has a decor view.
            if (rlTouchTorecord.getVisibility() != View.VISIBLE) {
                ivVoice.setBackgroundResource(R.mipmap.ic_keyboard);
                rlTouchTorecord.setVisibility(View.VISIBLE);
                edTextinput.setVisibility(View.GONE);
                if (getWindow().peekDecorView() != null) {
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(edTextinput.getWindowToken(), 0);
                }
                Out.out("设置隐藏键盘");
            } else {
                ivVoice.setBackgroundResource(R.mipmap.ic_chatvoice);
                rlTouchTorecord.setVisibility(View.GONE);
                edTextinput.setVisibility(View.VISIBLE);
            }
        }

        if (v == rlDeletemoji) {
            // Deletes the two chars before the selection end, which is the size of one emoji
            // outside the Basic Multilingual Plane stored as a surrogate pair. For example, "hi😀"
            // has length 4 with the cursor at 4, so chars 2 to 4 go and "hi" remains. With the
            // cursor at 2 or less, the whole input is cleared.
            int endt = edTextinput.getSelectionEnd();
            if (!edTextinput.getText().toString().equals("")) {
                if (endt > 2) {
                    edTextinput.getText().delete(endt - 2, endt);
                } else {
                    edTextinput.setText("");
                }

            }
        }
        if (v == ivMorecz) {
            // Hides the keyboard, then opens the more panel 100 ms later. The keyboard listeners
            // in setListener close both panels while the keyboard is up.
            hindKeybord();
            hd.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Out.out("关闭键盘打开更多");
                    rlMore.setVisibility(View.VISIBLE);
                    rlEmoji.setVisibility(View.GONE);
                }

            }, 100);

        }
        if (v == ivEmoj) {

            // Same pattern for the emoji panel. The grid adapter is built only the first time the
            // panel opens.
            hindKeybord();
            hd.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The panel's emojis are bound the first time it opens.
                    if (flagbindemoji == 0) {
                        bingdEmoji();
                    }
                    rlEmoji.setVisibility(View.VISIBLE);
                    rlMore.setVisibility(View.GONE);
                }

            }, 100);

        }
    }

    /**
     * Shows the gift picker and, 100 ms later on hd, attaches the send callback that forwards the
     * chosen gift to doSendGift. A closeczdhk event starts this.
     */
    final void doShowGiftsDialog() {
        giftDialog = new GiftDialogFragment();
        giftDialog.show(getSupportFragmentManager(), "gift");
        hd.postDelayed(new Runnable() {
            @Override
            public void run() {
                giftDialog.setOnGiftSend(new GiftDialogFragment.OnGiftSend() {
                    @Override
                    public void doSendGift(int cpage, GiftBean backpackGift, GiftBean gift) {
                        Out.out("发送礼物！");
                        ChatForSingleActivity.this.doSendGift(cpage, backpackGift, gift);

                    }
                });
            }
        }, 100);
    }


    /**
     * Sends a gift to the partner. A backpack gift is identified by backpackId with backpack "1",
     * and a bought gift by id with backpack "0". On success the picker closes, the animation plays
     * and a local "getgift2" row records the gift. backpackGift decides which branch runs, so gift
     * may be null whenever backpackGift is set.
     */
    final void doSendGift(int cpage, GiftBean backpackGift, GiftBean gift) {
        HashMap hashMap = new HashMap<>();
        hashMap.put("userId", chatUserId);
        if (backpackGift != null) {
            hashMap.put("giftId", backpackGift.backpackId);
            hashMap.put("backpack", "1");
        } else {
            hashMap.put("giftId", gift.id);
            hashMap.put("backpack", "0");
            Out.out("请求数据AAA==" + gift.integral);
        }
        OkUtils.PostOk("/bubblegift/sendGift", hashMap, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                giftDialog.dismiss();
                doPlayAmini(backpackGift, gift);
                doSendGiftMsg(backpackGift, gift);

            }

            @Override
            public void ReTry() {
                super.ReTry();
                doSendGift(cpage, backpackGift, gift);
            }
        });
    }

    /**
     * Shows the gift overlay and decodes the SVGA animation from svgaUrl. Once it is decoded, the
     * sound plays on a MediaPlayer prepared synchronously, and then the animation starts. A
     * malformed URL is only logged, and a decode error is ignored. The setCallback in setListener
     * later hides the overlay and frees the player.
     */
    private void doPlayAmini(GiftBean backpackGift, GiftBean gift) {

        String name = "";
        String image = "";
        String mp3Url;
        String svgaUrl = "";
        if (backpackGift != null) {
            name = backpackGift.name;
            image = backpackGift.image;
            mp3Url = backpackGift.soundEffects;
            svgaUrl = backpackGift.svgaUrl;
        } else {
            name = gift.name;
            image = gift.image;
            mp3Url = gift.soundEffects;
            svgaUrl = gift.svgaUrl;
        }
        rlGiftshow.setVisibility(View.VISIBLE);

        try {
            SVGAParser parser = new SVGAParser(mContext);
            URL uri_url = null;

            uri_url = new URL(svgaUrl);

            parser.decodeFromURL(uri_url, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {

                    try {
                        playergift = new MediaPlayer();
                        playergift.setDataSource(mp3Url);
                        playergift.prepare();
                        playergift.start();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    mSVGAKninghtood.setImageDrawable(drawable);
                    mSVGAKninghtood.startAnimation();

                }

                @Override
                public void onError() {

                }
            });

        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

    }

    /**
     * Records a sent gift on this device only. It writes a type "1" row with vipext "getgift2"
     * whose ext is the gift as SendOrRecevieGiftInfoBean JSON; bindConvert parses that JSON to
     * show the image, name and diamond cost. The conversation is updated or created as for text. A
     * newly created one ends with hdType "-100", because the second setHdType call replaces "40a".
     */
    private void doSendGiftMsg(GiftBean backpackGift, GiftBean gift) {
        MessageContentData messageContentData = new MessageContentData();
        messageContentData.setMessageType("1");
        messageContentData.setTextContent("neirong");
        messageContentData.setMysend(true);
        messageContentData.setSenderName(UserInfo.nickname);
        messageContentData.setSenderHeadIcon(UserInfo.avatar);
        messageContentData.setSenderId(uid);
        messageContentData.setTime(System.currentTimeMillis());
        messageContentData.setFromid(chatUserId);
        messageContentData.setOwenid(uid);
        messageContentData.setLocalmsgId("1");
        messageContentData.setVipext("getgift2");

        SendOrRecevieGiftInfoBean sendOrRecevieGiftInfoBean = new SendOrRecevieGiftInfoBean();
        SendOrRecevieGiftInfoBean.SendorRecevieGiftInfo sendorRecevieGiftInfo = new SendOrRecevieGiftInfoBean.SendorRecevieGiftInfo();
        if (backpackGift != null) {
            sendorRecevieGiftInfo.setId("" + backpackGift.id);
            sendorRecevieGiftInfo.setName(backpackGift.name);
            sendorRecevieGiftInfo.setImage(backpackGift.image);
            try {
                sendorRecevieGiftInfo.setSvgaUrl(backpackGift.svgaUrl);
            } catch (Exception e) {

            }

            sendorRecevieGiftInfo.setIntegral(backpackGift.integral);
            sendorRecevieGiftInfo.setConsume(backpackGift.consume);
        } else {
            sendorRecevieGiftInfo.setId("" + gift.id);
            sendorRecevieGiftInfo.setName(gift.name);

            try {
                sendorRecevieGiftInfo.setSvgaUrl(gift.svgaUrl);
            } catch (Exception e) {

            }

            sendorRecevieGiftInfo.setImage(gift.image);
            sendorRecevieGiftInfo.setIntegral(gift.integral);
            sendorRecevieGiftInfo.setConsume(gift.consume);
        }
        Out.out("发送的礼物价值积分==" + sendorRecevieGiftInfo.getIntegral());
        sendOrRecevieGiftInfoBean.setGiftInfo(sendorRecevieGiftInfo);
        messageContentData.setExt(new Gson().toJson(sendOrRecevieGiftInfoBean));

        messageContentDao.insert(messageContentData);
        messageContentDatas.add(messageContentData);
        adapterMessage.notifyDataSetChanged();

        List<ConversationData> converstaionByFromId = conversationDao.getConverstaionByFromId(chatUserId, uid);
        Out.out("是否有会话？==" + converstaionByFromId.size());
        if (converstaionByFromId.size() > 0) {
            ConversationData conv = converstaionByFromId.get(0);
            conv.setContent("neirong");
            conv.setType("getgift2");
            conv.setHdType("40a");
            conv.setExt(sourcestr);
            conv.setTime(System.currentTimeMillis());
            conversationDao.update(conv);
            Out.out("保存数据了吗AAA");
            MyMessageEvent event = new MyMessageEvent("refreshCount");
            EventBus.getDefault().post(event);
        } else {
            ConversationData converstaion = new ConversationData();
            converstaion.setContent("neirong");
            converstaion.setType("getgift2");
            converstaion.setHdType("40a");
            converstaion.setTime(System.currentTimeMillis());
            converstaion.setSenderId(chatUserId);
            converstaion.setSenderHeadIcon(headUsericon);
            converstaion.setSenderName(duifangName);
            converstaion.setUnreadCount(0);
            converstaion.setOwenid(uid);
            converstaion.setHdType("-100");
            conversationDao.insert(converstaion);
            MyMessageEvent event = new MyMessageEvent("refreshCount");
            EventBus.getDefault().post(event);
        }
        scorllToBottom();
    }

    /**
     * Puts the picked emoji into the input at the cursor (at the end when it has none) and moves
     * the cursor behind it.
     */
    private void insertText(EditText editText, String text, String emoji) {
        int index = editText.getSelectionStart();
        // A cursor outside the text falls back to the end. For example, text "ab" with the cursor
        // at 1 and emoji "😀" (length 2) gives "a😀b" with the cursor at 3.
        if (index < 0 || index > text.length()) {
            index = text.length();
        }
        editText.setText(text.substring(0, index) + emoji + text.substring(index));
        editText.setSelection(index + emoji.length());
    }

    /**
     * The emoji an entity of the panel's list stands for, e.g. "&#x1F600;".
     */
    private String getdecode(String html) {
        // Html.fromHtml resolves numeric character references into the characters they name, and
        // toString drops any styling spans.
        return Html.fromHtml(html).toString();
    }

    /**
     * The text a cell of the emoji panel shows, as the panel's code map gives it.
     */
    private String addEmoj(String emoji) {
        return emoji == null ? "" : emoji;
    }

    /**
     * Lays the emoji list out seven to a row. Each cell shows the code map's text for the item's
     * code and, when tapped, inserts the decoded html entity at the cursor. It needs
     * emojiListBean, which initData loads before any panel click can happen.
     */
    private void bingdEmoji() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 7);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcEmoji.setLayoutManager(gridLayoutManager);
        adapterEmoji = new BaseQuickAdapter<EmojiListBean.DictBean.ArrayBean, BaseViewHolder>(R.layout.item_emoji, emojiListBean.getDict().getArray()) {
            @Override
            protected void convert(BaseViewHolder helper, EmojiListBean.DictBean.ArrayBean item) {
                helper.getView(R.id.item_emoji).setOnClickListener(new View.OnClickListener() {

                    //点击监听
                    @Override
                    public void onClick(View v) {
                        Out.out("点击的表情是==" + item.getTag());
                        insertText(edTextinput, edTextinput.getText().toString(), getdecode(item.getHtml()));


                    }
                });
                if (item.getTag().equals("backspace")) {
                    ((TextView) helper.getView(R.id.item_emoji)).setText(addEmoj(emojiListBean.getCode().get(item.getCode())));
                    ((TextView) helper.getView(R.id.item_emoji)).setTextSize(25);
                } else {
                    ((TextView) helper.getView(R.id.item_emoji)).setText(addEmoj(emojiListBean.getCode().get(item.getCode())));
                    ((TextView) helper.getView(R.id.item_emoji)).setTextSize(25);
                }

            }
        };
        rcEmoji.setAdapter(adapterEmoji);
        flagbindemoji = 1;
    }

    /**
     * Builds a TEXT FPMessage from uid to chatUserId, stores and shows a type "0" row with the
     * same id, and updates or creates the conversation. It sends only when fs is 0. The input is
     * cleared afterwards, for fs -1 as well.
     */
    public void sendMsg(String neiron, int fs) {
        Probufmessage.FPMessage.Builder builder = Probufmessage.FPMessage.newBuilder();
        // The millisecond clock is both the protobuf msgId and the row's local id, which lets
        // markSendFail and the acknowledgement handler find the row again.
        long msgid = System.currentTimeMillis();
        builder.setFrom(uid);
        builder.setTo(chatUserId);
        builder.setType(Probufmessage.MessageType.CHAT);
        // The timestamp is the millisecond clock times 1000, kept as text; for example, 5 ms gives
        // "5000".
        builder.setTimestamp(System.currentTimeMillis() * 1000 + "");
        builder.setMsgId(msgid);

        Probufmessage.MessageBody.Builder bbb = Probufmessage.MessageBody.newBuilder();
        bbb.setText(neiron);
        bbb.setType(Probufmessage.BodyType.TEXT);

        builder.setBody(bbb);

        MessageContentData messageContentData = new MessageContentData();
        messageContentData.setMessageType("0");
        messageContentData.setTextContent(neiron);
        messageContentData.setMysend(true);
        messageContentData.setSenderName(UserInfo.nickname);
        messageContentData.setSenderHeadIcon(UserInfo.avatar);
        messageContentData.setSenderId(uid);
        messageContentData.setExt(sourcestr);
        messageContentData.setTime(System.currentTimeMillis());
        messageContentData.setFromid(chatUserId);
        messageContentData.setOwenid(uid);
        messageContentData.setLocalmsgId(msgid + "");
        // Status rule: "fail" when the Netty client is closed or the bootstrap is inactive.
        // Otherwise the row gets "0" (pending) for a real send, or "SUCCESS" for any fs other than
        // 0, which is never sent. A "fail" row with fs 0 still attempts the send below.
        if (NettyTcpClient.getInstance().isClosed() || !IMSClientBootstrap.getInstance().isActive()) {
            messageContentData.setSendStatus("fail");
        } else {
            if (fs == 0) {
                messageContentData.setSendStatus("0");
            } else {
                messageContentData.setSendStatus("SUCCESS"); //就假定前面的都成功了
            }
        }


        messageContentDao.insert(messageContentData);
        messageContentDatas.add(messageContentData);
        adapterMessage.notifyDataSetChanged();

        // Keeps the conversation list in step. The first conversation row for this pair gets the
        // text, type "0", source and current time; if none exists, a new one is inserted with zero
        // unread and hdType "-100". Either way refreshCount is posted.
        List<ConversationData> converstaionByFromId = conversationDao.getConverstaionByFromId(chatUserId, uid);
        Out.out("是否有会话？==" + converstaionByFromId.size());
        if (converstaionByFromId.size() > 0) {
            ConversationData conv = converstaionByFromId.get(0);
            conv.setContent(neiron);
            conv.setType("0");
            conv.setExt(sourcestr);
            conv.setTime(System.currentTimeMillis());
            conversationDao.update(conv);
            Out.out("保存数据了吗AAA");
            MyMessageEvent event = new MyMessageEvent("refreshCount");
            EventBus.getDefault().post(event);
        } else {
            ConversationData converstaion = new ConversationData();
            converstaion.setContent(neiron);
            converstaion.setType("0");
            converstaion.setExt(sourcestr);
            converstaion.setTime(System.currentTimeMillis());
            converstaion.setSenderId(chatUserId);
            converstaion.setSenderHeadIcon(headUsericon);
            converstaion.setSenderName(duifangName);
            converstaion.setUnreadCount(0);
            converstaion.setOwenid(uid);
            converstaion.setHdType("-100");
            conversationDao.insert(converstaion);
            MyMessageEvent event = new MyMessageEvent("refreshCount");
            EventBus.getDefault().post(event);
        }
        scorllToBottom();
        if (fs == 0) {
            sendProtobufMsg(builder, 1001);
        }

        edTextinput.setText("");
    }

    /**
     * Seals and sends a message. It sets the ext, serializes the FPMessage, AES-CBC encrypts the
     * bytes with a random 32-char string as key and that string's first 16 chars as IV,
     * RSA-encrypts the string with the public key from UserInfo.Rsakey, and gives MessageProcessor
     * a MessageBase holding content and key. An AES failure is only logged and leaves content
     * unset.
     */
    private void sendProtobufMsg(Probufmessage.FPMessage.Builder builder, int messagetype) { // 这里是发送
        Probufmessage.MessageBase.Builder mbuilder = Probufmessage.MessageBase.newBuilder();
        builder.setExt(sourcestr);
        // 用随机串作AES密钥加密消息体，再用RSA公钥加密该随机串
        String strTest = RsaUtils.randomStr(32);
        byte[] sHA256Encrypt = builder.build().toByteArray();
        try {
            byte[] cbc_encrypt = AES.AES_cbc_encrypt(sHA256Encrypt, strTest.getBytes(), strTest.substring(0, 16).getBytes());
            mbuilder.setContent(ByteString.copyFrom(cbc_encrypt));
        } catch (Exception e) {
            e.printStackTrace();
        }
        //拿到公钥
        String spublkey = UserInfo.Rsakey.replace("-----BEGIN PUBLIC KEY-----", "");
        spublkey = spublkey.replace("-----END PUBLIC KEY-----", "");
        byte[] encryptedData = null;
        try {
            encryptedData = MyphpRsa.encryptData(strTest, MyphpRsa.getPublicKey(spublkey));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Any exception while setting the key or sending, including one caused by a null key
            // from a failed RSA step, marks the row failed and shows a toast.
            mbuilder.setKey(ByteString.copyFrom(encryptedData));
            MessageProcessor.getInstance().sendMsg(mbuilder.build(), messagetype);
        } catch (Exception e) {
            e.printStackTrace();
            // Every caller in this class sets the builder's msgId to the row's local id, so this
            // flags exactly the row that was stored for this message.
            markSendFail(builder.getMsgId() + "");
            Out.toastShort(mContext, "消息发送失败！");
        }
    }

    /** The message is stored and shown as failed. */
    private void markSendFail(String localmsgId) {
        // The DAO row and the list row may be different objects, so both are updated. Only the
        // first matching list row is redrawn.
        MessageContentData row = messageContentDao.getMessageByLocalMsgId(localmsgId);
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
    }

    /**
     * Stops any voice clip when the screen leaves view. Failures inside stop are ignored.
     */
    @Override
    protected void onStop() {
        super.onStop();
        try {
            stop();
        } catch (Exception e) {
        }

    }

    /**
     * Body of onDestroy, called from onDestroy_aroundBody2. It runs the superclass onDestroy,
     * unregisters from CEventCenter, clears the open-chat id, zeroes the unread count once more
     * and stops voice playback. Errors in the DAO step and in stop are swallowed.
     */
    private void destroyPage() {
        super.onDestroy();
        CEventCenter.unregisterEventListener(this, EVENTS);
        MyApplication.currentChatUserId = "";
        try {
            conversationDatas = conversationDao.getConverstaionByFromId(chatUserId, uid);
            if (conversationDatas.size() > 0) {
                ConversationData conversationData = conversationDatas.get(0);
                conversationData.setUnreadCount(0);
                conversationDao.update(conversationData);
                MyMessageEvent event = new MyMessageEvent("refreshCount");
                EventBus.getDefault().post(event);
            }
        } catch (Exception e) {

        }

        try {
            stop();
        } catch (Exception e) {

        }
    }

    /**
     * Receives chat_single_message topics from CEventCenter but only logs the topic and codes. The
     * EventBus handlers below are what update the chat list.
     */
    @Override
    public void onCEvent(String topic, int msgCode, int resultCode, Object obj) {
        Out.out("topic---" + topic);
        Out.out("msgcode==" + msgCode);
        Out.out("resultCode==" + resultCode);
    }

    private void createPage(Bundle savedInstanceState) {
        checkPermission();
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * The branch is chosen by result code rather than request code, except for the gallery, which
     * also checks CHOOSE_REQUEST and RESULT_OK. Each branch resets the upload state (imgpaths,
     * uploadpics, size, index) before it starts a new batch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 98 is a camera photo. It is compressed with BitmapUtil, stored as one image row
        // with a fresh millisecond id and uploaded as a batch of size 1.
        if (resultCode == 98) {//拍照完成回调
            imgpaths.clear();
            uploadpics.clear();
            String imgpath = data.getStringExtra(Camera2Config.INTENT_PATH_SAVE_PIC);
            String s = BitmapUtil.compressImage(imgpath);
            imgpaths.add(s);
            imgmsgidloacals.clear();
            long currenttime = System.currentTimeMillis();
            imgmsgidloacals.add(currenttime + "");
            saveDatabaseImg(0);
            size = 1;
            index = 0;
            getOSS("0");
        }

        // Code 99 is a camera video. Its first frame becomes a compressed thumbnail file, and
        // dqmsgID is fixed here so the row and the message share it.
        if (resultCode == 99) {
            imgpaths.clear();
            uploadpics.clear();
            String imgpath = data.getStringExtra(Camera2Config.INTENT_PATH_SAVE_VIDEO);
            size = 1;


            imgpaths.add(imgpath);
            index = 0;
            dqmsgID = System.currentTimeMillis() + "";
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            media.setDataSource(imgpaths.get(0));
            Bitmap frameAtTime = media.getFrameAtTime();
            try {
                media.release();
            } catch (Exception e) {
            }
            File file = compressImage(frameAtTime);
            // Chain: getOssvedio, then doInitOss(type, path), then upLoadAvatar(type, path)
            // uploads the thumbnail, then saveDatabaseVedio stores the row, then getOSS("1") and
            // upLoadAvatar("1") upload the video, then sendVedioMsg sends it.
            getOssvedio(file.getPath());
        }

        // Code 41 comes from the map screen. A location is sent only when an address came back,
        // and the send is posted to hd.
        if (resultCode == 41) {
            String lon = data.getStringExtra("lon");
            String la = data.getStringExtra("la");
            String address = data.getStringExtra("address");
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

        // Gallery result. Pick i gets the local id curnesstimes + i*10; for example, a base of
        // 1000 with three picks gives 1000, 1010 and 1020, so ids and row times stay distinct and
        // ordered. Images become rows at once, using the compressed file when one exists. .mp4
        // paths only record their width and height here.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

            try {
                imgpaths.clear();
            } catch (Exception e) {

            }

            try {
                uploadpics.clear();
            } catch (Exception e) {

            }

            imgmsgidloacals.clear();
            long curnesstimes = System.currentTimeMillis();

            for (int i = 0; i < selectList.size(); i++) {
                imgmsgidloacals.add((curnesstimes + (i * 10)) + "");
                if (selectList.get(i).getRealPath().endsWith(".mp4") || selectList.get(i).getRealPath().endsWith(".MP4")) {
                    imgpaths.add(selectList.get(i).getRealPath());
                    vheight = selectList.get(i).getHeight() + "";
                    vwidth = selectList.get(i).getWidth() + "";
                } else {
                    if (TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                        imgpaths.add(selectList.get(i).getRealPath());
                    } else {
                        imgpaths.add(selectList.get(i).getCompressPath());
                    }
                    saveDatabaseImg(i);
                }
            }
            size = selectList.size();
            index = 0;
            Out.out("开始执行上传图片！");
            Out.out("第0 个是==" + imgpaths.get(0));
            // Only the first path decides the branch. A video at index 0 starts the video chain;
            // otherwise the batch uploads as images, with size equal to the number of picks.
            if (imgpaths.get(0).endsWith(".mp4") || imgpaths.get(0).endsWith(".MP4")) {
                index = 0;
                dqmsgID = System.currentTimeMillis() + "";
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                media.setDataSource(imgpaths.get(0));
                Bitmap frameAtTime = media.getFrameAtTime();
                try {
                    media.release();
                } catch (Exception e) {
                }
                Out.out("视频内容==" + frameAtTime.getWidth() + "===" + frameAtTime.getHeight());
                File file = compressImage(frameAtTime);
                getOssvedio(file.getPath());
                Out.out("走这里AAA适配==" + file.getPath() + "+++++++" + file.getTotalSpace());
            } else {
                Out.out(imgpaths.size() + "=========imgpathsize");
                getOSS("0");
            }
        }
    }

    /**
     * Stores the outgoing video row (type "5") before the video is uploaded. The duration is the
     * metadata milliseconds divided by 1000 with integer division, so 15400 gives "15". Width and
     * height come from the metadata; if reading it throws, they come from the first frame and the
     * duration is "0". The row uses dqmsgID and the local file, and the conversation gets type
     * "5".
     */
    private void saveDatabaseVedio(String imgpath) {

        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(imgpath);
        Bitmap frameAtTime = media.getFrameAtTime();
        Out.out("wwww==" + frameAtTime.getWidth());
        Out.out("hhhhh==" + frameAtTime.getHeight());
        try {
            vedioTime = Integer.parseInt(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000 + "";
            vedioWidth = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            vedioHeight = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        } catch (Exception e) {
            e.printStackTrace();
            vedioTime = "0";
            vedioHeight = frameAtTime.getHeight() + "";
            vedioWidth = frameAtTime.getWidth() + "";
        }
        try {
            media.release();
        } catch (Exception e) {
        }


        MessageContentData messageContentData = new MessageContentData();
        messageContentData.setMessageType("5");
        messageContentData.setMysend(true);
        messageContentData.setSenderName(UserInfo.nickname);
        messageContentData.setSenderHeadIcon(UserInfo.avatar);
        messageContentData.setSenderId(uid);
        messageContentData.setTime(System.currentTimeMillis());
        messageContentData.setFromid(chatUserId);
        messageContentData.setIsread(true);
        messageContentData.setLocal_url(imgpath);
        messageContentData.setExt(sourcestr);
        messageContentData.setWidth(Integer.parseInt(vedioWidth));
        messageContentData.setHeight(Integer.parseInt(vedioHeight));
        messageContentData.setDuration(Long.parseLong(vedioTime));
        messageContentData.setOwenid(uid);
        messageContentData.setLocalmsgId(dqmsgID);
        if (NettyTcpClient.getInstance().isClosed() || !IMSClientBootstrap.getInstance().isActive()) {
            messageContentData.setSendStatus("fail");
        } else {
            messageContentData.setSendStatus("0");
        }

        // The conversation is looked up before the message insert, and the row is then added to
        // the list and shown before the conversation is updated.
        List<ConversationData> converstaionByFromId = conversationDao.getConverstaionByFromId(chatUserId, uid);
        messageContentDao.insert(messageContentData);
        messageContentDatas.add(messageContentData);
        adapterMessage.notifyDataSetChanged();
        if (converstaionByFromId.size() > 0) {
            ConversationData conv = converstaionByFromId.get(0);
            conv.setExt(sourcestr);
            conv.setType("5");
            conv.setTime(System.currentTimeMillis());
            conversationDao.update(conv);
            Out.out("保存数据了吗视频AAA");
            MyMessageEvent event = new MyMessageEvent("refreshCount");
            EventBus.getDefault().post(event);
        } else {
            Out.out("视频处理会话AAA111111111");
            ConversationData converstaion = new ConversationData();
            converstaion.setExt(sourcestr);
            converstaion.setType("5");
            converstaion.setTime(System.currentTimeMillis());
            converstaion.setSenderId(chatUserId);
            converstaion.setSenderHeadIcon(headUsericon);
            converstaion.setSenderName(duifangName);
            converstaion.setUnreadCount(0);
            converstaion.setOwenid(uid);
            converstaion.setHdType("-100");
            conversationDao.insert(converstaion);
            MyMessageEvent event = new MyMessageEvent("refreshCount");
            EventBus.getDefault().post(event);
        }
        scorllToBottom();
    }

    /**
     * Stores the image at imgpaths[index] as a type "3" row before it is uploaded. Its time and
     * local id both come from imgmsgidloacals[index], and its size comes from fully decoding the
     * file. The path is also appended to imgs. sendImgMsg sends the OSS key later under the same
     * id.
     */
    private void saveDatabaseImg(int index) {
        String imgpath = imgpaths.get(index);
        imgs.add(imgpath); //用于查看到原图
        Bitmap bitmapimg = BitmapFactory.decodeFile(imgpath);
        MessageContentData messageContentData = new MessageContentData();
        messageContentData.setMessageType("3");
        messageContentData.setMysend(true);
        messageContentData.setSenderName(UserInfo.nickname);
        messageContentData.setSenderHeadIcon(UserInfo.avatar);
        messageContentData.setSenderId(uid);
        messageContentData.setTime(Long.parseLong(imgmsgidloacals.get(index)));
        messageContentData.setFromid(chatUserId);
        messageContentData.setIsread(true);
        messageContentData.setExt(sourcestr);
        messageContentData.setLocal_url(imgpath);
        messageContentData.setWidth(bitmapimg.getWidth());
        messageContentData.setHeight(bitmapimg.getHeight());
        messageContentData.setOwenid(uid);
        messageContentData.setLocalmsgId(imgmsgidloacals.get(index));
        if (NettyTcpClient.getInstance().isClosed() || !IMSClientBootstrap.getInstance().isActive()) {
            messageContentData.setSendStatus("fail");
        } else {
            messageContentData.setSendStatus("0");
        }
        List<ConversationData> converstaionByFromId = conversationDao.getConverstaionByFromId(chatUserId, uid);


        messageContentDao.insert(messageContentData);
        messageContentDatas.add(messageContentData);
        adapterMessage.notifyDataSetChanged();
        if (converstaionByFromId.size() > 0) {
            ConversationData conv = converstaionByFromId.get(0);
            conv.setExt(sourcestr);
            conv.setType("3");
            conv.setTime(System.currentTimeMillis());
            conversationDao.update(conv);
            MyMessageEvent event = new MyMessageEvent("refreshCount");
            EventBus.getDefault().post(event);
        } else {
            ConversationData converstaion = new ConversationData();
            converstaion.setExt(sourcestr);
            converstaion.setType("3");
            converstaion.setTime(System.currentTimeMillis());
            converstaion.setSenderId(chatUserId);
            converstaion.setSenderHeadIcon(headUsericon);
            converstaion.setSenderName(duifangName);
            converstaion.setUnreadCount(0);
            converstaion.setOwenid(uid);
            converstaion.setHdType("-100");
            conversationDao.insert(converstaion);
            MyMessageEvent event = new MyMessageEvent("refreshCount");
            EventBus.getDefault().post(event);
        }
        scorllToBottom();
    }

    /**
     * Uploads one file to the OSS bucket under a key made of a folder, the device uuid and the
     * current milliseconds; for example, uuid "u1" at 1234 ms gives "img/u11234.jpg". Type "0"
     * takes imgpaths[index], "1" takes the video at imgpaths[index], and "2" takes voicePath. It
     * runs on the thread started by doInitOss, results arrive on OSS callback threads, and UI work
     * is posted to hd.
     */
    private void upLoadAvatar(String type) {
        Out.out("type===" + type);
        DeviceUuidUtils deviceUuidUtils = new DeviceUuidUtils(mContext);
        String imgUrl = "";
        String path = "";
        if (type.equals("0")) { //表示图片
            imgUrl = "img/" + deviceUuidUtils.getDeviceUuid() + System.currentTimeMillis() + ".jpg";
            path = imgpaths.get(index);

        } else if (type.equals("1")) {//表示视频
            imgUrl = "video/" + deviceUuidUtils.getDeviceUuid() + System.currentTimeMillis() + ".mp4";
            path = imgpaths.get(index);
        } else if (type.equals("2")) {//语音
            imgUrl = "audio/" + deviceUuidUtils.getDeviceUuid() + System.currentTimeMillis() + ".mp3";
            path = voicePath;
        }
        Out.out("imgUrl==" + imgUrl);
        PutObjectRequest put;
        put = new PutObjectRequest(Config.BUCKET_NAME, imgUrl, path);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                String backimgUrl = request.getObjectKey();
                Out.out("上传的返回的地址==" + backimgUrl);
                if (type.equals("1")) {//说明视频传完了

                    // Video done: the key is kept, and the send is posted to hd with the video
                    // path at imgpaths[0].
                    vedioUrlBack = backimgUrl;
                    hd.post(new Runnable() {
                        @Override
                        public void run() {
                            sendVedioMsg(imgpaths.get(0), vedioUrlBack);
                        }
                    });
                } else if (type.equals("2")) { //说明语音传完了
                    voiceUrlBack = backimgUrl;
                    hd.post(new Runnable() {
                        @Override
                        public void run() {
                            sendVoiceMsg(voicePath, voiceUrlBack);
                        }
                    });
                } else {
                    // Image batch: the key is recorded, index advances, the image just uploaded is
                    // sent, and if more remain the next one uploads a second later with the same
                    // client. For example, with size 3, successes move index to 1, 2 and 3 and
                    // send images 0, 1 and 2; after the third, the lists are cleared. The send is
                    // posted before the clear, so it still finds both lists filled.
                    uploadpics.add(backimgUrl);
                    index = index + 1;//后台下标
                    hd.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                sendImgMsg(index - 1);
                            } catch (Exception e) {

                            }
                        }
                    });
                    if (index < size) {//检测是否要传完
                        hd.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    upLoadAvatar(type);
                                    Out.out("DOUPLOAD----BBBB");
                                } catch (Exception e) {

                                }
                            }
                        }, 1000);
                    } else {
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
                // A failed image marks the current image and every later image of the batch as
                // failed, because the chain stops here. A failed video marks dqmsgID. A failed
                // voice upload marks nothing, since the voice row is only created after a
                // successful upload.
                if (clientException != null) {
                    // 本地异常如网络异常等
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
     * Runs after the recording is on OSS. It sends a VOICE body with the object key and the
     * duration in seconds, and stores a type "4" row holding both the local path and the key, so
     * playback can prefer the local file. The id is a new millisecond timestamp.
     */
    private void sendVoiceMsg(String path, String voiceUrlBack) {
        Probufmessage.FPMessage.Builder builder = Probufmessage.FPMessage.newBuilder();
        long msgid = System.currentTimeMillis();
        builder.setFrom(uid);
        builder.setTo(chatUserId);
        builder.setType(Probufmessage.MessageType.CHAT);
        builder.setTimestamp(System.currentTimeMillis() * 1000 + "");
        builder.setMsgId(msgid);

        Probufmessage.MessageBody.Builder bbb = Probufmessage.MessageBody.newBuilder();
        bbb.setFileUrl(voiceUrlBack);
        bbb.setFileName("voice");
        bbb.setLength("1000");
        bbb.setDuration(Integer.parseInt(voicetime));
        bbb.setType(Probufmessage.BodyType.VOICE);

        builder.setBody(bbb);


        MessageContentData messageContentData = new MessageContentData();
        messageContentData.setMessageType("4");

        messageContentData.setMysend(true);
        messageContentData.setSenderName(UserInfo.nickname);
        messageContentData.setSenderHeadIcon(UserInfo.avatar);
        messageContentData.setSenderId(uid);
        messageContentData.setTime(System.currentTimeMillis());
        messageContentData.setFromid(chatUserId);
        messageContentData.setIsread(true);
        messageContentData.setExt(sourcestr);
        messageContentData.setLocal_url(path);
        messageContentData.setFile_url(voiceUrlBack);
        messageContentData.setDuration(Long.parseLong(voicetime));
        messageContentData.setOwenid(uid);
        messageContentData.setLocalmsgId(msgid + "");
        if (NettyTcpClient.getInstance().isClosed() || !IMSClientBootstrap.getInstance().isActive()) {
            messageContentData.setSendStatus("fail");
        } else {
            messageContentData.setSendStatus("0");
        }
        List<ConversationData> converstaionByFromId = conversationDao.getConverstaionByFromId(chatUserId, uid);
        messageContentDao.insert(messageContentData);
        messageContentDatas.add(messageContentData);
        adapterMessage.notifyDataSetChanged();
        if (converstaionByFromId.size() > 0) {
            ConversationData conv = converstaionByFromId.get(0);
            conv.setExt(sourcestr);
            conv.setType("4");
            conv.setTime(System.currentTimeMillis());
            conversationDao.update(conv);
            MyMessageEvent event = new MyMessageEvent("refreshCount");
            EventBus.getDefault().post(event);
        } else {
            ConversationData converstaion = new ConversationData();
            converstaion.setExt(sourcestr);
            converstaion.setType("4");
            converstaion.setTime(System.currentTimeMillis());
            converstaion.setSenderId(chatUserId);
            converstaion.setSenderHeadIcon(headUsericon);
            converstaion.setSenderName(duifangName);
            converstaion.setUnreadCount(0);
            converstaion.setOwenid(uid);
            converstaion.setHdType("-100");
            conversationDao.insert(converstaion);
            MyMessageEvent event = new MyMessageEvent("refreshCount");
            EventBus.getDefault().post(event);
        }
        scorllToBottom();
        sendProtobufMsg(builder, 1001);
    }

    /**
     * Sends the VIDEO body once the video is on OSS. Its row was stored earlier by
     * saveDatabaseVedio, and using dqmsgID as msgId ties the two together. Size and duration are
     * read from the file again, with the first frame as fallback, and the thumbnail is the key
     * held in vediosuonuetu.
     */
    private void sendVedioMsg(String path, String backimgUrl) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(path);
        Bitmap frameAtTime = media.getFrameAtTime();
        try {
            vedioTime = Integer.parseInt(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000 + "";
            vedioWidth = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            vedioHeight = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        } catch (Exception e) {
            e.printStackTrace();
            vedioTime = "0";
            vedioHeight = frameAtTime.getHeight() + "";
            vedioWidth = frameAtTime.getWidth() + "";
        }
        try {
            media.release();
        } catch (Exception e) {
        }
        Probufmessage.FPMessage.Builder builder = Probufmessage.FPMessage.newBuilder();
        builder.setFrom(uid);
        builder.setTo(chatUserId);
        builder.setType(Probufmessage.MessageType.CHAT);
        builder.setTimestamp(System.currentTimeMillis() * 1000 + "");
        builder.setMsgId(Long.parseLong(dqmsgID));
        Probufmessage.MessageBody.Builder bbb = Probufmessage.MessageBody.newBuilder();
        Probufmessage.FileSize.Builder fsb = Probufmessage.FileSize.newBuilder();
        fsb.setHeight(Integer.parseInt(vedioHeight));
        fsb.setWidth(Integer.parseInt(vedioWidth));
        bbb.setSize(fsb);
        bbb.setFileUrl(backimgUrl);
        Out.out("vediosuonuetu==" + vediosuonuetu);
        bbb.setFileName("vedio");
        bbb.setLength("1000");
        bbb.setThumbnail(vediosuonuetu);
        bbb.setDuration(Integer.parseInt(vedioTime));
        Out.out("vedioTime==" + vedioTime);

        bbb.setType(Probufmessage.BodyType.VIDEO);
        builder.setBody(bbb);
        sendProtobufMsg(builder, 1001);
    }

    /**
     * Sends image number index of the batch. msgId is imgmsgidloacals[index], the id of the row
     * saveDatabaseImg stored, and the OSS key serves as both file URL and thumbnail. Width and
     * height come from decoding the local file again.
     */
    private void sendImgMsg(int index) {
        Bitmap bitmapimg = BitmapFactory.decodeFile(imgpaths.get(index));
        Probufmessage.FPMessage.Builder builder = Probufmessage.FPMessage.newBuilder();
        builder.setFrom(uid);
        builder.setTo(chatUserId);
        builder.setType(Probufmessage.MessageType.CHAT);
        builder.setTimestamp(System.currentTimeMillis() * 1000 + "");
        builder.setMsgId(Long.parseLong(imgmsgidloacals.get(index)));
        Probufmessage.MessageBody.Builder body = Probufmessage.MessageBody.newBuilder();
        body.setType(Probufmessage.BodyType.IMAGE);
        body.setFileUrl(uploadpics.get(index));
        body.setThumbnail(uploadpics.get(index));
        body.setFileName("imggs");
        body.setLength("1000");
        Probufmessage.FileSize.Builder fsb = Probufmessage.FileSize.newBuilder();
        fsb.setHeight(bitmapimg.getHeight());
        fsb.setWidth(bitmapimg.getWidth());
        body.setSize(fsb);
        builder.setBody(body);
        scorllToBottom();
        sendProtobufMsg(builder, 1001);
    }

    /**
     * Sends a LOCATION body with the longitude, latitude and address received from the map screen,
     * and stores a type "2" row with the same values.
     */
    private void sendLocationMsg(String langti, String lauti, String address) {
        Probufmessage.FPMessage.Builder builder = Probufmessage.FPMessage.newBuilder();
        long msgid = System.currentTimeMillis();
        builder.setFrom(uid);
        builder.setTo(chatUserId);
        builder.setType(Probufmessage.MessageType.CHAT);
        builder.setTimestamp(System.currentTimeMillis() * 1000 + "");
        builder.setMsgId(msgid);
        Probufmessage.MessageBody.Builder body = Probufmessage.MessageBody.newBuilder();
        body.setAddress(address);
        body.setLangti(langti);
        body.setLauti(lauti);
        body.setType(Probufmessage.BodyType.LOCATION);
        builder.setBody(body);

        MessageContentData messageContentData = new MessageContentData();
        messageContentData.setMessageType("2");
        messageContentData.setMysend(true);
        messageContentData.setSenderName(UserInfo.nickname);
        messageContentData.setSenderHeadIcon(UserInfo.avatar);
        messageContentData.setSenderId(uid);
        messageContentData.setTime(System.currentTimeMillis());
        messageContentData.setFromid(chatUserId);
        messageContentData.setLangti(langti);
        messageContentData.setLauti(lauti);
        messageContentData.setExt(sourcestr);
        messageContentData.setAddress(address);
        messageContentData.setOwenid(uid);
        messageContentData.setLocalmsgId(msgid + "");
        if (NettyTcpClient.getInstance().isClosed() || !IMSClientBootstrap.getInstance().isActive()) {
            messageContentData.setSendStatus("fail");
        } else {
            messageContentData.setSendStatus("0");
        }

        messageContentDao.insert(messageContentData);
        messageContentDatas.add(messageContentData);
        adapterMessage.notifyDataSetChanged();

        List<ConversationData> converstaionByFromId = conversationDao.getConverstaionByFromId(chatUserId, uid);
        if (converstaionByFromId.size() > 0) {
            ConversationData conv = converstaionByFromId.get(0);
            conv.setExt(sourcestr);
            conv.setType("2");
            conv.setTime(System.currentTimeMillis());
            conversationDao.update(conv);
            MyMessageEvent event = new MyMessageEvent("refreshCount");
            EventBus.getDefault().post(event);
        } else {
            ConversationData converstaion = new ConversationData();
            converstaion.setExt(sourcestr);
            converstaion.setType("2");
            converstaion.setTime(System.currentTimeMillis());
            converstaion.setSenderId(chatUserId);
            converstaion.setSenderHeadIcon(headUsericon);
            converstaion.setSenderName(duifangName);
            converstaion.setUnreadCount(0);
            converstaion.setOwenid(uid);
            converstaion.setHdType("-100");
            conversationDao.insert(converstaion);
            MyMessageEvent event = new MyMessageEvent("refreshCount");
            EventBus.getDefault().post(event);
        }
        scorllToBottom();
        sendProtobufMsg(builder, 1001);
    }

    /**
     * Draws one row. The notice views are hidden first because RecyclerView reuses holders, and
     * each is shown again only when this item's vipext or send status asks for it. Type "1" rows
     * are drawn as notices (revoke, identity reply, gift received or sent). Every other type gets
     * a new ChatMessagecontView inside ll_cc, on this user's side or the partner's side according
     * to isMysend.
     */
    private void bindConvert(BaseViewHolder helper, MessageContentData item, int position) {
        TextView txTime = helper.getView(R.id.tx_time);
        LinearLayout llzz = helper.getView(R.id.llzz);


        TextView tx_chehui = helper.getView(R.id.tx_chehuimsg);

        TextView tx_wxts = helper.getView(R.id.tx_wxts);
        TextView tx_wxtstask = helper.getView(R.id.tx_wxtstask);
        TextView tx_pk = helper.getView(R.id.tx_pk);
        LinearLayout ll_agreement = helper.getView(R.id.ll_agreement);
        ImageView imlogo = helper.getView(R.id.iv_jieshou);
        TextView tx_agrrestatus = helper.getView(R.id.tx_agrrestatus);


        RelativeLayout ll_taskgift = helper.getView(R.id.ll_taskgift);
        TextView tlw1 = helper.getView(R.id.tlw1);
        TextView tx_giftname = helper.getView(R.id.tx_giftconet);
        TextView tx_jz = helper.getView(R.id.tx_lwjz);
        ImageView ivlw1 = helper.getView(R.id.ivlw1);


        ll_taskgift.setVisibility(View.GONE);
        tx_wxts.setVisibility(View.GONE);
        tx_pk.setVisibility(View.GONE);
        ll_agreement.setVisibility(View.GONE);
        tx_wxtstask.setVisibility(View.GONE);
        // Privacy warning above the first row when the relationship is "0", the row is incoming
        // and the input bar is shown.
        if (position == 0) { //第一条消息
            if (firendship.equals("0") && !item.isMysend() && flaghindbottom == 0) {//刚开始隐藏直接不显示了
                tx_wxts.setVisibility(View.VISIBLE);
                tx_wxts.setText("注意保护隐私，谨防上当受骗，如陌生人对你造成打扰，或其身份不明，请点击右上角举报");
            }
        }

        try {
            if (!TextUtils.isEmpty(item.getVipext())) {
                // vipext "1", "2", "3", follow, unfollow and xhfollow use tx_wxts, and the task
                // outcomes use tx_wxtstask. doShowWxts chooses the text in both cases.
                if (item.getVipext().equals("1") ||
                        item.getVipext().equals("2") || item.getVipext().equals("3") ||
                        item.getVipext().equals("follow") || item.getVipext().equals("unfollow")
                        || item.getVipext().equals("xhfollow")) {
                    //显示温馨提示
                    tx_wxtstask.setVisibility(View.GONE);
                    doShowWxts(item, tx_wxts, tx_pk);
                }

                if (item.getVipext().equals("tasksurefinish") || item.getVipext().equals("tasksureunfinish") ||
                        item.getVipext().equals("taskinterrupt") || item.getVipext().equals("taskduifangjujue")) {
                    tx_wxts.setVisibility(View.GONE);
                    doShowWxts(item, tx_wxtstask, tx_pk);
                }
                // notgetgift@ rows offer a PK. getpk@ rows accept the PK whose id follows the @,
                // so "getpk@42" calls receviePk("42").
                if (item.getVipext().startsWith("notgetgift@")) {
                    //显示温馨提示
                    tx_pk.setVisibility(View.VISIBLE);
                    tx_pk.setText("没收到礼物？和Ta PK！>>");
                    tx_pk.setOnClickListener(new ChatForSingleActivity$31(this, item));
                }
                if (item.getVipext().startsWith("getpk@")) {
                    //显示温馨提示
                    tx_pk.setVisibility(View.VISIBLE);
                    tx_pk.setText("Ta发起了PK，快去迎战！>>");
                    tx_pk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String pkId = item.getVipext().split("@")[1];
                            receviePk(pkId);
                        }
                    });
                }
                if (item.getVipext().startsWith("notcratepk")) {
                    //显示温馨提示
                    tx_wxts.setVisibility(View.VISIBLE);
                    tx_wxts.setText("超过24小时未发起PK，礼物已返还对方");
                }

            }
            // A blocked send shows a notice. A null status throws here, and the catch skips the
            // rest of this block.
            if (item.getSendStatus().equals("USER_IS_BLOCKED")) {
                //显示温馨提示
                tx_wxtstask.setVisibility(View.GONE);
                doShowWxts(item, tx_wxts, tx_pk);
            }

        } catch (Exception e) {

        }

        LinearLayout llcc = helper.getView(R.id.ll_cc);


        // Touching a row's body closes the more panel. Returning false lets the touch continue to
        // the row's own views.
        llzz.setOnTouchListener(new View.OnTouchListener() {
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
        });
        // Time header: always on row 0; otherwise only when more than 60,000 ms passed since the
        // previous row. Rows 90,000 ms apart show it, and rows 30,000 ms apart do not.
        if (position == 0) {//第一条一定显示时间
            txTime.setVisibility(View.VISIBLE);
            txTime.setText(TimeUtil.getAgomsgChat(item.getTime()));
        } else {//60秒内不显示，否则显示时间
            txTime.setVisibility(View.GONE);
            if ((item.getTime() - messageContentDatas.get(position - 1).getTime()) > 60000) {//60秒
                txTime.setVisibility(View.VISIBLE);
                txTime.setText(TimeUtil.getAgomsgChat(item.getTime()));
            }
        }

        try {
            // ll_cc is emptied before a bubble is added, so a reused holder never stacks two
            // bubbles.
            llcc.removeAllViews();
        } catch (Exception e) {

        }
        //处理特殊
        tx_chehui.setVisibility(View.GONE);
        // Each vipext check below has its own try, so a missing value or bad JSON in one check
        // does not stop the others.
        if (item.getMessageType().equals("1")) {
            try {
                if (item.getAct().equals("fp_revoke")) {
                    tx_chehui.setVisibility(View.VISIBLE);
                    if (item.isMysend()) {
                        tx_chehui.setText("你撤回了一条消息...");
                    } else {
                        tx_chehui.setText("对方撤回了一条消息");
                    }
                    tx_wxts.setVisibility(View.GONE);
                }
            } catch (Exception e) {

            }
            try {
                if (item.getVipext().equals("applyopen")) {
                    tx_wxtstask.setVisibility(View.GONE);
                    doShowWxts(item, tx_wxts, tx_pk);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (item.getVipext().equals("applyopenagree")) {
                    doShowAgreestatus(item, ll_agreement, tx_agrrestatus, imlogo);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (item.getVipext().equals("applyopenreject")) {

                    doShowAgreestatus(item, ll_agreement, tx_agrrestatus, imlogo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Gift rows parse ext as SendOrRecevieGiftInfoBean. Received gifts show the integral
            // value in points, and sent ones (getgift2, written by doSendGiftMsg) show the consume
            // value in diamonds.
            try {
                if (item.getVipext().equals("getgift")) {
                    ll_taskgift.setVisibility(View.VISIBLE);
                    SendOrRecevieGiftInfoBean sendOrRecevieGiftInfoBean = gson.fromJson(item.getExt(), SendOrRecevieGiftInfoBean.class);

                    ll_taskgift.setVisibility(View.VISIBLE);
                    tlw1.setText("获得");
                    Glide.with(mContext).load(sendOrRecevieGiftInfoBean.getGiftInfo().getImage()).into(ivlw1);
                    tx_giftname.setText(sendOrRecevieGiftInfoBean.getGiftInfo().getName() + " x" + "1");
                    tx_jz.setText("价值" + sendOrRecevieGiftInfoBean.getGiftInfo().getIntegral() + "积分");
                    scorllToBottom();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (item.getVipext().equals("getgift2")) {
                    ll_taskgift.setVisibility(View.VISIBLE);
                    SendOrRecevieGiftInfoBean sendOrRecevieGiftInfoBean = gson.fromJson(item.getExt(), SendOrRecevieGiftInfoBean.class);

                    ll_taskgift.setVisibility(View.VISIBLE);
                    tlw1.setText("送出");
                    Glide.with(mContext).load(sendOrRecevieGiftInfoBean.getGiftInfo().getImage()).into(ivlw1);
                    tx_giftname.setText(sendOrRecevieGiftInfoBean.getGiftInfo().getName() + " x" + "1");
                    tx_jz.setText("价值" + sendOrRecevieGiftInfoBean.getGiftInfo().getConsume() + "钻石");
                    scorllToBottom();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            int type = 0;
            String icon = "";
            if (item.isMysend()) {
                type = 0; //自己
                icon = UserInfo.avatar;
            } else {
                type = 1;
                icon = headUsericon;
            }
            // A new bubble view is built on every bind and receives the image list, adapter and
            // bubble mission data it uses for its own row.
            ChatMessagecontView chatMessagecontView = new ChatMessagecontView(mContext, type,
                    icon, item, position, imgs, adapterMessage,
                    flaghindbottom, bubbletype, bubblecontent, bubbleId, owner, smrzflag);
            final MessageContentData item2 = item;
            chatMessagecontView.getIvHead().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, OtherUserPageActivity.class);
                    intent.putExtra("user_id", item2.getSenderId());
                    startActivity(intent);
                }
            });
            llcc.addView(chatMessagecontView);
            ImageView iv = chatMessagecontView.getImIconvoice();
            chatMessagecontView.getIvSendfail().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // Voice tap: a different row's icon stops the current clip first. The local file plays
            // when one was recorded, otherwise the remote URL. A failure shows a toast.
            chatMessagecontView.getRlVoice().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (iv != cplayimg) {
                            stop();
                        }
                        if (TextUtils.isEmpty(item2.getLocal_url())) {
                            play(item2.getFile_url(), iv);
                        } else {
                            play(item2.getLocal_url(), iv);
                        }
                    } catch (Exception e) {
                        Out.toastShort(mContext, "语音播放失败");
                    }
                }
            });
        }
    }

    /**
     * Accepts the PK with the given id and opens the PK group chat with the partner as owner.
     * iscreate is 1 when createStatus is 1, otherwise -1.
     */
    final void receviePk(String pkId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", pkId);
        OkUtils.PostOk("/partypk/respondChallenge", hashMap, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                Out.out("接受PK成功==" + response);
                RecivePkBean recivePkBean = gson.fromJson(response, RecivePkBean.class);
                Intent intent = new Intent(mContext, ChatForPkGrounpActivity.class);
                intent.putExtra("owner", chatUserId);
                intent.putExtra("gid", recivePkBean.getData().getGroup_id());
                intent.putExtra("pkid", pkId);
                if (recivePkBean.getData().getCreateStatus() == 1) {
                    intent.putExtra("iscreate", 1);
                } else {
                    intent.putExtra("iscreate", -1);
                }
                startActivity(intent);
            }

            @Override
            public void ReTry() {
                super.ReTry();
                receviePk(pkId);
            }
        });
    }

    /**
     * Shows the partner's answer to an identity request. A reject gets grey text and the reject
     * icon; anything else gets the accept text in the main colour. isflagouyu chooses between the
     * "reveal identity" and "unlock identity" wording.
     */
    private void doShowAgreestatus(MessageContentData item, LinearLayout ll_agreement, TextView tx_agrrestatus, ImageView imgreement) {
        ll_agreement.setVisibility(View.VISIBLE);
        if (item.getVipext().equals("applyopenreject")) {
            if (isflagouyu == 1) {
                tx_agrrestatus.setText("对方已拒绝与你公开身份");
            } else {
                tx_agrrestatus.setText("对方已拒绝与你解锁身份");
            }

            tx_agrrestatus.setTextColor(Color.parseColor("#999999"));
            imgreement.setBackgroundResource(R.mipmap.ic_jujue);
        } else {
            if (isflagouyu == 1) {
                tx_agrrestatus.setText("对方已同意与你公开身份");
            } else {
                tx_agrrestatus.setText("对方已同意与你解锁身份");
            }
            tx_agrrestatus.setTextColor(getResources().getColor(R.color.maincolor));
            imgreement.setBackgroundResource(R.mipmap.ic_jieshou);
        }
    }


    /**
     * Fills a notice view from the row's vipext. Several texts carry a ClickableSpan over a
     * character range, with LinkMovementMethod so taps reach the span and a transparent highlight
     * so no box flashes on press. A USER_IS_BLOCKED send status replaces the text at the end,
     * whatever vipext chose.
     */
    private void doShowWxts(MessageContentData item, TextView tx_wxts, TextView tx_pk) {
        tx_wxts.setVisibility(View.VISIBLE);
        if (item.getVipext().equals("1")) {
            SpannableString spannableString = new SpannableString("温馨提示：本次对话你有三条主动发言的权限，点击解锁好友关系即可获得无限畅聊资格！");
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(@NotNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.textcolor));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NotNull View widget) {
                    showAgreeOrRejectPublishDialog(item);
                }
            }, 23, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tx_wxts.setText(spannableString);
            tx_wxts.setHighlightColor(Color.TRANSPARENT);
            tx_wxts.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (item.getVipext().equals("2")) {
            SpannableString spannableString = new SpannableString("您当前主动发言次数已经用完，点击解锁好友关系即可获得无限畅聊资格！");
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(@NotNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.textcolor));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NotNull View widget) {
                    showAgreeOrRejectPublishDialog(item);
                }
            }, 16, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tx_wxts.setText(spannableString);
            tx_wxts.setHighlightColor(Color.TRANSPARENT);
            tx_wxts.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (item.getVipext().equals("3")) {
            tx_wxts.setVisibility(View.GONE);
        } else if (item.getVipext().equals("follow")) {
            String wangzhi = duifangName + "喜欢了你";
            SpannableString spannableString = new SpannableString(wangzhi);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(@NotNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.gold));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NotNull View widget) {
                    doGuanzhu();
                }
            }, 0, duifangName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tx_wxts.setGravity(Gravity.CENTER);
            tx_wxts.setText(spannableString);
            tx_wxts.setHighlightColor(Color.TRANSPARENT);
            tx_wxts.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (item.getVipext().equals("xhfollow")) {
            tx_wxts.setGravity(Gravity.CENTER);
            tx_wxts.setText("我们现在是好友啦，快来聊天吧~");
        } else if (item.getVipext().equals("unfollow")) {

            tx_wxts.setGravity(Gravity.CENTER);
            tx_wxts.setText("对方解除了你的好友关系~");
        } else if (item.getVipext().equals("applyopen")) {
            SpannableString spannableString = new SpannableString("对方申请与你解锁好友关系，立即查看");
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(@NotNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.textcolor));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NotNull View widget) {
                    // In ouyu chats a tap opens the apply dialog. Otherwise the accept-or-reject
                    // dialog opens only when smrzflag is "1", and a toast is shown in every other
                    // case.
                    if (isflagouyu == 1) {
                        showApplyPublishDialog();
                    } else {
                        if (smrzflag.equals("1")) { //已实名认证
                            showAgreeOrRejectPublishDialog(item);
                        } else {
                            Out.toastShort(mContext, "仅实名用户可和其他用户交换身份信息，快去个人中心完成实名认证吧~");
                        }
                    }
                }
            }, 12, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tx_wxts.setText(spannableString);
            tx_wxts.setHighlightColor(Color.TRANSPARENT);
            tx_wxts.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (item.getVipext().equals("tasksureunfinish")) {
            tx_wxts.setVisibility(View.VISIBLE);
            tx_wxts.setText("对方表示你还没有完成TA的愿望");
        } else if (item.getVipext().equals("taskinterrupt")) {
            tx_wxts.setVisibility(View.VISIBLE);
            tx_wxts.setText("任务失败");
        } else if (item.getVipext().equals("taskduifangjujue")) {
            tx_wxts.setVisibility(View.VISIBLE);
            tx_wxts.setText("对方已拒绝");
        } else if (item.getVipext().equals("tasksurefinish")) {
            tx_wxts.setVisibility(View.VISIBLE);
            tx_wxts.setText("愿望已完成");
        }
        if (!TextUtils.isEmpty(item.getSendStatus())) {
            if (item.getSendStatus().equals("USER_IS_BLOCKED")) {
                tx_wxts.setText("您已被对方拉黑，无法发送消息。");
            }
        }

    }

    /**
     * Mission id sent by createPk and doCommentPerson.
     */
    String taskId = "";

    /**
     * Starts a PK on the partner's mission using the app's current latitude, longitude, address
     * and city. It then opens the PK group chat with this user as owner, and iscreate follows
     * createStatus as in receviePk.
     */
    final void createPk() {

        // 'userId': 用户ID
        //'missionId': 任务ID
        //'lat': 纬度
        //'lng': 经度
        //'address': 地址
        //'city': 城市
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", chatUserId);
        hashMap.put("missionId", taskId);
        hashMap.put("lat", MyApplication.getInstance().getWd() + "");
        hashMap.put("lng", MyApplication.getInstance().getJd() + "");
        hashMap.put("address", MyApplication.getInstance().getAddress());
        hashMap.put("city", MyApplication.getInstance().getCity());
        Out.out("发起PK传参：" + hashMap);
        OkUtils.PostOk("/partypk/release", hashMap, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);

                CustomBuriedPoint.event("Oyu_MeetMap_Release_PK");
                CreatePkBean createPkBean = gson.fromJson(response, CreatePkBean.class);
                Intent intent = new Intent(mContext, ChatForPkGrounpActivity.class);
                intent.putExtra("owner", uid);
                intent.putExtra("gid", createPkBean.getData().getGroupId());
                intent.putExtra("pkid", createPkBean.getData().getPkId());
                if (createPkBean.getData().getCreateStatus() == 1) {
                    intent.putExtra("iscreate", 1);
                } else {
                    intent.putExtra("iscreate", -1);
                }
                startActivity(intent);
            }

            @Override
            public void ReTry() {
                super.ReTry();
                createPk();
            }
        });
    }

    /**
     * Follows the partner through /user/follow and confirms with a toast. ReTry re-sends the
     * request.
     */
    final void doGuanzhu() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", chatUserId);
        OkUtils.PostOk("/user/follow", hashMap, new MyOkCallback(this, mContext, hd) {
            @Override
            public void ReTry() {
                super.ReTry();
                doGuanzhu();
            }

            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                Out.toastShort(mContext, "喜欢成功！");
            }
        });
    }

    /**
     * Unfollows the partner and hides the friend tag on success.
     */
    final void doUnGuanzhu() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", chatUserId);
        OkUtils.PostOk("/user/unfollow", hashMap, new MyOkCallback(this, mContext, hd) {
            @Override
            public void ReTry() {
                doUnGuanzhu();
            }

            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                Out.toastShort(mContext, "取消成功！");
                txIsfirend.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds a new apply dialog on each call, with the partner's name and id and the chat source
     * flag.
     */
    final void showApplyPublishDialog() {
        dialogApplyPubulish = new DialogApplyPubulish(mContext, duifangName, chatUserId, isflagouyu);
        dialogApplyPubulish.show();
    }

    /**
     * Builds a new accept-or-reject dialog for the given request row. The DAO is passed so the
     * dialog can work on that row.
     */
    final void showAgreeOrRejectPublishDialog(MessageContentData messageContentData) {
        dialogAgreeOrRejectPubulish = new DialogAgreeOrRejectPubulish(mContext, duifangName, chatUserId, messageContentData, isflagouyu, messageContentDao);
        dialogAgreeOrRejectPubulish.show();

    }

    /**
     * Server acknowledgement. It finds the list row with the event's local message id and replaces
     * it with the DAO copy, which carries the stored status. Ids not in the list are ignored. A
     * USER_IS_BLOCKED status opens the blacklist dialog in its "you are blocked" form.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void myEventBusMessage(MyMessageFromSeverEvent messageFromSeverEvent) {
        Out.out("myEventBusMessageCCCCC");
        MessageContentData dbsendlocalmsgid = null;
        dbsendlocalmsgid = messageContentDao.getMessageByLocalMsgId(messageFromSeverEvent.localmsgid);
        int position = -1;
        for (int i = 0; i < messageContentDatas.size(); i++) {
            try {
                if (messageContentDatas.get(i).getLocalmsgId().equals(messageFromSeverEvent.localmsgid)) {
                    position = i;
                    break;
                }
            } catch (Exception e) {

            }

        }
        if (position < 0) {
            return;
        }
        messageContentDatas.set(position, dbsendlocalmsgid);
        adapterMessage.notifyItemChanged(position);
        scorllToBottom();
        if (dbsendlocalmsgid.getSendStatus().equals("USER_IS_BLOCKED")) {
            showDialogBlack(1);
        }
        try {
            Out.out("获取到BBBBB===" + dbsendlocalmsgid.getVipext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches on the event name. Each name has its own if, so one event can trigger more than
     * one branch when the names overlap.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void myEventBusMessage(MyMessageEvent t) {
        String name = t.name;
        Out.out("获取到AA===" + name);

        if (name.equals("closeczdhk")) {
            doShowGiftsDialog();
        }
        if (name.equals("taskbq")) {
            String currentbubbtaskid = MyApplication.getInstance().getCurrentbubbtaskid();
            Out.out("任务被抢msgID==" + currentbubbtaskid);
            ChangeMessageDataxx2(currentbubbtaskid, "havepay");
        }
        // refreshCount@<position> deletes that list row, so "refreshCount@5" removes row 5. It
        // then sets the conversation's time, type and text from the new last row, or deletes the
        // conversation when no rows remain. conversationDatas must already hold this chat's
        // conversation.
        if (t.name.contains("refreshCount@")) {
            int posx = Integer.parseInt(t.name.split("@")[1]);
            messageContentDatas.remove(posx);
            adapterMessage.notifyDataSetChanged();
            ConversationData conversationData = conversationDatas.get(0);
            int size = messageContentDatas.size();
            if (size > 0) {
                conversationData.setTime(messageContentDatas.get(size - 1).getTime());
                conversationData.setType(messageContentDatas.get(size - 1).getMessageType());
                conversationData.setContent(messageContentDatas.get(size - 1).getTextContent());
                conversationDao.update(conversationData);
            } else {
                conversationDao.delete(conversationData);
            }
            MyMessageEvent event = new MyMessageEvent("refreshCount");
            EventBus.getDefault().post(event);
        }
        Out.out("获取的ebus==" + name);
        // changehavepay<msgId> marks that message "havepay"; for example, "changehavepay77" gives
        // msgId "77".
        if (name.startsWith("changehavepay")) {
            String msgID = name.replace("changehavepay", "");
            Out.out("msgID===" + msgID);
            ChangeMessageDataxx(msgID, "havepay");
        }
        // chehui redraws after a revoke and refreshes the conversation from the last row, as
        // above, without removing anything.
        if (t.name.equals("chehui")) {
            adapterMessage.notifyDataSetChanged();
            ConversationData conversationData = conversationDatas.get(0);
            int size = messageContentDatas.size();
            if (size > 0) {
                conversationData.setTime(messageContentDatas.get(size - 1).getTime());
                conversationData.setType(messageContentDatas.get(size - 1).getMessageType());
                conversationData.setContent(messageContentDatas.get(size - 1).getTextContent());
                conversationDao.update(conversationData);
            } else {
                conversationDao.delete(conversationData);
            }
            MyMessageEvent event = new MyMessageEvent("refreshCount");
            EventBus.getDefault().post(event);
        }
        if (t.name.equals("netmiss")) {
            if (!Out.isNetworkConnected(mContext)) {
                rlNonet.setVisibility(View.VISIBLE);
            } else {
                rlNonet.setVisibility(View.GONE);
            }
        }
        if (t.name.equals("netconect")) {
            if (!Out.isNetworkConnected(mContext)) {
                rlNonet.setVisibility(View.VISIBLE);
            } else {
                rlNonet.setVisibility(View.GONE);
            }
        }
        if (t.name.equals("showtaskstatus")) {
            getTaskMyId();
        }
    }

    /**
     * Handles a message that arrived or changed. Follow events toggle the friend tag, a task
     * verdict hides the task panels, task delivery types reload the whole list and stop, and a
     * received gift plays its animation and sound. mytype "1" replaces a revoked row; any other
     * mytype appends the message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void myEventBusMessage(MyMessageDataEnvent envent) {
        Out.out(envent.mytype + "==收到及时更新：" + envent.messageContentData.getVipext()
                + "-------------" + envent.messageContentData.getMessageType());
        try {
            if (!TextUtils.isEmpty(envent.messageContentData.getVipext())) {
                if (envent.messageContentData.getVipext().equals("xhfollow")) {
                    txIsfirend.setVisibility(View.VISIBLE);
                }
                if (envent.messageContentData.getVipext().equals("unfollow")) {
                    txIsfirend.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {

        }
        try {
            if (!TextUtils.isEmpty(envent.messageContentData.getVipext()) && (envent.messageContentData.getVipext().equals("tasksureunfinish")
                    || envent.messageContentData.getVipext().equals("tasksurefinish"))) {
                llStatusIng.setVisibility(View.GONE);
                llWattingSurefinish.setVisibility(View.GONE);
                llSurefinish.setVisibility(View.GONE);
                rlClosecomment.setVisibility(View.GONE);
                llShouqi.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
        // Reload path: clear the list, notify, then call getLocaiMessage, which appends. Clearing
        // first avoids duplicate rows.
        if (!TextUtils.isEmpty(envent.messageContentData.getVipext())) {
            if (envent.messageContentData.getMessageType().equals("taskrecive")
                    || envent.messageContentData.getMessageType().equals("applymytask")) {
                Out.out("特殊AAAAAAAAAAAAA");
                messageContentDatas.clear();
                adapterMessage.notifyDataSetChanged();
                getLocaiMessage();
                Out.out("特殊BBBBBBBBBBBB");
                return;
            }
            // A received gift decodes the SVGA from the gift info and, once decoded, plays its
            // sound and starts the animation. The overlay is shown straight away.
            if (envent.messageContentData.getVipext().equals("getgift")) {
                String ext = envent.messageContentData.getExt();
                SendOrRecevieGiftInfoBean sendOrRecevieGiftInfoBean = gson.fromJson(ext, SendOrRecevieGiftInfoBean.class);
                try {
                    SVGAParser parser = new SVGAParser(mContext);
                    parser.decodeFromURL(new URL(sendOrRecevieGiftInfoBean.getGiftInfo().getSvgaUrl()), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                            try {
                                playergift = new MediaPlayer();
                                playergift.setDataSource(sendOrRecevieGiftInfoBean.getGiftInfo().getSoundEffects());
                                playergift.prepare();
                                playergift.start();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                            mSVGAKninghtood.setImageDrawable(drawable);
                            mSVGAKninghtood.startAnimation();
                        }

                        @Override
                        public void onError() {

                        }
                    });
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                rlGiftshow.setVisibility(View.VISIBLE);
            }
        }
        Out.out("特殊CCCCCCCCC");
        // mytype "1" only handles revokes. The revoked row is looked up in the DAO by msg_id and,
        // if it is stored, the list row with that msg_id is replaced by the event's data.
        if (envent.mytype.equals("1")) {
            if (envent.messageContentData.getAct().equals("fp_revoke")) {
                MessageContentData messageByMsgId = messageContentDao.getMessageByMsgId(chatUserId, uid,
                        envent.messageContentData.getMsg_id());
                if (messageByMsgId != null) {
                    messageByMsgId.setMessageType("1");
                    // position stays 0 when no list row has this msg_id.
                    int position = 0;
                    for (int i = 0; i < messageContentDatas.size(); i++) {
                        if (messageByMsgId.getMsg_id().equals(messageContentDatas.get(i).getMsg_id())) {
                            position = i;
                            break;
                        }
                    }
                    messageContentDatas.set(position, envent.messageContentData);
                    adapterMessage.notifyDataSetChanged();
                }
            }
        } else {
            messageContentDatas.add(envent.messageContentData);
            adapterMessage.notifyDataSetChanged();
            if (!TextUtils.isEmpty(envent.messageContentData.getVipext())
                    && envent.messageContentData.getVipext().equals("taskinterrupt")) {
                getTaskMyId();
            }
            // Incoming images add their remote URL to imgs, so the viewer list includes them.
            if (envent.messageContentData.getMessageType().equals("3")) {
                imgs.add(envent.messageContentData.getFile_url());
            }
        }
        // taskinterrupt retires the first accepted task row as "taskinterrupt2" and refreshes the
        // task state.
        if (!TextUtils.isEmpty(envent.messageContentData.getVipext())
                && envent.messageContentData.getVipext().equals("taskinterrupt")) {
            for (int i = 0; i < messageContentDatas.size(); i++) {
                try {
                    if (messageContentDatas.get(i).getVipext().equals("agreetask")) {
                        MessageContentData messageContentData = messageContentDatas.get(i);
                        messageContentData.setVipext("taskinterrupt2");
                        messageContentDao.update(messageContentData);
                        messageContentDatas.set(i, messageContentData);
                        adapterMessage.notifyItemChanged(i);
                        getTaskMyId();
                        break;
                    }
                } catch (Exception e) {

                }
            }
        }
        scorllToBottom();
    }


    /**
     * Sets vipext on the first row with this msg_id and saves it to the DAO; the row is not
     * redrawn here. The change runs through runOnUiThread and reads the row by index at the time
     * it runs.
     */
    private void ChangeMessageDataxx(String msgID, String chang) {

        for (int i = 0; i < messageContentDatas.size(); i++) {
            if (msgID.equals(messageContentDatas.get(i).getMsg_id())) {
                final int k = i;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MessageContentData messageContentData = messageContentDatas.get(k);
                        messageContentData.setVipext(chang);
                        messageContentDao.update(messageContentData);
                        Out.out("找到并修改了AAA==" + chang + "======" + messageContentData.getMsg_id());
                    }
                });

                break;
            }
        }
    }


    /**
     * Does the same as ChangeMessageDataxx but tolerates a null msgID and also redraws the changed
     * row.
     */
    private void ChangeMessageDataxx2(String msgID, String chang) {

        for (int i = 0; i < messageContentDatas.size(); i++) {
            if (msgID != null && msgID.equals(messageContentDatas.get(i).getMsg_id())) {
                final int k = i;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MessageContentData messageContentData = messageContentDatas.get(k);
                        messageContentData.setVipext(chang);
                        messageContentDao.update(messageContentData);
                        messageContentDatas.set(k, messageContentData);
                        adapterMessage.notifyItemChanged(k);
                    }
                });

                break;
            }
        }
    }

    /**
     * Requests, in one call, every permission in permissions that is not yet granted. When all are
     * granted, nothing is requested.
     */
    private void checkPermission() {
        mPermissionList.clear();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);
            }
        }
        //判断是否为空
        if (!mPermissionList.isEmpty()) {
            //请求权限方法
            ActivityCompat.requestPermissions(this, mPermissionList.toArray(new String[mPermissionList.size()]),PERMISSION_REQUEST);
        }
    }

    /**
     * Calls the superclass only. Neither case reacts to the user's answer, so the camera button
     * checks again on each press.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST:
                break;
            default:
                break;
        }
    }

    /**
     * Plays a clip from a path or URL. It releases the previous player, prepares the new one
     * asynchronously, and once prepared starts it, remembers iv in cplayimg and shows the playing
     * animation. Completion calls stop. An IOException from setDataSource is ignored.
     */
    final void play(String url, ImageView iv) {
        try {
            try {
                if (mPlayer != null) {
                    mPlayer.release();
                }
                mPlayer = new MediaPlayer();
            } catch (Exception e) {

            }
            mPlayer.setDataSource(url);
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
        }

    }

    /**
     * Restores the idle icon on cplayimg and clears it, then stops and releases mPlayer. Each step
     * ignores errors, for example when no clip has played yet and a field is still null.
     */
    final void stop() {
        try {
            Glide.with(mContext).load(R.mipmap.icon_voice_jz).into(cplayimg);
            cplayimg = null;
        } catch (Exception e) {

        }
        try {
            mPlayer.stop();
            mPlayer.release();
        } catch (Exception e) {

        }
    }

    /**
     * Fetches temporary OSS credentials for the given type, which upLoadAvatar later reads as "0"
     * image, "1" video or "2" audio. It copies each non-empty field into Config's static fields,
     * always overwrites Config.TIME, and then starts the upload. With null data, or when retry is
     * called, nothing happens and the upload chain ends.
     */
    private void getOSS(String type) {
        Out.out("TYPE==" + type);
        new GetOSSRequest().getOSSInfo(type, new GetOSSRequest.OnResultListener() {
            @Override
            public void onSuccess(OSSBean info) {
                OSSBean.DataBean data = info.getData();
                if (data != null) {
                    String accessKeyId = data.getAccessKey();
                    String accessKeySecret = data.getAccessSecret();
                    String bucketName = data.getBucket();
                    String domain = data.getDomain();
                    long overtime = data.getOvertime();
                    String token = data.getToken();
                    if (!TextUtils.isEmpty(accessKeyId)) Config.OSS_ACCESS_KEY_ID = accessKeyId;
                    if (!TextUtils.isEmpty(accessKeySecret))
                        Config.OSS_ACCESS_KEY_SECRET = accessKeySecret;
                    if (!TextUtils.isEmpty(bucketName)) Config.BUCKET_NAME = bucketName;
                    // domain sets both STS_SERVER_URL and OSS_ENDPOINT in one chained assignment.
                    if (!TextUtils.isEmpty(domain)) Config.STS_SERVER_URL = Config.OSS_ENDPOINT = domain;
                    if (!TextUtils.isEmpty(token)) Config.TOKEN = token;
                    Config.TIME = overtime;
                    doInitOss(type);
                }
            }

            @Override
            public void retry() {

            }
        });
    }

    /**
     * Runs the same credential fetch under type "0", then continues with the two-argument
     * doInitOss to upload the video thumbnail at path.
     */
    private void getOssvedio(String path) {

        new GetOSSRequest().getOSSInfo("0", new GetOSSRequest.OnResultListener() {
            @Override
            public void onSuccess(OSSBean info) {
                OSSBean.DataBean data = info.getData();
                if (data != null) {
                    String accessKeyId = data.getAccessKey();
                    String accessKeySecret = data.getAccessSecret();
                    String bucketName = data.getBucket();
                    String domain = data.getDomain();
                    long overtime = data.getOvertime();
                    String token = data.getToken();
                    if (!TextUtils.isEmpty(accessKeyId)) Config.OSS_ACCESS_KEY_ID = accessKeyId;
                    if (!TextUtils.isEmpty(accessKeySecret))
                        Config.OSS_ACCESS_KEY_SECRET = accessKeySecret;
                    if (!TextUtils.isEmpty(bucketName)) Config.BUCKET_NAME = bucketName;
                    if (!TextUtils.isEmpty(domain)) Config.STS_SERVER_URL = Config.OSS_ENDPOINT = domain;
                    if (!TextUtils.isEmpty(token)) Config.TOKEN = token;
                    Config.TIME = overtime;
                    doInitOss("0", path);
                }
            }

            @Override
            public void retry() {

            }
        });
    }

    /**
     * Builds a new OSSClient on a fresh thread from the credentials held in Config: 15 s connect
     * timeout, 30 s socket timeout, at most 5 concurrent requests and 2 retries. The endpoint
     * comes from the system property ouyu.server when it is set, otherwise from a fixed default.
     * The upload then starts from this thread.
     */
    private void doInitOss(String type) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(Config.OSS_ACCESS_KEY_ID, Config.OSS_ACCESS_KEY_SECRET, Config.TOKEN);
                ClientConfiguration conf = new ClientConfiguration();
                conf.setConnectionTimeout(15 * 1000); // 连接超时
                conf.setSocketTimeout(30 * 1000); // socket超时
                conf.setMaxConcurrentRequest(5); // 最大并发请求数
                conf.setMaxErrorRetry(2); // 失败后最大重试次数
                oss = new OSSClient(ChatForSingleActivity.this.getApplicationContext(), System.getProperty("ouyu.server", "http://oss-cn-hangzhou.aliyuncs.com"), credentialProvider, conf);
                upLoadAvatar(type);
                Out.out("DOUPLOAD----AAA");

            }
        }).start();

    }

    /**
     * Same client setup as the one-argument version, followed by the thumbnail upload at path.
     */
    private void doInitOss(String type, String path) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(Config.OSS_ACCESS_KEY_ID, Config.OSS_ACCESS_KEY_SECRET, Config.TOKEN);
                ClientConfiguration conf = new ClientConfiguration();
                conf.setConnectionTimeout(15 * 1000); // 连接超时
                conf.setSocketTimeout(30 * 1000); // socket超时
                conf.setMaxConcurrentRequest(5); // 最大并发请求数
                conf.setMaxErrorRetry(2); // 失败后最大重试次数
                oss = new OSSClient(ChatForSingleActivity.this.getApplicationContext(), System.getProperty("ouyu.server", "http://oss-cn-hangzhou.aliyuncs.com"), credentialProvider, conf);
                upLoadAvatar(type, path);

            }
        }).start();

    }

    /**
     * Uploads the video thumbnail at path1 under an img/ key, which is built for type "0", the
     * value its one caller passes. On success the key is kept as vediosuonuetu, and on hd the
     * video row is stored and getOSS("1") starts the video upload. A failure is only logged, and
     * the chain ends there.
     */
    private void upLoadAvatar(String type, String path1) {
        Out.out("type===" + type);
        DeviceUuidUtils deviceUuidUtils = new DeviceUuidUtils(mContext);
        String imgUrl = "";
        if (type.equals("0")) { //表示图片
            imgUrl = "img/" + deviceUuidUtils.getDeviceUuid() + System.currentTimeMillis() + ".jpg";

        }
        File file = new File(imgUrl);
        Out.out("FFF===" + file.exists());
        Out.out("imgUrl==" + imgUrl);
        PutObjectRequest put;
        put = new PutObjectRequest(Config.BUCKET_NAME, imgUrl, path1);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                String backimgUrl = request.getObjectKey();
                Out.out("上传视频截图的返回的地址==" + backimgUrl);
                vediosuonuetu = backimgUrl;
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
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                }
            }
        });
    }

    /**
     * 质量压缩方法
     */
    public File compressImage(Bitmap image) {
        // Encodes at quality 100, then re-encodes in steps of 10 while the whole-KB size (bytes /
        // 1024) exceeds 20. For example, sizes of 50 KB at 100, 30 KB at 90 and 18 KB at 80 end at
        // quality 80. The bytes go to a file named by the current yyyyMMddHHmmss time in the
        // external storage root, and the File is returned even if writing failed.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 100;
        while (baos.toByteArray().length / 1024 > 20) {    //循环判断如果压缩后图片是否大于20kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            options -= 10;//每次都减少10
            Out.out("压缩==" + options);
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            // options < 10 first becomes true after the pass at quality 0, so at most ten
            // re-encodes follow the first one.
            if (options < 10) {
                break;
            }
        }
        long time = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date(time);
        String fileName = format.format(date);
        //把文件path转换成文件
        File file = new File(Environment.getExternalStorageDirectory(), fileName + ".png");
        try {
            //创建输出流
            FileOutputStream stream = new FileOutputStream(file);
            try {
                stream.write(baos.toByteArray());
                //刷新
                stream.flush();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    //进行关闭操作
                    stream.close();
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
     * Posted to hd so it runs after pending adapter updates. Integer.MIN_VALUE is
     * LinearLayoutManager's invalid-offset value, so the first call acts as a plain scroll to the
     * last item; the view is then also scrolled by its bottom coordinate. Errors are logged.
     */
    final void scorllToBottom() {
        hd.post(new Runnable() {
            @Override
            public void run() {
                try {
                    linearLayoutManager.scrollToPositionWithOffset(adapterMessage.getItemCount() - 1, Integer.MIN_VALUE);
                    rcv.scrollTo(0, rcv.getBottom());
                } catch (Exception e) {
                    e.printStackTrace();
                    Out.out("设置底部报错");
                }
            }
        });
    }

    /**
     * Butter Knife click handler. It closes or submits the rating panel, or picks a rating: rl_pfN
     * sets pf to N and fills the first N hearts, so rl_pf4 fills hearts 1 to 4 and empties heart
     * 5. Other bound ids reach the default branch.
     */
    @OnClick({R.id.tx_finishtask, R.id.ivshouhui1, R.id.ivshouhui2, R.id.tx_surenofinish,
            R.id.tx_surefinish, R.id.rl_pf1, R.id.rl_pf2, R.id.rl_pf3, R.id.rl_pf4, R.id.rl_pf5,
            R.id.tx_surecomment, R.id.rl_closecomment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_closecomment:
                rlComment.setVisibility(View.GONE);
                break;
            case R.id.tx_surecomment:
                doCommentPerson();
                break;
            case R.id.rl_pf1:
                pf = 1;
                ivPf1.setBackgroundResource(R.mipmap.aixin_full);
                ivPf2.setBackgroundResource(R.mipmap.aixin_none);
                ivPf3.setBackgroundResource(R.mipmap.aixin_none);
                ivPf4.setBackgroundResource(R.mipmap.aixin_none);
                ivPf5.setBackgroundResource(R.mipmap.aixin_none);
                break;
            case R.id.rl_pf2:
                pf = 2;
                ivPf1.setBackgroundResource(R.mipmap.aixin_full);
                ivPf2.setBackgroundResource(R.mipmap.aixin_full);
                ivPf3.setBackgroundResource(R.mipmap.aixin_none);
                ivPf4.setBackgroundResource(R.mipmap.aixin_none);
                ivPf5.setBackgroundResource(R.mipmap.aixin_none);
                break;
            case R.id.rl_pf3:
                pf = 3;
                ivPf1.setBackgroundResource(R.mipmap.aixin_full);
                ivPf2.setBackgroundResource(R.mipmap.aixin_full);
                ivPf3.setBackgroundResource(R.mipmap.aixin_full);
                ivPf4.setBackgroundResource(R.mipmap.aixin_none);
                ivPf5.setBackgroundResource(R.mipmap.aixin_none);
                break;
            case R.id.rl_pf4:
                pf = 4;
                ivPf1.setBackgroundResource(R.mipmap.aixin_full);
                ivPf2.setBackgroundResource(R.mipmap.aixin_full);
                ivPf3.setBackgroundResource(R.mipmap.aixin_full);
                ivPf4.setBackgroundResource(R.mipmap.aixin_full);
                ivPf5.setBackgroundResource(R.mipmap.aixin_none);
                break;
            case R.id.rl_pf5:
                pf = 5;
                ivPf1.setBackgroundResource(R.mipmap.aixin_full);
                ivPf2.setBackgroundResource(R.mipmap.aixin_full);
                ivPf3.setBackgroundResource(R.mipmap.aixin_full);
                ivPf4.setBackgroundResource(R.mipmap.aixin_full);
                ivPf5.setBackgroundResource(R.mipmap.aixin_full);
                break;
            default:
                break;
        }
    }

    /**
     * Posts the chosen star count for taskId and the partner to /mission/star. On success it
     * closes the panel and logs a Wish_Score event whose properties JSON holds the score, for
     * example {"score":4}.
     */
    private void doCommentPerson() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("missionId", taskId);
        hashMap.put("userId", chatUserId);
        hashMap.put("star", "" + pf);
        OkUtils.PostOk("/mission/star", hashMap, new OkCallback(mContext) {
            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                Out.toastShort(mContext, "评论成功~");
                rlComment.setVisibility(View.GONE);
                HashMap scoreMap = new HashMap<>();
                scoreMap.put("score", pf);
                CustomBuriedPoint.eventActivity("Wish_Score", ChatForSingleActivity.this.getClass().getName(),
                        new Gson().toJson(scoreMap));
            }

            @Override
            public void ReTry() {
                super.ReTry();
                doCommentPerson();
            }
        });
    }

    private void showGiftInfo(MessageContentData messageContentData) {
    }

    /**
     * Static join-point descriptions for onClick, onDestroy and onCreate. ajc$preClinit builds
     * them once from the static initializer, and every call reuses them.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Each entry is an execution join point made from the method's signature pieces: name,
        // declaring type, parameter types and names, and return type.
        Factory factory = new Factory("ChatForSingleActivity.java", ChatForSingleActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity", "android.view.View", "v", "", "void"), 1288);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity", "", "", "", "void"), 1784);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 1815);
    }

    /**
     * Runs the click work for onClick by calling clickPage, which holds the real handling.
     */
    static final void onClick_aroundBody0(ChatForSingleActivity activity, View v, JoinPoint joinPoint) {
        activity.clickPage(v);
    }

    // Click is routed through the Sensors Analytics trace aspect
    @Override
    public void onClick(View v) {
        // Builds a join point for this click and passes TraceAspect.onClick a closure over the
        // activity, the view and that join point. Anything thrown passes through rethrow
        // unchanged.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            Object[] state = {this, v, joinPoint};
            TraceAspect.aspectOf().onClick(new ChatForSingleActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Runs the teardown for onDestroy by calling destroyPage.
     */
    static final void onDestroy_aroundBody2(ChatForSingleActivity activity, JoinPoint joinPoint) {
        activity.destroyPage();
    }

    // Page close is routed through the Sensors Analytics trace aspect
    @Override
    protected void onDestroy() {
        // Same wrapping for onDestroy, through TraceAspect.pageClose. destroyPage holds the
        // teardown, including the superclass call.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            Object[] state = {this, joinPoint};
            TraceAspect.aspectOf().pageClose(new ChatForSingleActivity$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Runs the creation work for onCreate by calling createPage.
     */
    static final void onCreate_aroundBody4(ChatForSingleActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.createPage(savedInstanceState);
    }

    // Page open is routed through the Sensors Analytics trace aspect
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TraceAspect.pageOpen wraps creation. createPage holds the work, including super.onCreate
        // and the ButterKnife binding.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, savedInstanceState);
            Object[] state = {this, savedInstanceState, joinPoint};
            TraceAspect.aspectOf().pageOpen(new ChatForSingleActivity$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws any Throwable, checked ones included, unwrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so at run time any Throwable is thrown as it is.
        // At the call sites T is inferred as RuntimeException, so callers need no throws clause.
        // The RuntimeException return type lets callers write throw rethrow(...) to end the
        // branch.
        throw (T) thrown;
    }
}
