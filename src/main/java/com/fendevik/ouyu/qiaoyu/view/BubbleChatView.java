/*
 * Builds a full-screen bubble-chat panel with four parts: a horizontal strip of heads, one per
 * chat session; the selected session's bubble text or voice clip with its match bar and countdown;
 * the stored message list; and an input row for text, voice and gifts. Selecting a head
 * (moniDianji, doSelect, changeIndexImg) runs setCurrentData, then getAllLocalMessage, which
 * fetches the other user's relationship and reloads that session's rows from the Room DAO. Heads
 * are kept newest-first while bubbleChatListPersonInfoList keeps the opposite order, so head index
 * i maps to list index size-1-i. Outgoing text and voice rows are stored and shown first, then
 * sent as AES-encrypted protobuf. Voice is uploaded to OSS before it is sent. A Timer ticks the
 * selected session's countdown through a main-thread Handler.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.belletor.im.netty.NettyBubbleTcpClient;
import com.belletor.im.protobuf.Probufbubblemessage;
import com.belletor.im.utils.AES;
import com.belletor.im.utils.MyphpRsa;
import com.belletor.im.utils.RsaUtils;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.BubbleAddTimeBean;
import com.fendevik.ouyu.bean.BubbleChatListPersonInfo;
import com.fendevik.ouyu.bean.EmojiListBean;
import com.fendevik.ouyu.bean.GiftBean;
import com.fendevik.ouyu.bean.OSSBean;
import com.fendevik.ouyu.bean.SendOrRecevieGiftInfoBean;
import com.fendevik.ouyu.bean.UserInfoBean;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.im.IMSClientBubbleBootstrap;
import com.fendevik.ouyu.im.MessageProcessorBuble;
import com.fendevik.ouyu.oss.Config;
import com.fendevik.ouyu.qiaoyu.GiftDialogFragment;
import com.fendevik.ouyu.request.GetOSSRequest;
import com.fendevik.ouyu.roomdata.BubbleMessageContentDao;
import com.fendevik.ouyu.roomdata.BubbleMessageContentData;
import com.fendevik.ouyu.utils.DeviceUuidUtils;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.utils.TimeUtil;
import com.fendevik.ouyu.utils.dataRequest.DiamondUtils;
import com.fendevik.ouyu.view.ChatBubbleMessagecontView;
import com.fendevik.ouyu.view.CommonJustOneDialog;
import com.fendevik.ouyu.view.CommonShangcuzhongxiaxizhongDialog;
import com.fendevik.ouyu.view.CustomLinearLayout;
import com.fendevik.ouyu.view.UserTimeAddDialog;
import com.fendevik.ouyu.view.VoiceRecordingByTouchToMp3Dialog;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.protobuf.ByteString;
import com.lxj.xpopup.XPopup;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BubbleChatView extends RelativeLayout {

    Context context;
    Activity mActvity;
    View view;
    List<BubbleChatListPersonInfo> bubbleChatListPersonInfoList;
    /**
     * Head views in strip order. Index 0 is the leftmost and newest head because every add uses
     * addFirst and llHeadshow.addView(view, 0). currentChoose indexes this list.
     */
    LinkedList<BubbleChatPersonView> bubbleChatPersonViews = new LinkedList<>();
    /**
     * Head index to select after construction. It is applied only when greater than 0, because
     * adding the heads already selects head 0.
     */
    int find2;
    /**
     * Session currently shown. setCurrentData assigns it, and the send, gift, add-time, finish and
     * friend calls all read it, so none of them may run before a head has been selected.
     */
    BubbleChatListPersonInfo bubbleChatListPersonInfoCureent;
    /**
     * Index of the selected head in bubbleChatPersonViews, or -1 until the first head is added.
     */
    int currentChoose = -1;
    /**
     * Main-thread handler that carries every posted UI step, delayed retry and upload result in
     * this view. The close handlers clear its queue.
     */
    Handler hd = new Handler();
    @BindView(R.id.ll_headshow)
    LinearLayout llHeadshow;
    @BindView(R.id.hcv)
    ScrollViewCustom hcv;
    @BindView(R.id.iv_indexshow)
    ImageView ivIndexshow;
    @BindView(R.id.iv_leftjt)
    ImageView ivLeftjt;
    @BindView(R.id.iv_rightjt)
    ImageView ivRightjt;
    @BindView(R.id.iv_gift)
    ImageView ivGift;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.iv_emoj)
    LottieAnimationView ivEmoj;
    @BindView(R.id.ed_textinput)
    EditText edTextinput;
    @BindView(R.id.rc_emoji)
    RecyclerView rcEmoji;
    @BindView(R.id.rl_deletemoji)
    RelativeLayout rlDeletemoji;
    @BindView(R.id.rl_emoji_sendordelete)
    RelativeLayout rlEmojiSendordelete;
    @BindView(R.id.rl_emoji)
    RelativeLayout rlEmoji;
    @BindView(R.id.rl_bbbbbb)
    RelativeLayout rlBbbbbb;
    @BindView(R.id.rl_follow)
    RelativeLayout rlFollow;
    @BindView(R.id.rl_dabeijing)
    RelativeLayout rlDabeijing;
    @BindView(R.id.tx_conent)
    TextView txConent;
    @BindView(R.id.mSVGAKninghtood)
    SVGAImageView mSVGAKninghtood;
    @BindView(R.id.tx_pipeidu)
    TextView txPipeidu;
    @BindView(R.id.tx_applypublish)
    TextView txApplypublish;
    @BindView(R.id.rl_ppdjd)
    RelativeLayout rlPpdjd;
    @BindView(R.id.rl_wbw)
    RelativeLayout rlWbw;
    @BindView(R.id.tx_send)
    TextView txSend;
    @BindView(R.id.ll_zzz)
    RelativeLayout llZzz;
    @BindView(R.id.rl_righttt)
    RelativeLayout rlRighttt;
    @BindView(R.id.rl_gift)
    RelativeLayout rlGift;
    @BindView(R.id.tx_sendemoji)
    TextView txSendemoji;
    @BindView(R.id.rl_touch_torecord)
    RelativeLayout rlTouchTorecord;
    @BindView(R.id.tx_timesy)
    TextView txTimesy;
    @BindView(R.id.rl_isfirend)
    RelativeLayout rlIsfirend;
    @BindView(R.id.tx_showgift)
    TextView txShowgift;
    @BindView(R.id.iv_bubbleplay)
    ImageView ivBubbleplay;
    @BindView(R.id.la_awv)
    LottieAnimationView laAwv;
    @BindView(R.id.rl_bubleyuyin)
    RelativeLayout rlBubleyuyin;
    @BindView(R.id.tx_addtime)
    TextView txAddtime;
    @BindView(R.id.rl_showppd)
    RelativeLayout rlShowppd;
    @BindView(R.id.la_aw)
    LottieAnimationView laAw;
    @BindView(R.id.iv_giftshow)
    ImageView ivGiftshow;
    @BindView(R.id.rl_giftshow)
    RelativeLayout rlGiftshow;
    @BindView(R.id.iv_record_icon)
    ImageView ivRecordIcon;
    @BindView(R.id.tx_voicetime)
    TextView txVoicetime;
    @BindView(R.id.rcvmsg)
    RecyclerView rcvmsg;
    @BindView(R.id.tx_finishchat)
    TextView txFinishchat;
    @BindView(R.id.rl_bottom)
    CustomLinearLayout rlBottom;
    @BindView(R.id.rre)
    RelativeLayout rre;
    @BindView(R.id.tx_jubao)
    TextView txJubao;
    /**
     * Created in setListener. initAdapter and scorllToBottom rely on it, which is why setListener
     * runs first in the constructor.
     */
    LinearLayoutManager linearLayoutManager;
    BaseQuickAdapter adapterEmoji;
    BaseQuickAdapter adapterMessage;
    /**
     * Set to 1 once bingdEmoji has attached the emoji grid adapter.
     */
    int flagbindemoji = 0;

    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.ivaa)
    ImageView ivaa;

    /**
     * Rows of the selected session only, backing adapterMessage. It is cleared and refilled from
     * the DAO on every selection. New sends and received messages are appended to it and inserted
     * into the DAO.
     */
    private List<BubbleMessageContentData> messageContentDatas = new ArrayList<>();
    BubbleMessageContentDao messageContentDao;
    /**
     * Own user id. sendMsg and sendMsgVoice put it in the "from" field, and bindConvert compares
     * it with the bubble owner to decide whether an anonymous partner's avatar may be shown.
     */
    String myuid = "";
    /**
     * Fires once a second to refresh the countdown label. Closing or emptying the panel cancels it
     * and sets it to null.
     */
    Timer timer;
    TimerTask timerTask;
    /**
     * Local file of the last recording, read by upLoadAvatar for type "2" and stored as the row's
     * local URL.
     */
    private String voicePath;
    /**
     * Recording length in whole seconds as text, taken from the recorder dialog with the trailing
     * "s" removed. A value of "0" skips the upload.
     */
    private String voicetime;
    /**
     * Player for bubble and message voice clips. A non-null value means a clip is loaded, so every
     * voice tap stops it instead of starting another. stop() releases it and sets it to null.
     */
    MediaPlayer mediaPlayer;
    /**
     * Player for a gift's sound effect, started with the SVGA animation and released when the
     * animation finishes or repeats, or when the panel closes.
     */
    MediaPlayer player;
    /**
     * Client rebuilt by doInitOss from the latest credentials on every upload.
     */
    OSS oss;
    EmojiListBean emojiListBean;
    private Vibrator vibrator;
    CommonJustOneDialog commonJustOneDialog;
    CommonShangcuzhongxiaxizhongDialog commonShangcuzhongxiaxizhongDialog;
    UserTimeAddDialog userTimeAddDialog;
    GiftDialogFragment giftDialog;
    /**
     * Receives the Timer's messages on the thread that built the view and calls SetDjs for what ==
     * 1.
     */
    Handler hdtime;
    VoiceRecordingByTouchToMp3Dialog voiceRecordingForChatDialog;
    /**
     * True only when ACTION_DOWN actually opened the recorder, so that ACTION_UP after an ignored
     * touch does nothing.
     */
    private boolean recordingStarted;

    /**
     * Icon of the clip now playing. stop() uses it to restore the right idle image: the bubble
     * speaker when it is ivBubbleplay, otherwise the message's voice icon.
     */
    ImageView cplayimg;
    /**
     * Kept in a field so onDetachedFromWindow can unregister the same instance it added.
     */
    ViewTreeObserver.OnGlobalLayoutListener keyboardListener;

    public BubbleChatView(Context context, Activity mActvity, List<BubbleChatListPersonInfo> bubbleChatListPersonInfoList, int find2, String myuid) {
        super(context);
        this.context = context;
        this.mActvity = mActvity;
        this.find2 = find2;
        this.bubbleChatListPersonInfoList = bubbleChatListPersonInfoList;
        // The layout is inflated without attaching, added explicitly, and only then bound, because
        // ButterKnife.bind(this) searches this view's children for the ids.
        view = defaultView();
        initView(view);
        addView(view);
        ButterKnife.bind(this);
        this.myuid = myuid;
        ivEmoj.playAnimation();
        // Order matters: setListener creates linearLayoutManager, initAdapter creates
        // adapterMessage, and setData adds heads whose selection immediately uses both.
        setListener();
        initAdapter();
        setData();
        laAw.playAnimation();
        // Adding the heads has already selected head 0, so only a later head needs a second
        // selection.
        if (this.find2 > 0) {
            moniDianji(find2);
        }
    }

    /**
     * The view leaves the window only when it closes (a new one opens the next chat), so the
     * window's keyboard listener goes with it.
     */
    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
        super.onDetachedFromWindow();
    }

    public LinkedList<BubbleChatPersonView> getBubbleChatPersonViews() {
        return this.bubbleChatPersonViews;
    }

    private void initAdapter() {
        // The DAO comes from the application's Room database and serves every read, insert, update
        // and delete of chat rows here.
        messageContentDao = MyApplication.getInstance().getBubbleMessageContentDatabase().getBubbleMessageConentDao();
        // Each item is rebuilt by bindConvert with its adapter position, which bindConvert needs
        // to compare times with the previous row.
        adapterMessage = new BaseQuickAdapter(R.layout.chatbubblemessage_item, messageContentDatas) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                bindConvert(helper, item, helper.getPosition());
            }
        };
        adapterMessage.setHasStableIds(true);
        rcvmsg.setAdapter(adapterMessage);
        scorllToBottom();
    }

    /**
     * Renders one row. Rows whose type starts with "hudong" become system rows such as friend
     * requests, friend results, time cards and gifts. Every other row is drawn by a fresh
     * ChatBubbleMessagecontView with voice playback wired to its speaker. Views are recycled, so
     * every optional part is first reset to GONE.
     */
    private void bindConvert(BaseViewHolder helper, Object item, int position) {
        BubbleMessageContentData bubbleMessageContentData = (BubbleMessageContentData) item;
        TextView textView = helper.getView(R.id.tx_time);
        TextView txChehui = helper.getView(R.id.tx_chehuimsg);
        TextView txWxts = helper.getView(R.id.tx_wxts);
        LinearLayout llJiashika = helper.getView(R.id.ll_jiashika);
        TextView txSyjskfang = helper.getView(R.id.tx_syjskfang);
        TextView txSjkcount = helper.getView(R.id.tx_sjkcount);
        RelativeLayout rlApplyfirends = helper.getView(R.id.rl_applyfirends);
        RelativeLayout rlFirendstatus = helper.getView(R.id.rl_firendstatus);
        ImageView ivFirendsstatus = helper.getView(R.id.iv_firends_status);
        TextView txFirendsstatus = helper.getView(R.id.tv_firends_status);
        LinearLayout ll_cc = helper.getView(R.id.ll_cc);
        LinearLayout llzz = helper.getView(R.id.llzz);
        RelativeLayout llTaskgift = helper.getView(R.id.ll_taskgift);
        TextView tlw1 = helper.getView(R.id.tlw1);
        TextView txGiftContent = helper.getView(R.id.tx_giftconet);
        TextView txLwjz = helper.getView(R.id.tx_lwjz);
        ImageView ivlw1 = helper.getView(R.id.ivlw1);

        llTaskgift.setVisibility(GONE);
        txWxts.setVisibility(GONE);
        rlApplyfirends.setVisibility(GONE);
        rlFirendstatus.setVisibility(GONE);
        llJiashika.setVisibility(GONE);
        // A time header is shown on the first row, and on any later row more than 60 000 ms after
        // the previous one. Rows at 10:00:00 and 10:01:30 are 90 000 ms apart, so the second gets
        // a header; a row 40 s after its predecessor does not.
        if (position == 0) {
            textView.setVisibility(VISIBLE);
            textView.setText(TimeUtil.getAgomsgChat(bubbleMessageContentData.getTime()));
        } else {
            textView.setVisibility(GONE);
            if (bubbleMessageContentData.getTime() - messageContentDatas.get(position - 1).getTime() > 1 * 60 * 1000) {
                textView.setVisibility(VISIBLE);
                textView.setText(TimeUtil.getAgomsgChat(bubbleMessageContentData.getTime()));
            }
        }

        try {
            // A recycled holder still contains the bubble view added for its last item, so the
            // container is emptied before a new one is added.
            ll_cc.removeAllViews();
        } catch (Exception e) {
        }
        txChehui.setVisibility(GONE);
        int isme = 0;
        String heanurl = "";
        // isme is 0 for own rows and 1 for the partner's. For an anonymous bubble ("1") the
        // partner's avatar is shown only to the bubble owner; any other viewer gets "-1" instead
        // of a URL.
        if (bubbleMessageContentData.isMysend()) {
            isme = 0;
            heanurl = UserInfo.avatar;
        } else {
            isme = 1;
            if (bubbleChatListPersonInfoCureent.getIsniming().equals("1")) {
                if (bubbleChatListPersonInfoCureent.getBubbleowenr().equals(myuid)) {
                    heanurl = bubbleChatListPersonInfoCureent.getChatuserHeadIcon();
                } else {
                    heanurl = "-1";
                }
            } else {
                heanurl = bubbleChatListPersonInfoCureent.getChatuserHeadIcon();
            }
        }

        if (bubbleMessageContentData.getMessageType().startsWith("hudong")) {
            // The friend-request row opens the accept/decline dialog when tapped.
            if (bubbleMessageContentData.getMessageType().equals("hudongFRIEND_APPLY")) {
                rlApplyfirends.setVisibility(VISIBLE);
                rlApplyfirends.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showApplyDialog(bubbleMessageContentData);
                    }
                });
            } else if (bubbleMessageContentData.getMessageType().equals("hudongFRIEND_BUILD")) {
            } else if (bubbleMessageContentData.getMessageType().equals("hudongAGREE_FRIEND_APPLY")) {
                rlFirendstatus.setVisibility(VISIBLE);
                ivFirendsstatus.setBackgroundResource(R.mipmap.ic_jieshou);
                txFirendsstatus.setText("对方同意了你的好友申请");
            } else if (bubbleMessageContentData.getMessageType().equals("hudongREJECT_FRIEND_APPLY")) {
                rlFirendstatus.setVisibility(VISIBLE);
                ivFirendsstatus.setBackgroundResource(R.mipmap.ic_jujue);
                txFirendsstatus.setText("对方拒绝了你的好友申请");

            } else if (bubbleMessageContentData.getMessageType().equals("hudongmereject")) {
                rlApplyfirends.setVisibility(GONE);
                rlFirendstatus.setVisibility(VISIBLE);
                ivFirendsstatus.setBackgroundResource(R.mipmap.ic_jujue);
                txFirendsstatus.setText("你拒绝了对方的好友申请");
            } else if (bubbleMessageContentData.getMessageType().equals("hudongmeagree")) {
                rlApplyfirends.setVisibility(GONE);
                rlFirendstatus.setVisibility(VISIBLE);
                ivFirendsstatus.setBackgroundResource(R.mipmap.ic_jieshou);
                txFirendsstatus.setText("你同意了对方好友申请");

            } else if (bubbleMessageContentData.getMessageType().equals("hudonghaveagree")) {
                textView.setVisibility(GONE);
                rlApplyfirends.setVisibility(GONE);
                return;
            } else if (bubbleMessageContentData.getMessageType().equals("hudongTIME_CARD_USED")) {
                llJiashika.setVisibility(VISIBLE);
            } else if (bubbleMessageContentData.getMessageType().equals("hudongRECEIVED_GIFT")) {
                Gson gson = new Gson();
                Out.out("礼物ext==" + bubbleMessageContentData.getExt());
                try {
                    SendOrRecevieGiftInfoBean gitinfo = gson.fromJson(bubbleMessageContentData.getExt(), SendOrRecevieGiftInfoBean.class);
                    llTaskgift.setVisibility(VISIBLE);
                    tlw1.setText("获得");
                    Glide.with(context).load(gitinfo.getGiftInfo().getImage()).into(ivlw1);
                    txGiftContent.setText(gitinfo.getGiftInfo().getName() + " x1");
                    txLwjz.setText("价值" + gitinfo.getGiftInfo().getIntegral() + "积分");
                } catch (Exception e) {
                }

            } else if (bubbleMessageContentData.getMessageType().equals("hudongRECEIVED_GIFT2")) {
                Gson gson = new Gson();
                Out.out("礼物ext==" + bubbleMessageContentData.getExt());
                try {
                    SendOrRecevieGiftInfoBean gitinfo = gson.fromJson(bubbleMessageContentData.getExt(), SendOrRecevieGiftInfoBean.class);
                    llTaskgift.setVisibility(VISIBLE);
                    tlw1.setText("送出");
                    Glide.with(context).load(gitinfo.getGiftInfo().getImage()).into(ivlw1);
                    txGiftContent.setText(gitinfo.getGiftInfo().getName() + " x1");
                    txLwjz.setText("价值" + gitinfo.getGiftInfo().getConsume() + "钻石");
                } catch (Exception e) {
                }
            }
        } else {
            ChatBubbleMessagecontView chatBubbleMessagecontView = new ChatBubbleMessagecontView(context, isme, heanurl, bubbleMessageContentData, position, null, adapterMessage, 0);
            chatBubbleMessagecontView.getIvHead().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            ll_cc.addView(chatBubbleMessagecontView);
            final ImageView iv = chatBubbleMessagecontView.getImIconvoice();
            chatBubbleMessagecontView.getIvSendfail().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Out.toastShort(getContext(), "消息已经发出，但被对方拒收了。");
                }
            });
            RelativeLayout rlLeft = chatBubbleMessagecontView.getRlVoice();
            // A tap while any clip is loaded only stops it. Otherwise the local file is preferred
            // and the remote file URL is used for rows that have no local copy.
            rlLeft.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(bubbleMessageContentData.getLocal_url())) {
                        if (mediaPlayer != null) {
                            try {
                                mediaPlayer.stop();
                                stop();
                            } catch (Exception e) {
                            }
                        } else {
                            playChat(bubbleMessageContentData.getLocal_url(), iv);
                        }
                    } else {
                        if (mediaPlayer != null) {
                            try {
                                mediaPlayer.stop();
                                stop();
                            } catch (Exception e) {
                            }
                        } else {
                            try {
                                playChat(bubbleMessageContentData.getFile_url(), iv);
                            } catch (Exception e) {
                                Glide.with(context).load(R.mipmap.icon_voice_jz).into(iv);

                            }
                        }
                    }
                }
            });
        }

    }

    /**
     * Keeps at most one request dialog open: an existing one is dismissed before the new one is
     * shown. OK answers with 1 (agree) and Cancel with 0 (decline).
     */
    final void showApplyDialog(BubbleMessageContentData bubbleMessageContentData) {
        try {
            if (commonShangcuzhongxiaxizhongDialog != null && commonShangcuzhongxiaxizhongDialog.isShowing()) {
                commonShangcuzhongxiaxizhongDialog.dismiss();
                commonShangcuzhongxiaxizhongDialog = null;
            }
        } catch (Exception e) {
        }
        commonShangcuzhongxiaxizhongDialog = new CommonShangcuzhongxiaxizhongDialog(context, bubbleMessageContentData.getChatsuserName(), "发来了好友申请，是否同意？");
        commonShangcuzhongxiaxizhongDialog.show();
        commonShangcuzhongxiaxizhongDialog.getTv_ok().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                DoAgreeorReject(bubbleMessageContentData, 1);
            }
        });
        commonShangcuzhongxiaxizhongDialog.getTv_cancel().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                DoAgreeorReject(bubbleMessageContentData, 0);
            }
        });
    }

    /**
     * Sends the answer to a friend request. On success the row whose msg_id matches is rewritten
     * as "hudongmeagree" or "hudongmereject" and saved. On acceptance every remaining
     * "hudongFRIEND_APPLY" row becomes "hudonghaveagree" (which bindConvert hides), and the friend
     * entry replaces the apply button.
     */
    final void DoAgreeorReject(BubbleMessageContentData messageContentData, int flagtyjj) {
        LinkedHashMap param = new LinkedHashMap();
        param.put("bubbleId", messageContentData.getBubbleid());
        param.put("interactionId", messageContentData.getMsg_id());
        // isAgree is sent as the text "1" or "0".
        param.put("isAgree", flagtyjj + "");
        param.put("ownerId", messageContentData.getBubblesenderid());
        param.put("sessionId", messageContentData.getSessionId());
        param.put("userId", messageContentData.getChatuserid());
        OkUtils.performByJsonArray(context, "/interaction/rejectoragree", param, 2, new MyOkCallback((MainActivity) context, context, hd) {
            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                try {
                    commonShangcuzhongxiaxizhongDialog.dismiss();
                } catch (Exception e) {
                }
                for (int i = 0; i < messageContentDatas.size(); i++) {
                    if (messageContentData.getMsg_id().equals(messageContentDatas.get(i).getMsg_id())) {
                        if (flagtyjj == 1) {
                            messageContentDatas.get(i).setMessageType("hudongmeagree");
                            messageContentData.setMessageType("hudongmeagree");
                            messageContentDao.update(messageContentData);
                            for (int j = 0; j < messageContentDatas.size(); j++) {
                                if (messageContentDatas.get(j).getMessageType().equals("hudongFRIEND_APPLY")) {
                                    messageContentDatas.get(j).setMessageType("hudonghaveagree");
                                    messageContentDao.update(messageContentDatas.get(j));
                                }
                            }
                            rlIsfirend.setVisibility(VISIBLE);
                            txApplypublish.setVisibility(GONE);
                        } else {
                            messageContentDatas.get(i).setMessageType("hudongmereject");
                            messageContentData.setMessageType("hudongmereject");
                            messageContentDao.update(messageContentData);
                            Out.out("走拒绝AAA===保存数控:" + messageContentDatas.get(i).getMessageType());
                        }
                        adapterMessage.notifyDataSetChanged();
                        return;
                    }
                }

            }

            @Override
            public void ReTry() {
                super.ReTry();
                // A retry repeats the same request with the same row and answer.
                DoAgreeorReject(messageContentData, flagtyjj);
            }
        });
    }

    /**
     * Plays a message clip with a new player. prepare() is synchronous, so playback starts before
     * this returns. cplayimg records the icon so stop() and the completion listener can reset it.
     */
    final void playChat(String url, ImageView iv) {
        try {
            mediaPlayer = new MediaPlayer();
        } catch (Exception e) {
        }
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepare();
            mediaPlayer.start();
            cplayimg = iv;
            Glide.with(context).load(R.drawable.iconplayvoice).into(iv);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    Out.out("播放完成！！！");
                    stop();
                    // The completion listener shows the idle bubble speaker when the bubble itself
                    // was playing, otherwise the message's idle voice icon.
                    if (cplayimg != ivBubbleplay) {
                        Glide.with(context).load(R.mipmap.icon_voice_jz).into(iv);
                    } else {
                        Glide.with(context).load(R.mipmap.lababubble).into(ivBubbleplay);
                    }
                }
            });
        } catch (IOException e) {
        }
    }

    /**
     * Loads the emoji catalogue from the raw JSON resource into emojiListBean, which bingdEmoji
     * later uses for the grid cells.
     */
    private void getEmojlist() {
        InputStream is = getResources().openRawResource(R.raw.emojilist);
        InputStreamReader inputReader = new InputStreamReader(is);
        JsonReader jsonReader = new JsonReader(inputReader);
        Gson gson = new Gson();
        emojiListBean = gson.fromJson(jsonReader, EmojiListBean.class);
        try {
            is.close();
            jsonReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Inclusive range: with min 1 and max 3, Math.random()*3 floors to 0, 1 or 2, and adding 1
     * gives 1 to 3.
     */
    int getRandomInt(int min, int max) {
        return (int) (Math.floor(Math.random() * (max - min + 1)) + min);
    }

    private void setListener() {
        edTextinput.setMaxLines(8);
        linearLayoutManager = new LinearLayoutManager(context);
        rcvmsg.setLayoutManager(linearLayoutManager);

        txSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMsg(edTextinput.getText().toString().trim());
            }
        });
        // The gift animation is played once: a repeat stops it, and finishing hides the overlay.
        // Both paths release the sound player.
        mSVGAKninghtood.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                Out.out("FINISH");
                mSVGAKninghtood.stopAnimation();
                rlGiftshow.setVisibility(GONE);
                try {
                    player.stop();
                    player.release();
                    player = null;
                } catch (Exception e) {
                }
            }

            @Override
            public void onRepeat() {
                Out.out("ONREPEAT");
                mSVGAKninghtood.stopAnimation();
                try {
                    player.stop();
                    player.release();
                    player = null;
                } catch (Exception e) {
                }
            }

            @Override
            public void onStep(int i, double v) {
                Out.out("I==" + i + ":v==" + v);
            }
        });
        // Touching the message list closes the keyboard and the emoji panel. Returning false lets
        // the list still scroll.
        rcvmsg.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (Out.isSHowKeyboard(context, edTextinput)) {
                    hindKeybord();
                }
                rlEmoji.setVisibility(GONE);
                return false;
            }
        });
        edTextinput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The send button is shown only while the trimmed input is non-empty.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(edTextinput.getText().toString().trim())) {
                    txSend.setVisibility(GONE);
                    if (rlEmoji.getVisibility() == VISIBLE) {
                        rlEmojiSendordelete.setVisibility(GONE);
                    }

                } else {
                    txSend.setVisibility(VISIBLE);
                }
            }
        });
        // Press-to-talk. DOWN opens the recorder only when Out.isFastClick() returns true. MOVE
        // and UP compare the finger's y with the pad's top: more than 200 px above it means
        // cancel. UP either cancels or stops, then reads the file and length and uploads non-zero
        // recordings. Returning true keeps every event of the gesture on this view.
        rlTouchTorecord.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (!Out.isFastClick()) {
                            Out.out("走这里");
                            recordingStarted = false;
                        } else {
                            recordingStarted = true;
                            //震动手机
                            vibrator.vibrate(100);
                            float y = event.getY();
                            VoiceRecordingByTouchToMp3Dialog.OnOkListener onOkListener = new VoiceRecordingByTouchToMp3Dialog.OnOkListener() {
                                @Override
                                public void onOk(String path, String btime) {
                                    try {
                                        voicePath = path;
                                        voicetime = btime;
                                        if (!voicetime.equals("0")) {
                                            getOSS("2");
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            };
                            voiceRecordingForChatDialog = new VoiceRecordingByTouchToMp3Dialog(context, hd, onOkListener);
                            new XPopup.Builder(context)
                                    .asCustom(voiceRecordingForChatDialog)
                                    .show();
                            hd.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    voiceRecordingForChatDialog.startRecord();
                                }
                            }, 100);
                        }

                        break;
                    case MotionEvent.ACTION_MOVE:
                        float y = event.getY();
                        // y is relative to the pad, so 0 - y > 200 holds once the finger is more
                        // than 200 px above its top edge; y = -250 switches the prompt to the
                        // release-to-cancel text.
                        if (0 - y > 200) {
                            voiceRecordingForChatDialog.setMsg("松开取消");
                        } else {
                            voiceRecordingForChatDialog.setMsg("上滑取消");
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (!recordingStarted) {
                            break;
                        }
                        y = event.getY();
                        if (0 - y > 200) {
                            voiceRecordingForChatDialog.canCleReord();
                            Out.out("path==" + voiceRecordingForChatDialog.getPath());
                        } else {
                            try {
                                voiceRecordingForChatDialog.stopRecord();
                                voicePath = voiceRecordingForChatDialog.getPath();
                                // The dialog's timer reads like "7s"; removing "s" gives voicetime
                                // "7".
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
        // Lifting a finger from the head strip starts the scroll view's stop detection, which
        // later fires the edge callbacks below.
        hcv.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_UP:
                        hcv.startScrollerTask();
                        break;
                }
                return false;
            }
        });
        hcv.setOnScrollChangeListener(new OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Any positive horizontal offset means the strip is scrolled, so both arrows are
                // shown until an edge callback narrows them.
                if (scrollX > 0) {
                    ivLeftjt.setVisibility(VISIBLE);
                    ivRightjt.setVisibility(VISIBLE);
                }
            }
        });
        hcv.setOnScrollStopListner(new ScrollViewCustom.OnScrollStopListner() {
            @Override
            public void onScrollToRightEdge() {
                ivLeftjt.setVisibility(VISIBLE);
                ivRightjt.setVisibility(GONE);
            }

            @Override
            public void onScrollToMiddle() {
                ivRightjt.setVisibility(VISIBLE);
                ivLeftjt.setVisibility(VISIBLE);
            }

            @Override
            public void onScrollToLeftEdge() {
                // At the left edge the arrows change only when there are more than six heads;
                // otherwise they stay as they are.
                if (bubbleChatPersonViews.size() > 6) {
                    ivRightjt.setVisibility(VISIBLE);
                    ivLeftjt.setVisibility(GONE);
                }
            }

            @Override
            public void onScrollStoped() {
            }
        });
        // Closes the panel: hides the keyboard while the window token still exists, drops pending
        // posts, clears the rows, cancels the countdown timer, detaches this view, and stops voice
        // and gift sound. llZzz below runs the same steps.
        rlBbbbbb.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Out.isSHowKeyboard(context, edTextinput)) {
                    hindKeybord();
                }
                if (hd != null) {
                    hd.removeCallbacksAndMessages(null);
                }
                if (messageContentDatas != null) {
                    messageContentDatas.clear();
                    messageContentDatas = null;
                }
                if (timer != null) {
                    if (timerTask != null) {
                        timerTask.cancel();
                    }
                    timer.cancel();
                    timer = null;
                }
                ViewGroup viewGroup = (ViewGroup) getParent();
                viewGroup.removeView(BubbleChatView.this);
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    stopForchat();
                }
                try {
                    player.stop();
                    player.release();
                    player = null;
                } catch (Exception e) {
                }
            }
        });
        llZzz.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Out.isSHowKeyboard(context, edTextinput)) {
                    hindKeybord();
                }
                if (hd != null) {
                    hd.removeCallbacksAndMessages(null);
                }
                if (messageContentDatas != null) {
                    messageContentDatas.clear();
                    messageContentDatas = null;
                }
                if (timer != null) {
                    if (timerTask != null) {
                        timerTask.cancel();
                    }
                    timer.cancel();
                    timer = null;
                }
                ViewGroup viewGroup = (ViewGroup) getParent();
                viewGroup.removeView(BubbleChatView.this);
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    stopForchat();
                }
                try {
                    player.stop();
                    player.release();
                    player = null;
                } catch (Exception e) {
                }
            }
        });
        // Detects the soft keyboard from the window's visible frame. With a root height of 2340 px
        // and a visible bottom of 1500 px, the gap is 840 px, over 300, so the emoji panel closes
        // and the list scrolls to the last message.
        keyboardListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                mActvity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int screenHeight = mActvity.getWindow().getDecorView().getRootView().getHeight();
                int keyboardHeight = screenHeight - r.bottom;
                if (keyboardHeight > 300) {
                    rlEmoji.setVisibility(GONE);
                    scorllToBottom();
                }
            }
        };
        edTextinput.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
        // The report click handler receives this view itself.
        txJubao.setOnClickListener(new ReportClickListener(this));

    }

    /**
     * Reads the time-card count for the add-time dialog; the count stays "" if the read fails. It
     * then loads emojis, builds every head (which selects one), and starts the one-second
     * countdown.
     */
    private void setData() {
        String count = "";
        try {
            count = DiamondUtils.getDto().card + "";
        } catch (Exception e) {
        }
        userTimeAddDialog = new UserTimeAddDialog(context, count);
        getEmojlist();
        setHeadView();
        hdtime = new Handler() {
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    SetDjs();
                }
                super.handleMessage(msg);
            }
        };
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                hdtime.sendMessage(message);
            }
        };
        // TimerTask.run executes on the Timer's own thread. The message hands each tick to hdtime,
        // created here on the constructing thread, so SetDjs touches views there. The first tick
        // comes after 100 ms, then one every 1000 ms until a close handler or removeMySelf cancels
        // the timer.
        timer.schedule(timerTask, 100, 1000);
        // The friend entry's click handler receives this view itself.
        rlIsfirend.setOnClickListener(new ChatForSingleClickListener(this));
    }

    /**
     * Shows the gift overlay and decodes the SVGA file from its URL. When decoding completes the
     * sound starts, then the animation. An empty SVGA URL returns at once, so no overlay appears.
     * A failed decode leaves the overlay visible.
     */
    private void playGiftanimaion(int type, String name, String image, String svgaurl, String mp3url) {
        if (TextUtils.isEmpty(svgaurl)) {
            return;
        }
        rlGiftshow.setVisibility(VISIBLE);
        try {
            SVGAParser parser = new SVGAParser(context);
            parser.decodeFromURL(new URL(svgaurl), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    try {
                        player = new MediaPlayer();
                        player.setDataSource(mp3url);
                        player.prepare();
                        player.start();
                    } catch (Exception e) {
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
     * Adds a head for each session in list order. Each head goes to the front, so the last session
     * ends leftmost at index 0, and each add selects it.
     */
    private void setHeadView() {
        Out.out("设置头部==" + bubbleChatListPersonInfoList.size());
        for (int i = 0; i < bubbleChatListPersonInfoList.size(); i++) {
            doAddPerson(bubbleChatListPersonInfoList.get(i));
        }
    }

    private View defaultView() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_bubblechatview, this, false);
        return view;
    }

    private void initView(View view) {
        // The shared preferences handle is fetched but not kept; only the vibrator used by
        // press-to-talk is stored.
        context.getSharedPreferences("ouyu", Context.MODE_PRIVATE);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void myEventBusMessage(MyMessageEvent event) {
        // Logs the name of each posted event on the main thread.
        Out.out("EventBus===namelistonTimeView = " + event.name);
        event.name.equals("setisvip");
    }

    @OnClick({R.id.iv_gift, R.id.iv_voice, R.id.iv_emoj, R.id.rl_follow, R.id.tx_addtime, R.id.tx_applypublish, R.id.tx_finishchat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Toggles between the press-to-talk pad and the text field, swapping the icon and
            // hiding the keyboard when switching to voice.
            case R.id.iv_voice:
                rlEmoji.setVisibility(GONE);
                if (rlTouchTorecord.getVisibility() != View.VISIBLE) {
                    ivVoice.setBackgroundResource(R.mipmap.ic_keyboard);
                    rlTouchTorecord.setVisibility(View.VISIBLE);
                    edTextinput.setVisibility(View.GONE);
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(edTextinput.getWindowToken(), 0);
                    Out.out("设置隐藏键盘");
                } else {
                    ivVoice.setBackgroundResource(R.mipmap.ic_chatvoice);
                    rlTouchTorecord.setVisibility(View.GONE);
                    edTextinput.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_emoj:
                // The emoji button hides the keyboard, then after 100 ms returns to text mode and
                // opens the gift dialog.
                hindKeybord();
                hd.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ivVoice.setBackgroundResource(R.mipmap.ic_chatvoice);
                        rlTouchTorecord.setVisibility(View.GONE);
                        edTextinput.setVisibility(View.VISIBLE);
                        doSHowGiftDialog();
                    }
                }, 100);

                break;
            case R.id.rl_follow:
                break;
            case R.id.tx_addtime:
                // The dialog opens only when it is not already showing. Its diamond row is guarded
                // by Out.isFastClick(); an empty card count shows the buy-cards toast, and any
                // other count spends a card through doAddTime.
                if (!userTimeAddDialog.isShowing()) {
                    userTimeAddDialog.show();
                    userTimeAddDialog.getRl_userzuanshi().setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!Out.isFastClick()) {
                                return;
                            }
                            if (TextUtils.isEmpty(userTimeAddDialog.getCount())) {
                                Out.toastShort(context, "时间卡不足，请先购买时间卡！");
                            } else {
                                doAddTime();
                            }
                        }
                    });
                }
                break;
            case R.id.tx_applypublish:
                try {
                    addFirends();
                } catch (Exception e) {
                }
                break;
            case R.id.tx_finishchat:
                // Only one finish confirmation can be open at a time. OK dismisses it and ends the
                // chat on the server.
                if (commonJustOneDialog != null) {
                    try {
                        if (commonJustOneDialog.isShowing()) {
                            return;
                        }
                    } catch (Exception e) {
                    }
                }
                commonJustOneDialog = new CommonJustOneDialog(context, "确定结束当前聊天对话框吗？");
                commonJustOneDialog.show();
                commonJustOneDialog.getTv_cancel().setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonJustOneDialog.dismiss();
                    }
                });
                commonJustOneDialog.getTv_ok().setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonJustOneDialog.dismiss();
                        doFinishChat();
                    }
                });
                break;
        }
    }

    private void doSHowGiftDialog() {
        giftDialog = new GiftDialogFragment();
        giftDialog.show(((BaseActivity) context).getSupportFragmentManager(), "gift");
        // DialogFragment.show commits asynchronously, so shuaGift and the send button's listener
        // wait 100 ms for the fragment's views.
        hd.postDelayed(new Runnable() {
            @Override
            public void run() {
                giftDialog.shuaGift();
                new GiftReleaseRunnable(BubbleChatView.this).run();
            }
        }, 100);
    }

    /**
     * Sends a gift to the current partner. A backpack gift is identified by backpackId with
     * backpack "1", a shop gift by id with backpack "0". On success the dialog closes, the
     * animation plays and a local "sent gift" row is added. currentPage is only passed on to the
     * retry.
     */
    final void doSendGift(int currentPage, GiftBean getsBackpack, GiftBean getsGift) {
        HashMap param = new HashMap<>();
        param.put("userId", bubbleChatListPersonInfoCureent.getChatuserId());
        if (getsBackpack != null) {
            param.put("giftId", getsBackpack.backpackId);
            param.put("backpack", "1");
        } else {
            param.put("giftId", getsGift.id);
            param.put("backpack", "0");
        }
        param.put("bubbleId", bubbleChatListPersonInfoCureent.getBubbleId());
        param.put("owner", bubbleChatListPersonInfoCureent.getBubbleowenr());
        param.put("sessionId", bubbleChatListPersonInfoCureent.getSessionId());
        OkUtils.PostOk("/bubblegift/sendBubbleGift", param, new OkCallback(context) {
            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                giftDialog.dismiss();
                doPlayAmini(getsBackpack, getsGift);
                doSendGiftMsg(getsBackpack, getsGift);
            }

            @Override
            public void ReTry() {
                super.ReTry();
                doSendGift(currentPage, getsBackpack, getsGift);
            }
        });
    }

    /**
     * Builds the local sent-gift row of type "hudongRECEIVED_GIFT2". The gift's fields are
     * serialised into ext as JSON so that bindConvert can parse them back. The row is inserted
     * into the DAO and appended to the list.
     */
    private void doSendGiftMsg(GiftBean getsBackpack, GiftBean getsGift) {
        BubbleMessageContentData bubbleMessageContentData = new BubbleMessageContentData();
        bubbleMessageContentData.setBubbleid(bubbleChatListPersonInfoCureent.getBubbleId());
        bubbleMessageContentData.setBubblesenderid(bubbleChatListPersonInfoCureent.getBubbleowenr());
        bubbleMessageContentData.setSessionId(bubbleChatListPersonInfoCureent.getSessionId());
        bubbleMessageContentData.setMysend(true);
        bubbleMessageContentData.setChatsuserName(bubbleChatListPersonInfoCureent.getChatuserName());
        bubbleMessageContentData.setChatuserHeadicon(bubbleChatListPersonInfoCureent.getChatuserHeadIcon());
        bubbleMessageContentData.setMessageType("hudongRECEIVED_GIFT2");
        bubbleMessageContentData.setOwenid(myuid);
        bubbleMessageContentData.setTextContent("111");
        bubbleMessageContentData.setTime(System.currentTimeMillis());
        bubbleMessageContentData.setLocalmsgId("123");

        SendOrRecevieGiftInfoBean sendOrRecevieGiftInfoBean = new SendOrRecevieGiftInfoBean();
        SendOrRecevieGiftInfoBean.SendorRecevieGiftInfo gif = new SendOrRecevieGiftInfoBean.SendorRecevieGiftInfo();
        if (getsBackpack != null) {
            gif.setId(getsBackpack.id + "");
            gif.setName(getsBackpack.name);
            gif.setIntegral(getsBackpack.integral);
            gif.setSvgaUrl(getsBackpack.svgaUrl);
            gif.setImage(getsBackpack.image);
            gif.setConsume(getsBackpack.consume);
        } else {
            gif.setId(getsGift.id + "");
            gif.setName(getsGift.name);
            gif.setImage(getsGift.image);
            gif.setSvgaUrl(getsGift.svgaUrl);
            gif.setIntegral(getsGift.integral);
            gif.setConsume(getsGift.consume);
        }
        sendOrRecevieGiftInfoBean.setGiftInfo(gif);
        bubbleMessageContentData.setExt(new Gson().toJson(sendOrRecevieGiftInfoBean));
        messageContentDao.insert(bubbleMessageContentData);
        messageContentDatas.add(bubbleMessageContentData);
        adapterMessage.notifyDataSetChanged();
        scorllToBottom();
    }

    /**
     * Takes name, image, SVGA URL and sound from whichever gift is non-null, preferring the
     * backpack one, and hands them to playGiftanimaion.
     */
    private void doPlayAmini(GiftBean getsBackpack, GiftBean getsGift) {
        String name = "", img = "", mp4 = "", mp3 = "";
        if (getsBackpack != null) {
            name = getsBackpack.name;
            img = getsBackpack.image;
            mp4 = getsBackpack.svgaUrl;
            mp3 = getsBackpack.soundEffects;
        } else {
            name = getsGift.name;
            img = getsGift.image;
            mp4 = getsGift.svgaUrl;
            mp3 = getsGift.soundEffects;
        }
        playGiftanimaion(1, name, img, mp4, mp3);
    }

    /**
     * Spends a time card on the current session. The server's reply carries the new end time
     * (epoch seconds), which updates the session, restarts the selected head's countdown and is
     * broadcast on the EventBus as "addbubletime" + sessionId + "@" + expired. A session "42"
     * would give "addbubletime42@" followed by the end time.
     */
    final void doAddTime() {
        CustomBuriedPoint.eventActivity("Pink_Diamond_Add_Time_Card", "com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment");
        LinkedHashMap<Object, Object> param = new LinkedHashMap<>();
        param.put("bubbleId", bubbleChatListPersonInfoCureent.getBubbleId());
        param.put("ownerId", bubbleChatListPersonInfoCureent.getBubbleowenr());
        param.put("sessionId", bubbleChatListPersonInfoCureent.getSessionId());
        OkUtils.performByJsonArray(context, "/interaction/timecard", param, 2, new MyOkCallback((MainActivity) context, context, hd) {
            @Override
            public void ReTry() {
                super.ReTry();
                doAddTime();
            }

            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                HashMap params = new HashMap<>();
                params.put("count", DiamondUtils.getDto().card);
                CustomBuriedPoint.eventActivity("Pink_Diamond_Add_Time_Card_Success",
                        "com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment", new Gson().toJson(params));
                // The diamond and card balance is refreshed after spending a card.
                DiamondUtils.diamondChange((MainActivity) context, hd);
                Out.toastShort(context, "加时成功~");
                try {
                    userTimeAddDialog.dismiss();
                } catch (Exception e) {
                }
                Gson gson = new Gson();
                BubbleAddTimeBean bubbleAddTimeBean = gson.fromJson(s, BubbleAddTimeBean.class);
                String tt = bubbleAddTimeBean.getData().getExpired();
                bubbleChatListPersonInfoCureent.setExpired(tt);
                long spacmillism = (Long.parseLong(tt) * 1000) - (System.currentTimeMillis() - MyApplication.getInstance().getServicetime());
                // This assumes the selected head belongs to the current session, which
                // setCurrentData keeps true.
                bubbleChatPersonViews.get(currentChoose).getBubbleChatListPersonInfo().setExpired(tt);
                bubbleChatPersonViews.get(currentChoose).startLoop(spacmillism);
                MyMessageEvent myMessageEvent = new MyMessageEvent("addbubletime" + bubbleChatListPersonInfoCureent.getSessionId() + "@" + tt);
                EventBus.getDefault().post(myMessageEvent);
            }
        });
    }

    /**
     * Ends the current session on the server. On success its head and info are removed and
     * "removeperson" + sessionId is broadcast. The strip is then adjusted: arrows are hidden at
     * six heads or fewer, the strip background is cleared with one head, and the panel closes with
     * none. Otherwise the selection shifts to a neighbour.
     */
    final void doFinishChat() {
        LinkedHashMap<Object, Object> param = new LinkedHashMap<>();
        param.put("bubbleId", bubbleChatListPersonInfoCureent.getBubbleId());
        param.put("sessionId", bubbleChatListPersonInfoCureent.getSessionId());
        param.put("userId", bubbleChatListPersonInfoCureent.getBubbleowenr());
        OkUtils.performByJsonArray(context, "/bubble/finishchat", param, 2, new MyOkCallback((MainActivity) context, context, hd) {
            @Override
            public void ReTry() {
                super.ReTry();
                doFinishChat();
            }

            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                Out.toastShort(context, "操作成功~");
                int index = -1;
                // The loop keeps the last head whose session matches; index stays -1 when there is
                // none, and the try block below catches the resulting failure.
                for (int i = 0; i < bubbleChatPersonViews.size(); i++) {
                    if (bubbleChatPersonViews.get(i).getBubbleChatListPersonInfo().getSessionId().equals(bubbleChatListPersonInfoCureent.getSessionId())) {
                        index = i;
                    }
                }
                try {
                    llHeadshow.removeView(bubbleChatPersonViews.get(index));
                    bubbleChatPersonViews.remove(index);
                    for (int i = 0; i < bubbleChatListPersonInfoList.size(); i++) {
                        if (bubbleChatListPersonInfoList.get(i).getSessionId().equals(bubbleChatListPersonInfoCureent.getSessionId())) {
                            bubbleChatListPersonInfoList.remove(i);
                            break;
                        }
                    }
                    MyMessageEvent myMessageEvent = new MyMessageEvent("removeperson" + bubbleChatListPersonInfoCureent.getSessionId());
                    EventBus.getDefault().post(myMessageEvent);
                    if (bubbleChatPersonViews.size() <= 6) {
                        ivRightjt.setVisibility(GONE);
                        ivLeftjt.setVisibility(GONE);
                    }
                    if (bubbleChatPersonViews.size() == 1) {
                        rlDabeijing.setBackgroundResource(0);
                    }
                    if (bubbleChatPersonViews.size() == 0) {
                        removeMySelf();
                        return;
                    } else {
                        // Removing a head left of the selection shifts the selection one place
                        // left, so the same session stays selected.
                        if (index < currentChoose) {
                            currentChoose = currentChoose - 1;
                        }
                        hcv.startScrollerTask();
                        if (index == currentChoose) {
                            if (index == 0) {
                                doSelect(currentChoose + 1);
                            } else {
                                doSelect(currentChoose - 1);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                changeIndexImg();
            }
        });
    }

    /**
     * Hides the keyboard while edTextinput is still attached and has a window token, and cancels
     * the countdown timer, as the close handlers do.
     */
    private void removeMySelf() {
        if (Out.isSHowKeyboard(context, edTextinput)) {
            hindKeybord();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        ViewGroup viewGroup = (ViewGroup) getParent();
        viewGroup.removeView(BubbleChatView.this);
    }

    /**
     * The button text picks the analytics event. "重发" logs a retry, "等待同意" means a request is
     * already pending and returns, and any other text logs a first unlock. The text is trimmed, so
     * the "重发 " label set by doGetUserInfo also matches. Success switches the label to "等待同意".
     */
    private void addFirends() {
        if (TextUtils.equals(txApplypublish.getText().toString().trim(), "重发")) {
            CustomBuriedPoint.eventActivity("Friend_Retry_Add_Click",
                    "com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment");
        } else if (TextUtils.equals(txApplypublish.getText().toString().trim(), "等待同意")) {
            return;
        } else {
            CustomBuriedPoint.eventActivity("Friend_UnLock_Click",
                    "com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment");
        }
        LinkedHashMap param = new LinkedHashMap();
        param.put("bubbleId", bubbleChatListPersonInfoCureent.getBubbleId());
        param.put("ownerId", bubbleChatListPersonInfoCureent.getBubbleowenr());
        param.put("sessionId", bubbleChatListPersonInfoCureent.getSessionId());
        param.put("userId", bubbleChatListPersonInfoCureent.getChatuserId());
        Out.out("添加好友传参==" + param);
        OkUtils.performByJsonArray(context, "/interaction/applyfriend", param, 2, new MyOkCallback((MainActivity) context, context, hd) {
            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                Out.toastShort(context, "申请成功，请等待对方回复~");
                txApplypublish.setText("等待同意");
            }

            @Override
            public void ReTry() {
                super.ReTry();
                addFirends();
            }
        });
    }

    /**
     * Adds a head at the front, starts its countdown, and selects it as head 0. The strip
     * background is set for two or more heads and cleared for exactly one.
     */
    private void doAddPerson(BubbleChatListPersonInfo bubbleChatListPersonInfo) {
        BubbleChatPersonView personView = new BubbleChatPersonView(context, this, bubbleChatListPersonInfo);
        llHeadshow.addView(personView, 0);
        // Remaining time in ms is the end (expired, epoch seconds) × 1000 minus (current time -
        // servicetime, the phone's clock less the server's, 0 here). An end 600 s after the
        // server's now gives 600 000 ms, ten minutes.
        long spacmillism = (Long.parseLong(bubbleChatListPersonInfo.getExpired()) * 1000) - (System.currentTimeMillis() - MyApplication.getInstance().getServicetime());
        Out.out("剩余时间：" + spacmillism);
        personView.startLoop(spacmillism);
        bubbleChatPersonViews.addFirst(personView);
        ivIndexshow.setVisibility(View.VISIBLE);
        if (bubbleChatPersonViews.size() == 1) {
            bubbleChatPersonViews.get(0).getCcp().setBackColor(R.color.bubblechat_pro_green);
            rlDabeijing.setBackground(null);
        } else {
            rlDabeijing.setBackgroundResource(R.drawable.backbubblechatheadpersonview);
        }
        currentChoose = 0;
        changeIndexImg();
        moniDianji(0);
        personView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // A head's index changes as others are added or removed, so a click looks its view
                // up by identity at click time.
                int index = 0;
                for (int i = 0; i < bubbleChatPersonViews.size(); i++) {
                    if (bubbleChatPersonViews.get(i) == personView) {
                        index = i;
                    }
                }
                Out.out("AAAA当前显示:" + index);
                moniDianji(index);
            }
        });
    }

    /**
     * Adds a head at the front without changing which session is shown: the increment keeps
     * currentChoose on the same head, now one place to the right. A selection at 2 becomes 3.
     * Because setCurrentData maps head i to list index size-1-i, the new session's info must
     * already be the last item of bubbleChatListPersonInfoList.
     */
    public void doAddFirstPerson(BubbleChatListPersonInfo bubbleChatListPersonInfo) {
        BubbleChatPersonView personView = new BubbleChatPersonView(context, this, bubbleChatListPersonInfo);
        llHeadshow.addView(personView, 0);
        Out.out("YYYYYYYYYYYYYYYYYYYYYY");
        long spacmillism = (Long.parseLong(bubbleChatListPersonInfo.getExpired()) * 1000) - (System.currentTimeMillis() - MyApplication.getInstance().getServicetime());
        Out.out("剩余时间：" + spacmillism);
        personView.startLoop(spacmillism);
        bubbleChatPersonViews.addFirst(personView);
        ivIndexshow.setVisibility(View.VISIBLE);
        if (bubbleChatPersonViews.size() == 1) {
            bubbleChatPersonViews.get(0).getCcp().setBackColor(R.color.bubblechat_pro_green);
            rlDabeijing.setBackground(null);
        } else {
            rlDabeijing.setBackgroundResource(R.drawable.backbubblechatheadpersonview);
        }
        currentChoose++;
        changeIndexImg();
        personView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                int index = 0;
                for (int i = 0; i < bubbleChatPersonViews.size(); i++) {
                    if (bubbleChatPersonViews.get(i) == personView) {
                        index = i;
                    }
                }
                Out.out("AAAA当前显示:" + index);
                moniDianji(index);
            }
        });
    }

    /**
     * Selects a head: it colours the chosen head green and the rest blue, then loads that
     * session's data and rows. changeIndexImg also loads data for currentChoose, so the selected
     * session is loaded both inside the loop and after it.
     */
    public void moniDianji(int index) {
        currentChoose = index;
        for (int i = 0; i < bubbleChatPersonViews.size(); i++) {
            if (i == index) {
                Out.out("当前显示的是：" + i);
                changeIndexImg();
                bubbleChatPersonViews.get(i).getCcp().setBackColor(R.color.bubblechat_pro_green);
                ivIndexshow.setBackgroundResource(R.mipmap.backquanzhongcenter);
            } else {
                bubbleChatPersonViews.get(i).getCcp().setBackColor(R.color.bubblechat_pro_blue);
            }
        }
        setCurrentData(index);
        getAllLocalMessage();
    }

    private void SetDjs() {
        try {
            // Appending "000" turns the end (expired, epoch seconds) into ms. now - servicetime
            // (the phone's clock less the server's, 0 here) is the server's now; an end 125 s
            // after it leaves 125 000 ms. A negative remainder is clamped to zero.
            long spacmillism = (Long.parseLong(bubbleChatListPersonInfoCureent.getExpired() + "000")) - (System.currentTimeMillis() - MyApplication.getInstance().getServicetime());
            if (spacmillism <= 0) {
                spacmillism = 0;
            }
            // The remainder is split into minutes and seconds. 125 000 ms gives 2 and 5 and the
            // text "2分5秒" in dark grey; 45 000 ms gives 0 and 45, so only "45秒" is shown, in red.
            int spacmin = (int) (spacmillism / 1000 / 60);
            int spacse = (int) (spacmillism / 1000 - (spacmin * 60));
            String txspace = "";
            if (spacmin > 0) {
                txspace = spacmin + "分" + spacse + "秒";
                txTimesy.setTextColor(Color.parseColor("#333333"));
            } else {
                txspace = spacse + "秒";
                txTimesy.setTextColor(Color.parseColor("#FF4B4B"));
            }
            txTimesy.setVisibility(VISIBLE);
            txTimesy.setText(txspace);
        } catch (
                Exception e) {
            hd.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        SetDjs();
                    } catch (Exception e) {
                        hd.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    SetDjs();
                                } catch (Exception e) {
                                }
                            }
                        }, 400);
                    }
                }
            }, 200);
        }
    }

    /**
     * Shows the session for head index: it clears the rows, reads the info at list index
     * size-1-index (with three sessions, head 0 reads item 2), publishes its session id to the
     * application, and marks the matching head read. It then fills the match bar and the bubble
     * content.
     */
    final void setCurrentData(int index) {
        try {
            messageContentDatas.clear();
            adapterMessage.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

        bubbleChatListPersonInfoCureent = bubbleChatListPersonInfoList.get(bubbleChatListPersonInfoList.size() - 1 - index);
        Out.out("bubbleChatListPersonInfoCureent====" + new Gson().toJson(bubbleChatListPersonInfoCureent));
        String ppd = bubbleChatListPersonInfoList.get(bubbleChatListPersonInfoList.size() - 1 - index).getPpd();
        MyApplication.getInstance().setCurrentBubbleChatSessionId(bubbleChatListPersonInfoCureent.getSessionId());
        for (int i = 0; i < bubbleChatPersonViews.size(); i++) {
            if (bubbleChatListPersonInfoCureent.getSessionId().equals(bubbleChatPersonViews.get(i).getBubbleChatListPersonInfo().getSessionId())) {
                int finalI = i;
                hd.post(new Runnable() {
                    @Override
                    public void run() {
                        bubbleChatPersonViews.get(finalI).setRead();
                        bubbleChatPersonViews.get(finalI).getCcp().setBackColor(R.color.bubblechat_pro_green);
                    }
                });

            }
        }
        txPipeidu.setText(ppd);
        // Posted so the container has been measured. The bar's width is the percentage of its
        // width, but never less than 40%: with width 600, "85%" gives 510 and "25%" is raised to
        // 0.4, giving 240.
        rlWbw.post(new Runnable() {
            @Override
            public void run() {
                int w = rlWbw.getWidth();
                double dd = Integer.parseInt(ppd.replace("%", "")) / 100.0;
                if (dd < 0.4) {
                    dd = 0.4;
                }

                int finaldd = (int) (w * dd);
                RelativeLayout.LayoutParams layoutParams = (LayoutParams) rlPpdjd.getLayoutParams();
                layoutParams.width = finaldd;
                rlPpdjd.setLayoutParams(layoutParams);
            }
        });
        // Type "1" is a text bubble. Any other type shows the voice bubble, with its length in
        // seconds or "未知时长" when no length is given.
        if (bubbleChatListPersonInfoCureent.getType().equals("1")) {
            txConent.setVisibility(VISIBLE);
            rlBubleyuyin.setVisibility(GONE);
            txConent.setText(bubbleChatListPersonInfoCureent.getBubblecontent());
        } else {
            txConent.setVisibility(GONE);
            rlBubleyuyin.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(bubbleChatListPersonInfoCureent.getLength())) {
                txVoicetime.setText(bubbleChatListPersonInfoCureent.getLength() + "s");
            } else {
                txVoicetime.setText("未知时长");
            }
            // The tap toggles playback. It plays the voice URL of the head at the index captured
            // when this listener was set.
            rlBubleyuyin.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mediaPlayer != null) {
                        try {
                            mediaPlayer.stop();
                            stop();
                        } catch (Exception e) {
                        }
                    } else {
                        play(bubbleChatPersonViews.get(index).getBubbleChatListPersonInfo().getBubblevoiceUrl());
                    }
                }
            });
        }
    }

    final void getAllLocalMessage() {
        doGetUserInfo(bubbleChatListPersonInfoCureent.getChatuserId());
    }

    /**
     * Asks the server for the partner's relationship. "1" shows the friend entry; anything else
     * shows the "解锁身份" apply button. It then reloads the session's rows from the DAO. For a
     * non-friend the last agree/reject row decides the label: a trailing reject turns it into "重发
     * ". The list scrolls to the end only when it holds more than three rows.
     */
    private void doGetUserInfo(String chatuserId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", chatuserId);
        OkUtils.PostOk("/user/otherUserInfo", params, new MyOkCallback((MainActivity) context, context, hd) {
            @Override
            public void ReTry() {
                super.ReTry();
                doGetUserInfo(chatuserId);
            }

            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                int isfriend = 0;
                try {
                    Gson gson = new Gson();
                    UserInfoBean userInfoBean = gson.fromJson(s, UserInfoBean.class);
                    if (userInfoBean.getData().getRelationship().equals("1")) {
                        txApplypublish.setVisibility(GONE);
                        rlIsfirend.setVisibility(VISIBLE);
                        isfriend = 1;
                    } else {
                        rlIsfirend.setVisibility(GONE);
                        txApplypublish.setText("解锁身份");
                        txApplypublish.setVisibility(VISIBLE);
                        isfriend = 0;
                    }

                } catch (
                        Exception e) {
                    e.printStackTrace();
                }
                try {
                    messageContentDatas.clear();
                    adapterMessage.notifyDataSetChanged();
                } catch (Exception e) {
                }
                try {
                    messageContentDatas.addAll(messageContentDao.getMessagesForOne(bubbleChatListPersonInfoCureent.getSessionId()));
                    if (messageContentDatas.size() > 0) {
                        if (isfriend == 0) {
                            int state = -1;
                            // Later rows override earlier ones: REJECT then AGREE leaves state 1
                            // and the label unchanged, while AGREE then REJECT leaves 0.
                            for (int i = 0; i < messageContentDatas.size(); i++) {
                                if (messageContentDatas.get(i).getMessageType().equals("hudongAGREE_FRIEND_APPLY")) {
                                    state = 1;
                                }
                                if (messageContentDatas.get(i).getMessageType().equals("hudongREJECT_FRIEND_APPLY")) {
                                    state = 0;
                                }
                            }
                            if (state == 0) {
                                txApplypublish.setText("重发 ");
                            }
                        }
                        adapterMessage.notifyDataSetChanged();
                        if (messageContentDatas.size() > 3) {
                            scorllToBottom();
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Removes the head and info of sessionId. The session must have a head, because get(index) is
     * called on the index found. With heads [A, B, C] and B selected at 1, removing A moves the
     * selection to 0 and it stays on B; removing C changes nothing; removing B selects index 0,
     * now A.
     */
    public void RemoveBySid(String sessionId) {
        int index = -1;
        for (int i = 0; i < bubbleChatPersonViews.size(); i++) {
            if (bubbleChatPersonViews.get(i).getBubbleChatListPersonInfo().getSessionId().equals(sessionId)) {
                index = i;
            }
        }
        for (int i = 0; i < bubbleChatListPersonInfoList.size(); i++) {
            if (bubbleChatListPersonInfoList.get(i).getSessionId().equals(sessionId)) {
                try {
                    bubbleChatListPersonInfoList.remove(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        llHeadshow.removeView(bubbleChatPersonViews.get(index));
        bubbleChatPersonViews.remove(index);
        if (bubbleChatPersonViews.size() <= 6) {
            ivRightjt.setVisibility(GONE);
            ivLeftjt.setVisibility(GONE);
        }
        if (bubbleChatPersonViews.size() == 1) {
            rlDabeijing.setBackgroundResource(0);
        }
        if (bubbleChatPersonViews.size() == 0) {
            removeMySelf();
        } else {
            hcv.startScrollerTask();
            if (index < currentChoose) {
                currentChoose = currentChoose - 1;
            } else if (index == currentChoose) {
                if (index == 0) {
                    doSelect(currentChoose + 1);
                } else {
                    doSelect(currentChoose - 1);
                }
            }
        }
    }

    /**
     * Loads the session at currentChoose. After 100 ms, once the heads have their positions, it
     * moves the indicator 10 dp left of the selected head. With more than six heads it also
     * scrolls: a selection past 3 scrolls to head currentChoose-3 plus 80 dp, and the last head
     * scrolls to its own x. Finally it reloads the rows.
     */
    final void changeIndexImg() {
        try {
            setCurrentData(currentChoose);
        } catch (Exception e) {
        }
        hd.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    ivIndexshow.setVisibility(VISIBLE);
                    ivIndexshow.setX(bubbleChatPersonViews.get(currentChoose).getX() - Out.dip2px(context, 10));
                    hcv.startScrollerTask();
                    //当大于六个的时候进行移动滚动条
                    if (bubbleChatPersonViews.size() > 6) {
                        if (currentChoose > 3) {
                            ivLeftjt.setVisibility(VISIBLE);
                            hcv.scrollTo((int) bubbleChatPersonViews.get(currentChoose - 3).getX() + Out.dip2px(context, 80), 0);
                        }
                        if (currentChoose == bubbleChatPersonViews.size() - 1) {
                            ivLeftjt.setVisibility(VISIBLE);
                            hcv.scrollTo((int) bubbleChatPersonViews.get(currentChoose).getX(), 0);
                        }
                    }
                } catch (Exception e) {
                }

            }
        }, 100);
        getAllLocalMessage();
    }

    /**
     * Like moniDianji but without the extra setCurrentData. All three branches set the same
     * indicator image.
     */
    private void doSelect(int index) {
        for (int i = 0; i < bubbleChatPersonViews.size(); i++) {
            if (i == index) {
                currentChoose = i;
                changeIndexImg();
                bubbleChatPersonViews.get(i).getCcp().setBackColor(R.color.bubblechat_pro_green);
                if (i == 0) {
                    ivIndexshow.setBackgroundResource(R.mipmap.backquanzhongcenter);
                } else if (i == bubbleChatPersonViews.size() - 1) {
                    ivIndexshow.setBackgroundResource(R.mipmap.backquanzhongcenter);
                } else {
                    ivIndexshow.setBackgroundResource(R.mipmap.backquanzhongcenter);
                }
            } else {
                bubbleChatPersonViews.get(i).getCcp().setBackColor(R.color.bubblechat_pro_blue);
            }
        }
    }

    /**
     * 获取OSS
     */
    private void getOSS(String type) {
        // Fetches upload credentials for type ("2" is voice). Each non-empty field overwrites its
        // static in Config, and overtime is always copied. The OSS client is then rebuilt and the
        // upload started. When data is null, or the request needs a retry, nothing further
        // happens.
        Out.out("TYPE==" + type);
        GetOSSRequest getOSSRequest = new GetOSSRequest();
        getOSSRequest.getOSSInfo(type, new GetOSSRequest.OnResultListener() {
            @Override
            public void onSuccess(OSSBean bean) {
                OSSBean.DataBean data = bean.getData();
                if (data != null) {
                    String accessKey = data.getAccessKey();
                    String accessSecret = data.getAccessSecret();
                    String bucket = data.getBucket();
                    String domain = data.getDomain();
                    long overtime = data.getOvertime();
                    String token = data.getToken();

                    if (!TextUtils.isEmpty(accessKey)) {
                        Config.OSS_ACCESS_KEY_ID = accessKey;
                    }

                    if (!TextUtils.isEmpty(accessSecret)) {
                        Config.OSS_ACCESS_KEY_SECRET = accessSecret;
                    }

                    if (!TextUtils.isEmpty(bucket)) {
                        Config.BUCKET_NAME = bucket;

                    }
                    if (!TextUtils.isEmpty(domain)) {
                        Config.STS_SERVER_URL = domain;
                        Config.OSS_ENDPOINT = domain;
                    }

                    if (!TextUtils.isEmpty(token)) {
                        Config.TOKEN = token;
                    }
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
     * 初始化OSS
     */
    private void doInitOss(String type) {
        // Building the client and starting the upload run on a new thread, not the main one.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                        Config.OSS_ACCESS_KEY_ID, Config.OSS_ACCESS_KEY_SECRET, Config.TOKEN);
                ClientConfiguration conf = new ClientConfiguration();
                conf.setConnectionTimeout(15 * 1000); // 连接超时
                conf.setSocketTimeout(30 * 1000); // socket超时
                conf.setMaxConcurrentRequest(5); // 最大并发请求数
                conf.setMaxErrorRetry(2); // 失败后最大重试次数
                // The endpoint comes from the "ouyu.server" system property, with a fixed default.
                oss = new OSSClient(context, System.getProperty("ouyu.server", "http://oss-cn-hangzhou.aliyuncs.com"), credentialProvider, conf);
                upLoadAvatar(type);
            }
        };
        new Thread(runnable).start();
    }

    /**
     * 上传文件到OSS
     */
    private void upLoadAvatar(String type) {
        // For type "2" the object key is "audio/" + device UUID + current millis + ".mp3" and the
        // file is voicePath. Types "0" and "1" use empty keys and paths.
        Out.out("type===" + type);
        DeviceUuidUtils deviceUuidUtils = new DeviceUuidUtils(context);
        String objectKey = "";
        String uploadFilePath = "";
        if (type.equals("0")) {
            objectKey = "";
            uploadFilePath = "";
        } else if (type.equals("1")) {
            objectKey = "";
            uploadFilePath = "";
        } else if (type.equals("2")) {
            objectKey = "audio/" + deviceUuidUtils.getDeviceUuid() + (System.currentTimeMillis()) + ".mp3";
            uploadFilePath = voicePath;
        }
        Out.out("音频==" + objectKey);
        PutObjectRequest put = new PutObjectRequest(Config.BUCKET_NAME, objectKey, uploadFilePath);
        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
        // The completion callback arrives off the main thread, so the voice send is posted to hd.
        // The message carries the object key returned by the request, not a full URL.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                String onlineAvatar = request.getObjectKey();
                Out.out("上传的返回的地址==" + onlineAvatar);
                if (type.equals("0")) {

                } else if (type.equals("1")) {

                } else if (type.equals("2")) {
                    hd.post(new Runnable() {
                        @Override
                        public void run() {
                            sendMsgVoice(voicePath, onlineAvatar);
                        }
                    });

                }


            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // A failed upload is logged and told to the user, and no message row is created.
                if (clientException != null) {
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    serviceException.printStackTrace();
                }
                hd.post(() -> Out.toastShort(context, "上传失败，请重试"));
            }
        });

    }

    /**
     * 隐藏键盘
     */
    public void hindKeybord() {
        // Uses edTextinput's window token, so it has no effect once the view is detached.
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(edTextinput.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the emoji cells in a vertical grid seven columns wide.
     */
    private void bingdEmoji() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 7);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rcEmoji.setLayoutManager(gridLayoutManager);
        adapterEmoji = new BubbleChatView$47(this, R.layout.item_emoji, emojiListBean.getCells());
        rcEmoji.setAdapter(adapterEmoji);
        flagbindemoji = 1;
    }

    /**
     * Posted so the scroll uses the item count after the latest notify, targeting the last
     * position.
     */
    private void scorllToBottom() {
        hd.post(new Runnable() {
            @Override
            public void run() {
                try {
                    linearLayoutManager.scrollToPositionWithOffset(adapterMessage.getItemCount() - 1, Integer.MIN_VALUE);
                } catch (Exception e) {
                    e.printStackTrace();
                    Out.out("设置底部报错");
                }

            }
        });
    }

    /**
     * Removes a session's head. It first deletes all of that session's stored rows and stops voice
     * when the head is the selected one. It then removes the head and its info, broadcasting
     * "removeperson" + sessionId. When no heads remain it clears the application's session id,
     * cancels the countdown, broadcasts "dissmisbublechat00", and detaches. Otherwise the
     * selection shifts as in RemoveBySid. index stays 0 when no head matches.
     */
    public void RemovePerson(BubbleChatPersonView person) {
        int index = 0;
        for (int l = 0; l < bubbleChatPersonViews.size(); l++) {
            if (bubbleChatPersonViews.get(l).getBubbleChatListPersonInfo().getSessionId() == person.getBubbleChatListPersonInfo().getSessionId()) {
                index = l;
                break;
            }
        }
        try {
            Out.out("执行删除该sessionid的消息AAA==" + index);
            Out.out("人列表长度==" + bubbleChatListPersonInfoList.size());
            List<BubbleMessageContentData> waitremove = messageContentDao.getMessagesForOne(person.getBubbleChatListPersonInfo().getSessionId());
            messageContentDao.delete(waitremove);
        } catch (Exception e) {
            Out.out("执行删除该sessionid的消息EEE");
            e.printStackTrace();
        }

        if (currentChoose == index) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            } catch (Exception e) {

            }
        }

        try {
            llHeadshow.removeView(bubbleChatPersonViews.get(index));
        } catch (Exception e) {
        }
        int realrealdeleteindexremovefirst = -1;
        for (int i = 0; i < bubbleChatListPersonInfoList.size(); i++) {
            if (person.getBubbleChatListPersonInfo().getSessionId().equals(bubbleChatListPersonInfoList.get(i).getSessionId())) {
                realrealdeleteindexremovefirst = i;
                break;
            }
        }

        if (realrealdeleteindexremovefirst >= 0) {
            bubbleChatListPersonInfoList.remove(realrealdeleteindexremovefirst);
            MyMessageEvent myMessageEvent = new MyMessageEvent("removeperson" + person.getBubbleChatListPersonInfo().getSessionId());
            EventBus.getDefault().post(myMessageEvent);
        }
        try {
            bubbleChatPersonViews.remove(index);
        } catch (Exception e) {
        }


        if (bubbleChatPersonViews.size() <= 6) {
            ivRightjt.setVisibility(GONE);
            ivLeftjt.setVisibility(GONE);
        }
        if (bubbleChatPersonViews.size() == 1) {
            rlDabeijing.setBackgroundResource(0);
        }
        if (bubbleChatPersonViews.size() == 0) {
            ViewGroup viewGroup = (ViewGroup) getParent();
            MyApplication.getInstance().setCurrentBubbleChatSessionId("");
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            MyMessageEvent myMessageEvent = new MyMessageEvent("dissmisbublechat00");
            EventBus.getDefault().post(myMessageEvent);

            // While the keyboard is open, others are asked through the EventBus to hide it, and it
            // is also hidden here.
            if (Out.isSHowKeyboard(context, edTextinput)) {
                MyMessageEvent myMessageEvent1 = new MyMessageEvent("hindkeybord");
                EventBus.getDefault().post(myMessageEvent1);
            }


            try {
                viewGroup.removeView(BubbleChatView.this);
            } catch (Exception e) {
            }

            if (Out.isSHowKeyboard(context, edTextinput)) {
                hindKeybord();
            }
            return;
        } else {
            hcv.startScrollerTask();
            if (index < currentChoose) {
                currentChoose = currentChoose - 1;
            } else if (index == currentChoose) {
                if (index == 0) {
                    doSelect(currentChoose + 1);
                } else {
                    doSelect(currentChoose - 1);
                }
            }
            changeIndexImg();
        }

    }

    /**
     * Plays the bubble's own voice asynchronously. The existing player is reused when one exists,
     * and playback starts only if the view is still attached when preparation finishes, so a
     * closed panel stays silent. When the clip finishes, the speaker icon is hidden and the player
     * released.
     */
    final void play(String url) {


        try {
            try {
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            cplayimg = ivBubbleplay;
            Out.out("播放的语音地址AA：" + url);
            mediaPlayer.setDataSource(url);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (getParent() != null) mp.start();
                }
            });
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    Out.out("播放完成！！！");
                    laAwv.cancelAnimation();
                    ivBubbleplay.setVisibility(GONE);
                    stop();
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
            Out.out("播放的语音失败咯");
        }
    }

    /**
     * 停止播放
     */
    final void stop() {
        // Restores the idle icon of whichever clip played, then releases the player and sets it to
        // null, so that the next voice tap starts a new clip instead of stopping one.
        try {
            if (cplayimg == ivBubbleplay) {
                try {
                    ivBubbleplay.setVisibility(View.VISIBLE);
                    laAwv.cancelAnimation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Glide.with(context).load(R.mipmap.lababubble).into(ivBubbleplay);
            } else {
                Glide.with(context).load(R.mipmap.icon_voice_jz).into(cplayimg);
            }
            cplayimg = null;
        } catch (Exception e) {
        }

        try {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        } catch (Exception e) {
        }
    }

    /**
     * Same as stop(), but leaves the bubble speaker's visibility and animation alone. The close
     * handlers use it.
     */
    final void stopForchat() {
        try {
            if (cplayimg == ivBubbleplay) {
                Glide.with(context).load(R.mipmap.lababubble).into(cplayimg);
            } else {
                Glide.with(context).load(R.mipmap.icon_voice_jz).into(cplayimg);
            }
            cplayimg = null;
        } catch (Exception e) {
        }

        try {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        } catch (Exception e) {
        }
    }

    /**
     * Sends a text. The same millisecond value is the protobuf msgId and the row's localmsgId,
     * which lets sendProtobufMsg and upDataStatus find the row again. The row is stored and shown
     * before sending. It is marked "fail" when the socket is closed or the bootstrap is inactive,
     * otherwise "0". Bubble id and expiry are parsed as int and session id as long.
     */
    public void sendMsg(String msg) {
        Probufbubblemessage.BCMessage.Builder builder = Probufbubblemessage.BCMessage.newBuilder();
        long msgid = System.currentTimeMillis();
        builder.setFrom(myuid);
        builder.setBubbleCreator(bubbleChatListPersonInfoCureent.getBubbleowenr());
        builder.setType(Probufbubblemessage.BCMessageType.TEXT);
        builder.setTimestamp(System.currentTimeMillis());
        builder.setMsgId(msgid);
        builder.setBubbleId(Integer.parseInt(bubbleChatListPersonInfoCureent.getBubbleId()));
        builder.setContent(msg);
        builder.setSessionId(Long.parseLong(bubbleChatListPersonInfoCureent.getSessionId()));
        builder.setTo(bubbleChatListPersonInfoCureent.getChatuserId());
        builder.setExpired(Integer.parseInt(bubbleChatListPersonInfoCureent.getExpired()));

        BubbleMessageContentData bubbleMessageContentData = new BubbleMessageContentData();
        bubbleMessageContentData.setBubbleid(bubbleChatListPersonInfoCureent.getBubbleId());
        bubbleMessageContentData.setBubblesenderid(bubbleChatListPersonInfoCureent.getBubbleowenr());
        bubbleMessageContentData.setSessionId(bubbleChatListPersonInfoCureent.getSessionId());
        bubbleMessageContentData.setMysend(true);
        bubbleMessageContentData.setChatsuserName(bubbleChatListPersonInfoCureent.getChatuserName());
        bubbleMessageContentData.setChatuserHeadicon(bubbleChatListPersonInfoCureent.getChatuserHeadIcon());
        bubbleMessageContentData.setMessageType("1");
        bubbleMessageContentData.setOwenid(myuid);
        bubbleMessageContentData.setTextContent(msg);
        bubbleMessageContentData.setTime(System.currentTimeMillis());
        bubbleMessageContentData.setLocalmsgId(msgid + "");
        if (NettyBubbleTcpClient.getInstance().isClosed() || !IMSClientBubbleBootstrap.getInstance().isActive()) {
            bubbleMessageContentData.setSendStatus("fail");
        } else {
            bubbleMessageContentData.setSendStatus("0");
        }
        messageContentDao.insert(bubbleMessageContentData);
        messageContentDatas.add(bubbleMessageContentData);
        adapterMessage.notifyDataSetChanged();
        scorllToBottom();
        sendProtobufMsg(builder, 1003);
        edTextinput.setText("");

    }

    /**
     * Sends an uploaded recording. msg is the OSS object key, used as content and file URL. path
     * is kept as the local URL for playback, and voicetime fills the length and duration.
     */
    public void sendMsgVoice(String path, String msg) {
        Probufbubblemessage.BCMessage.Builder builder = Probufbubblemessage.BCMessage.newBuilder();
        long msgid = System.currentTimeMillis();
        builder.setFrom(myuid);
        builder.setBubbleCreator(bubbleChatListPersonInfoCureent.getBubbleowenr());
        builder.setType(Probufbubblemessage.BCMessageType.AUDIO);
        builder.setTimestamp(System.currentTimeMillis());
        builder.setMsgId(msgid);
        builder.setBubbleId(Integer.parseInt(bubbleChatListPersonInfoCureent.getBubbleId()));
        builder.setContent(msg);
        builder.setLength(Integer.parseInt(voicetime));
        builder.setSessionId(Long.parseLong(bubbleChatListPersonInfoCureent.getSessionId()));
        builder.setTo(bubbleChatListPersonInfoCureent.getChatuserId());
        builder.setExpired(Integer.parseInt(bubbleChatListPersonInfoCureent.getExpired()));

        BubbleMessageContentData bubbleMessageContentData = new BubbleMessageContentData();
        bubbleMessageContentData.setBubbleid(bubbleChatListPersonInfoCureent.getBubbleId());
        bubbleMessageContentData.setBubblesenderid(bubbleChatListPersonInfoCureent.getBubbleowenr());
        bubbleMessageContentData.setSessionId(bubbleChatListPersonInfoCureent.getSessionId());
        bubbleMessageContentData.setMysend(true);
        bubbleMessageContentData.setChatsuserName(bubbleChatListPersonInfoCureent.getChatuserName());
        bubbleMessageContentData.setChatuserHeadicon(bubbleChatListPersonInfoCureent.getChatuserHeadIcon());
        bubbleMessageContentData.setMessageType("2");
        bubbleMessageContentData.setDuration(Long.parseLong(voicetime));
        bubbleMessageContentData.setOwenid(myuid);
        bubbleMessageContentData.setTextContent(msg);
        bubbleMessageContentData.setLocal_url(path);
        bubbleMessageContentData.setFile_url(msg);
        bubbleMessageContentData.setTime(System.currentTimeMillis());
        bubbleMessageContentData.setLocalmsgId(msgid + "");
        if (NettyBubbleTcpClient.getInstance().isClosed() || !IMSClientBubbleBootstrap.getInstance().isActive()) {
            bubbleMessageContentData.setSendStatus("fail");
        } else {
            bubbleMessageContentData.setSendStatus("0");
        }
        messageContentDao.insert(bubbleMessageContentData);
        messageContentDatas.add(bubbleMessageContentData);
        adapterMessage.notifyDataSetChanged();
        scorllToBottom();
        sendProtobufMsg(builder, 1003);
        edTextinput.setText("");

    }

    /**
     * Wraps a message for the socket. The serialised message is AES-CBC encrypted with a random
     * 32-character key, whose first 16 characters also form the IV. That key is RSA-encrypted with
     * the server's public key after the PEM header and footer are removed. Both go into a BCBase
     * sent with command. An IOException is only logged.
     */
    private void sendProtobufMsg(Probufbubblemessage.BCMessage.Builder builder, int command) {
        Probufbubblemessage.BCBase.Builder baseBuilder = Probufbubblemessage.BCBase.newBuilder();
        String aeskey = RsaUtils.randomStr(32);
        byte[] content_byte = builder.build().toByteArray();
        //1、AES加密
        byte[] aes_encrypt = null;
        try {
            aes_encrypt = AES.AES_cbc_encrypt(content_byte, aeskey.getBytes(), aeskey.substring(0, 16).getBytes());
            baseBuilder.setContent(ByteString.copyFrom(aes_encrypt));
        } catch (Exception e) {
            e.printStackTrace();
        }
        //2、AES密钥，通过服务端RSA公钥加密
        String PublicKey = UserInfo.Rsakey.replace("-----BEGIN PUBLIC KEY-----", "").replace("-----END PUBLIC KEY-----", "");
        byte[] rsa_encrypt = null;
        try {
            rsa_encrypt = MyphpRsa.encryptData(aeskey, MyphpRsa.getPublicKey(PublicKey));//加密

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            baseBuilder.setKey(ByteString.copyFrom(rsa_encrypt));
            MessageProcessorBuble.getInstance().sendMsg(baseBuilder.build(), command);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            // Any exception other than IOException, including one raised by a null rsa_encrypt,
            // marks the row the caller already stored and displayed as failed, and shows this toast.
            BubbleMessageContentData row = messageContentDao.getMessageByLocalMsgId(builder.getMsgId() + "");
            if (row != null) {
                row.setSendStatus("fail");
                messageContentDao.update(row);
                upDataStatus(row);
            }
            Out.toastShort(context, "当前网络未连接，请检查网络连接情况！");
        }

    }

    /**
     * Handles a row received for the shown session. "hudong" rows trigger a full reload from the
     * DAO, and any other row is appended. The row type then drives extras: friend requests open
     * the answer dialog, answers switch between friend entry and "重发", and received gifts play
     * their animation.
     */
    public void AddNewMsg(BubbleMessageContentData bubbleMessageContentData) {
        if (bubbleMessageContentData.getMessageType().startsWith("hudong")) {
            getAllLocalMessage();
        } else {
            messageContentDatas.add(bubbleMessageContentData);
            adapterMessage.notifyDataSetChanged();
        }
        scorllToBottom();
        if (bubbleMessageContentData.getMessageType().equals("hudongFRIEND_APPLY")) {
            CustomBuriedPoint.eventActivity("Friend_Push_Notification",
                    "com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment");
            showApplyDialog(bubbleMessageContentData);
        }
        if (bubbleMessageContentData.getMessageType().equals("hudongAGREE_FRIEND_APPLY")) {
            txApplypublish.setVisibility(GONE);
            rlIsfirend.setVisibility(VISIBLE);
        }
        if (bubbleMessageContentData.getMessageType().equals("hudongREJECT_FRIEND_APPLY")) {
            txApplypublish.setVisibility(VISIBLE);
            rlIsfirend.setVisibility(GONE);
            txApplypublish.setText("重发");
        }
        if (bubbleMessageContentData.getMessageType().equals("hudongRECEIVED_GIFT")) {
            Gson gson = new Gson();
            Out.out("礼物ext==" + bubbleMessageContentData.getExt());
            try {
                SendOrRecevieGiftInfoBean gitinfo = gson.fromJson(bubbleMessageContentData.getExt(), SendOrRecevieGiftInfoBean.class);
                playGiftanimaion(0, gitinfo.getGiftInfo().getName(), gitinfo.getGiftInfo().getImage(), gitinfo.getGiftInfo().getSvgaUrl(), gitinfo.getGiftInfo().getSoundEffects());
            } catch (Exception e) {
            }
        }
    }

    public void getAddTime(int expired) {
        // expired is the end in epoch seconds. One 600 s after now - servicetime (the server's
        // now, servicetime being 0 here) restarts the head countdown at 600 000 ms.
        bubbleChatListPersonInfoCureent.setExpired(expired + "");
        for (int i = 0; i < bubbleChatListPersonInfoList.size(); i++) {
            if (bubbleChatListPersonInfoList.get(i).getSessionId().equals(bubbleChatListPersonInfoCureent.getSessionId())) {
                bubbleChatListPersonInfoList.get(i).setExpired(expired + "");
            }
        }
        for (int i = 0; i < bubbleChatPersonViews.size(); i++) {
            if (bubbleChatPersonViews.get(i).getBubbleChatListPersonInfo().getSessionId().equals(bubbleChatListPersonInfoCureent.getSessionId())) {
                bubbleChatPersonViews.get(i).getBubbleChatListPersonInfo().setExpired(expired + "");
                long spacmillism = (Long.parseLong(expired + "000")) - (System.currentTimeMillis() - MyApplication.getInstance().getServicetime());
                bubbleChatPersonViews.get(i).startLoop(spacmillism);
            }
        }
    }

    /**
     * Copies the send status onto each row with the same localmsgId and refreshes only those rows.
     */
    public void upDataStatus(BubbleMessageContentData data) {
        for (int i = 0; i < messageContentDatas.size(); i++) {
            if (data.getLocalmsgId().equals(messageContentDatas.get(i).getLocalmsgId())) {
                messageContentDatas.get(i).setSendStatus(data.getSendStatus());
                adapterMessage.notifyItemChanged(i);
            }
        }
    }

    /**
     * Marks each head of session s unread, posted to the main thread.
     */
    public void setUnread(String s) {
        for (int i = 0; i < bubbleChatPersonViews.size(); i++) {
            if (bubbleChatPersonViews.get(i).getBubbleChatListPersonInfo().getSessionId().equals(s)) {
                int finalI = i;
                hd.post(new Runnable() {
                    @Override
                    public void run() {
                        bubbleChatPersonViews.get(finalI).unRead();
                    }
                });
                Out.out("走其他BBBB并设置红点==" + s + "---------" + i);

            }
        }
    }

    /**
     * Applies a new end time (epoch seconds as text) to any session, not only the shown one. It
     * updates the info list and each matching head and restarts that head's countdown, all posted
     * to hd.
     */
    public void setnewjiashi(String s, String expired) {
        for (int i = 0; i < bubbleChatListPersonInfoList.size(); i++) {
            if (bubbleChatListPersonInfoList.get(i).getSessionId().equals(s)) {
                int finalI = i;
                hd.post(new Runnable() {
                    @Override
                    public void run() {
                        bubbleChatListPersonInfoList.get(finalI).setExpired(expired);
                    }
                });
            }
        }
        for (int i = 0; i < bubbleChatPersonViews.size(); i++) {
            if (bubbleChatPersonViews.get(i).getBubbleChatListPersonInfo().getSessionId().equals(s)) {
                int finalI = i;
                hd.post(new Runnable() {
                    @Override
                    public void run() {
                        bubbleChatPersonViews.get(finalI).getBubbleChatListPersonInfo().setExpired(expired);
                        long spacmillism = (Long.parseLong(expired) * 1000) - (System.currentTimeMillis() - MyApplication.getInstance().getServicetime());
                        bubbleChatPersonViews.get(finalI).startLoop(spacmillism);
                    }
                });
            }
        }
    }
}
