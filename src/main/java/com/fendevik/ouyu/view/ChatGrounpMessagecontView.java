/*
 * Renders one group-chat message row. It inflates a left or right layout, looks up its child views
 * by id, then fills the avatar, the nickname and a body picked by message type (text, location,
 * image, video or voice). For messages the user sent, it also shows a sending spinner or a failure
 * marker picked from the send status. The constructor needs this order, because setData reads the
 * fields that initView fills. Getters hand several inner views and the message data back to
 * callers.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.roomdata.GrounpMessageContentData;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ChatGrounpMessagecontView extends RelativeLayout {
    /**
     * Bound to the looper of the thread that builds this view; it is used only to hide spinners
     * after 3000 ms.
     */
    Handler handler = new Handler();
    String smrz;
    /**
     * 1 使用 rlleft 布局，其他使用 rlright 布局
     */
    private int flagleft;
    private Context context;
    private View view;
    private GrounpMessageContentData messageContentData;
    /**
     * Avatar source passed straight to Glide in setData.
     */
    private String shoudShowhead;
    GrounpMessageChatMoreDialog messageChatMoreDialog;
    String owner;
    /**
     * Passed through, with postion, to the location and image/video child views so they know their
     * row.
     */
    BaseQuickAdapter adapter;
    private int postion;
    private LayoutInflater inflater;
    int flaghindbottom;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;

    @BindView(R.id.tx_nick)
    TextView txNick;

    @BindView(R.id.tx_msgcoenttext)
    TextView txMsgcoenttext;
    @BindView(R.id.llbubbletask)
    LinearLayout llbubbletask;

    @BindView(R.id.im_iconvoice)
    ImageView imIconvoice;
    @BindView(R.id.tv_voice_time)
    TextView tvVoiceTime;
    @BindView(R.id.rl_voice)
    RelativeLayout rlVoice;
    @BindView(R.id.bd_hasread)
    View bdHasread;
    @BindView(R.id.llmore)
    LinearLayout llmore;
    @BindView(R.id.rl_cc1)
    RelativeLayout rlCc1;
    @BindView(R.id.tee)
    TextView tee;

    @BindView(R.id.rl_tx)
    RelativeLayout rlTx;


    @BindView(R.id.prb_send)
    ImageView prbSend;

    @BindView(R.id.iv_sendfail)
    RelativeLayout ivSendfail;

    @BindView(R.id.prb_send_more)
    ImageView prbSendMore;

    @BindView(R.id.iv_sendfail_sendmore)
    RelativeLayout ivSendfailSendmore;
/**
 * Text shown in the nickname view.
 */
String shoudname;
    /**
     * Failure marker of the small bubble, used for plain text and voice messages.
     */
    public RelativeLayout getIvSendfail() {
        return ivSendfail;
    }

    public ChatGrounpMessagecontView(Context context, int flagleft, String shoudname, String shoudShowhead, GrounpMessageContentData messageContentData, int postion,
                                     ArrayList<String> smartebleimageEntitys, BaseQuickAdapter adapter, int flaghindbottom, String owner, String smrz) {
        super(context);
        this.context = context;
        this.flagleft = flagleft;
        this.postion = postion;
        this.messageContentData = messageContentData;
        this.shoudShowhead = shoudShowhead;
        // Field initializers run before the constructor body, so this replaces the empty default
        // list with the caller's list (same reference).
        this.imgs = smartebleimageEntitys;
        this.adapter = adapter;
        this.flaghindbottom = flaghindbottom;
        this.owner = owner;
        this.smrz = smrz;
        this.shoudname = shoudname;


        // Inflate, look up children, attach, then populate; running setData before initView would
        // hit null fields.
        view = defaultView();
        initView(view);
        addView(view); // 添加view
        setData();
    }

    /**
     * Handed to the image and video child views.
     */
    private ArrayList<String> imgs = new ArrayList<>();

    /**
     * The body is picked by comparing getMessageType() with string codes. Types with no branch
     * here keep the layout's own visibility.
     */
    private void setData() {
        Glide.with(context).load(shoudShowhead).into(ivHead);
txNick.setText(shoudname);
        if (messageContentData.getMessageType().equals("0")) {
            // A null ext makes contains throw; the catch then renders it as plain text. When ext
            // contains "essay", this branch changes nothing.
            try {
                if (!messageContentData.getExt().contains("essay")) {
                    rlTx.setVisibility(View.VISIBLE);
                    rlVoice.setVisibility(View.GONE);
                    bdHasread.setVisibility(View.GONE);
                    txMsgcoenttext.setVisibility(View.VISIBLE);
                    txMsgcoenttext.setText(messageContentData.getTextContent());
                }
            } catch (Exception e) {
                rlTx.setVisibility(View.VISIBLE);
                rlVoice.setVisibility(View.GONE);
                bdHasread.setVisibility(View.GONE);
                txMsgcoenttext.setVisibility(View.VISIBLE);
                txMsgcoenttext.setText(messageContentData.getTextContent());
            }
        } else if (messageContentData.getMessageType().equals("2")) {//位置
            rlTx.setVisibility(View.GONE);
            bdHasread.setVisibility(View.GONE);
            GrounpChatMessageTypeLocationView locationView = new GrounpChatMessageTypeLocationView(context, messageContentData, postion, adapter);
            llmore.addView(locationView);

        } else if (messageContentData.getMessageType().equals("taskrecive")) {//社交邀请
            rlTx.setVisibility(View.GONE);
            bdHasread.setVisibility(View.GONE);
        } else if (messageContentData.getMessageType().equals("applymytask")) { //谁申请了订单

            rlTx.setVisibility(View.GONE);
            bdHasread.setVisibility(View.GONE);
        } else if (messageContentData.getMessageType().equals("3")) {//图片
            rlTx.setVisibility(View.GONE);
            bdHasread.setVisibility(View.GONE);
            GrounpChatMessageTypeImgOrVedioView fairlyUrgentView = new GrounpChatMessageTypeImgOrVedioView(context, messageContentData, imgs, adapter, postion);
            llmore.addView(fairlyUrgentView);
        } else if (messageContentData.getMessageType().equals("5")) {//视频
            rlTx.setVisibility(View.GONE);
            bdHasread.setVisibility(View.GONE);
            GrounpChatMessageTypeImgOrVedioView grounpChatMessageTypeImgOrVedioView = new GrounpChatMessageTypeImgOrVedioView(context, messageContentData, imgs, adapter, postion);
            llmore.addView(grounpChatMessageTypeImgOrVedioView);
        } else if (messageContentData.getMessageType().equals("4")) {//声音
            rlTx.setVisibility(View.VISIBLE);
            if (messageContentData.isIsread()) {
                bdHasread.setVisibility(View.GONE);
            } else {
                bdHasread.setVisibility(View.VISIBLE);
            }


            txMsgcoenttext.setVisibility(View.GONE);
            rlVoice.setVisibility(View.VISIBLE);

            // The duration gets an "s" appended, e.g. 12 becomes "12s".
            tvVoiceTime.setText(messageContentData.getDuration() + "s");
        }
        // Status markers exist only for own messages. There are two sets: prbSend/ivSendfail for
        // the small bubble, and prbSendMore/ivSendfailSendmore for "essay" ext and non-text types.
        // The chain tests status "0" first, then "SUCCESS", then text type, then
        // "SEND_MSG_OUT_OR_RANGE", and anything left counts as still sending.
        if (messageContentData.isMysend()) {
            // A null status, ext or text content throws here. The catch hides only the
            // small-bubble set; the other set keeps the GONE state from initView.
            try {

                // Status "0" means sending. The chosen spinner shows the sending drawable and is
                // hidden after 3000 ms if it is still visible.
                if (messageContentData.getSendStatus().equals("0")) {

                    if (messageContentData.getMessageType().equals("0")) {
                        if (TextUtils.isEmpty(messageContentData.getExt())) {
                            prbSend.setVisibility(View.VISIBLE);
                            // The posted runnable keeps this view referenced until it runs; the
                            // visibility check avoids hiding a spinner that has already been
                            // hidden.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (prbSend.getVisibility() == View.VISIBLE) {

                                        prbSend.setVisibility(View.GONE);
                                    }

                                }
                            }, 3000);
                            Glide.with(context).load(R.drawable.sending).into(prbSend);

                            ivSendfail.setVisibility(View.GONE);


                        } else {
                            // Non-empty ext: "essay" content uses the larger set, anything else
                            // the small set, and the other set is hidden.
                            if (messageContentData.getExt().contains("essay")) {
                                prbSendMore.setVisibility(View.VISIBLE);
                                Glide.with(context).load(R.drawable.sending).into(prbSendMore);
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (prbSendMore.getVisibility() == View.VISIBLE) {

                                            prbSendMore.setVisibility(View.GONE);
                                        }

                                    }
                                }, 3000);
                                ivSendfailSendmore.setVisibility(View.GONE);
                                prbSend.setVisibility(View.GONE);

                            } else {
                                prbSend.setVisibility(View.VISIBLE);
                                Glide.with(context).load(R.drawable.sending).into(prbSend);
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (prbSend.getVisibility() == View.VISIBLE) {

                                            prbSend.setVisibility(View.GONE);
                                        }

                                    }
                                }, 3000);
                                ivSendfail.setVisibility(View.GONE);
                                prbSendMore.setVisibility(View.GONE);

                            }
                        }


                    } else {
                        // Non-text types while sending use the larger spinner; prbSend stays GONE
                        // from initView.
                        prbSendMore.setVisibility(View.VISIBLE);
                        Glide.with(context).load(R.drawable.sending).into(prbSendMore);

                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (prbSendMore.getVisibility() == View.VISIBLE) {

                                    prbSendMore.setVisibility(View.GONE);
                                }

                            }
                        }, 3000);
                        ivSendfailSendmore.setVisibility(View.GONE);
                    }


                    //控制动画

                } else if (messageContentData.getSendStatus().equals("SUCCESS")) {
                    prbSend.setVisibility(View.GONE);
                    ivSendfail.setVisibility(View.GONE);
                    prbSendMore.setVisibility(View.GONE);
                    ivSendfailSendmore.setVisibility(View.GONE);
                }


                else if (messageContentData.getMessageType().equals("0")) {
                    if (TextUtils.isEmpty(messageContentData.getExt())) {
                        prbSend.setVisibility(View.GONE);
                        ivSendfail.setVisibility(View.VISIBLE);
                        // The tee label hides but keeps its space for text longer than 10
                        // characters, e.g. 12 characters gives INVISIBLE and exactly 10 gives
                        // VISIBLE.
                        if (messageContentData.getTextContent().length() > 10) {
                            tee.setVisibility(View.INVISIBLE);
                        } else {
                            tee.setVisibility(View.VISIBLE);

                        }

                        prbSendMore.setVisibility(View.GONE);
                        ivSendfailSendmore.setVisibility(View.GONE);
                    } else {
                        // "essay" text shows only the larger failure marker; all three other
                        // markers are hidden.
                        if (messageContentData.getExt().contains("essay")) {
                            prbSendMore.setVisibility(View.GONE);
                            ivSendfailSendmore.setVisibility(View.VISIBLE);
                            prbSend.setVisibility(View.GONE);
                            ivSendfail.setVisibility(View.GONE);

                        } else {
                            prbSend.setVisibility(View.GONE);
                            ivSendfail.setVisibility(View.VISIBLE);

                            if (messageContentData.getMessageType().equals("0")) {
                                if (messageContentData.getTextContent().length() > 10) {
                                    tee.setVisibility(View.INVISIBLE);
                                } else {
                                    tee.setVisibility(View.VISIBLE);

                                }
                            }
                            prbSendMore.setVisibility(View.GONE);
                            ivSendfailSendmore.setVisibility(View.GONE);
                        }
                    }


                } else if (messageContentData.getSendStatus().equals("SEND_MSG_OUT_OR_RANGE")) {//发送失败

                    prbSendMore.setVisibility(View.GONE);
                    if (messageContentData.getExt() != null && messageContentData.getExt().contains("essay")) {
                        ivSendfailSendmore.setVisibility(VISIBLE);
                        ivSendfail.setVisibility(View.GONE);
                    } else {
                        // Every type except "0" and "4" uses the larger marker, so among non-text
                        // messages only voice ("4") falls to the small marker below.
                        if ((!messageContentData.getMessageType().equals("0")) && (!messageContentData.getMessageType().equals("4"))) {
                            ivSendfailSendmore.setVisibility(VISIBLE);
                            ivSendfail.setVisibility(View.GONE);
                        } else {

                            ivSendfail.setVisibility(VISIBLE);
                            ivSendfailSendmore.setVisibility(View.GONE);
                            if (messageContentData.getMessageType().equals("0")) {
                                if (messageContentData.getTextContent().length() > 10) {
                                    tee.setVisibility(View.INVISIBLE);
                                } else {
                                    tee.setVisibility(View.VISIBLE);
                                }
                            }
                        }


                    }


                } else {
                    // Any other status for a non-text message is treated as sending: the larger
                    // spinner shows, with the same 3-second hide.
                    prbSendMore.setVisibility(View.VISIBLE);
                    Glide.with(context).load(R.drawable.sending).into(prbSendMore);

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (prbSendMore.getVisibility() == View.VISIBLE) {

                                prbSendMore.setVisibility(View.GONE);
                            }

                        }
                    }, 3000);
                    ivSendfailSendmore.setVisibility(View.GONE);

                    prbSend.setVisibility(View.GONE);

                    ivSendfail.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                prbSend.setVisibility(View.GONE);
                ivSendfail.setVisibility(View.GONE);
            }

        } else {
            // Messages from others show no small-bubble marker; the larger set stays as initView
            // left it.
            prbSend.setVisibility(View.GONE);
            ivSendfail.setVisibility(View.GONE);
        }


    }

    private View defaultView() {
        View view;
        // Only flagleft 1 picks the left layout; every other value picks the right one. Inflating
        // with a null root drops the root's layout_* attributes, so addView gives it
        // RelativeLayout's default wrap-content params.
        if (flagleft == 1) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_grounpmessgecont_rlleft, null);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.layout_grounpmessgecont_rlright, null);
        }
        return view;
    }

    /**
     * Exposes the text view of the message body.
     */
    public TextView getTxMsgcoenttext() {
        return txMsgcoenttext;
    }


    /**
     * 实例化xml中的控件
     * */
    private void initView(View view) {
        // Each cast throws ClassCastException if the layout's view under that id has another type;
        // a missing id leaves the field null.
        txNick = (TextView) view.findViewById(R.id.tx_nick);
        ivHead = (CircleImageView) view.findViewById(R.id.iv_head);
        txMsgcoenttext = (TextView) view.findViewById(R.id.tx_msgcoenttext);
        llbubbletask = (LinearLayout) view.findViewById(R.id.llbubbletask);
        imIconvoice = (ImageView) view.findViewById(R.id.im_iconvoice);
        tvVoiceTime = (TextView) view.findViewById(R.id.tv_voice_time);
        rlVoice = (RelativeLayout) view.findViewById(R.id.rl_voice);
        bdHasread = (View) view.findViewById(R.id.bd_hasread);
        llmore = (LinearLayout) view.findViewById(R.id.llmore);
        rlCc1 = (RelativeLayout) view.findViewById(R.id.rl_cc1);
        rlTx = (RelativeLayout) view.findViewById(R.id.rl_tx);
        prbSend = (ImageView) view.findViewById(R.id.prb_send);
        ivSendfail = (RelativeLayout) view.findViewById(R.id.iv_sendfail);
        // Both spinners start hidden, so setData only has to show them when sending.
        prbSend.setVisibility(View.GONE);
        ivSendfailSendmore = (RelativeLayout) view.findViewById(R.id.iv_sendfail_sendmore);
        tee = (TextView) view.findViewById(R.id.tee);
        prbSendMore = (ImageView) view.findViewById(R.id.prb_send_more);
        prbSendMore.setVisibility(View.GONE);
        // Cleared so llmore holds only the body that setData may add.
        llmore.removeAllViews();
    }

    /**
     * Voice section container, visible only for type "4".
     */
    public RelativeLayout getRlVoice() {
        return rlVoice;
    }

    public ImageView getImIconvoice() {
        return imIconvoice;
    }

    /**
     * Unread dot, shown for unread voice messages.
     */
    public View getBdHasread() {
        return bdHasread;
    }


    public CircleImageView getIvHead() {
        return ivHead;
    }

    /**
     * Returns the same object passed to the constructor.
     */
    public GrounpMessageContentData getMessageContentData() {
        return messageContentData;
    }
}
