/*
 * Builds one chat bubble row from a BubbleMessageContentData. The constructor picks the left or
 * right layout, inflates it, looks up its child views by id, adds it as the only child and then
 * sets the content. The avatar comes from shoudShowhead, and the message type string selects what
 * is shown. Type "1" is a text bubble with an optional gift line. Type "2" is either a fixed
 * prompt with a gift line or, without gift data, a voice bubble with duration, read dot and
 * send-status spinner. Any other type only sets the avatar.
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
import com.fendevik.ouyu.bean.BubbleTaskGiftInfoBean;
import com.fendevik.ouyu.roomdata.BubbleMessageContentData;
import com.fendevik.ouyu.utils.Out;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ChatBubbleMessagecontView extends RelativeLayout {

    MessageChatMoreDialog messageChatMoreDialog;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tx_msgcoenttext)
    TextView txMsgcoenttext;
    @BindView(R.id.tx_giftinfo)
    TextView txGiftinfo;
    @BindView(R.id.ll_gitf)
    LinearLayout llGitf;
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

    @BindView(R.id.rl_tx)
    RelativeLayout rlTx;
    @BindView(R.id.iv_sendfail)
    RelativeLayout ivSendfail;

    @BindView(R.id.prb_send)
    ImageView prbSend;
    @BindView(R.id.tee)
    TextView tee;
    private Context context;
    private int flagleft;
    private View view;
    private String shoudShowhead;
    private int postion;
    BaseQuickAdapter adapter;
    private BubbleMessageContentData messageContentData;
    private ArrayList<String> imgs = new ArrayList<>();
    /**
     * The Handler is created on the constructing thread, so this view must be built on a thread
     * with a Looper, normally the main thread; it runs the spinner timeout.
     */
    Handler handler = new Handler();

    /**
     * All setup runs inside the constructor. messageContentData and shoudShowhead must be
     * non-null, because setData calls methods on them directly.
     */
    public ChatBubbleMessagecontView(Context activity, int flagleft, String shoudShowhead, BubbleMessageContentData messageContentData, int postion, ArrayList<String> imgs, BaseQuickAdapter adapter, int isIschat) {
        super(activity);
        this.context = activity;
        this.flagleft = flagleft;
        this.postion = postion;
        this.messageContentData = messageContentData;
        this.shoudShowhead = shoudShowhead;
        this.imgs = imgs;
        this.adapter = adapter;
        // defaultView needs flagleft, and initView and setData need the inflated view, so the
        // fields are assigned before these calls and the calls keep this order.
        this.view = defaultView();
        initView(view);
        this.addView(view);
        setData();
    }

    public RelativeLayout getIvSendfail() {
        return ivSendfail;
    }

    private void setData() {
        // "-1" selects the bundled placeholder avatar; any other value is passed to Glide as the
        // image source.
        if (shoudShowhead.equals("-1")) {
            Glide.with(context).load(R.mipmap.nimingtouxiang).into(ivHead);

        } else {
            Glide.with(context).load(shoudShowhead).into(ivHead);

        }
        Out.out("消息EXT==" + messageContentData.getExt() + "===getMessageType==" + messageContentData.getMessageType());
        // messageType is compared as a string, so a null type throws here.
        if (messageContentData.getMessageType().equals("1")) {
            rlTx.setVisibility(View.VISIBLE);
            rlVoice.setVisibility(View.GONE);
            bdHasread.setVisibility(View.GONE);
            txMsgcoenttext.setVisibility(View.VISIBLE);
            txMsgcoenttext.setText(messageContentData.getTextContent());
            try {
                // With an empty ext, the gift row keeps whatever visibility the layout gives it.
                if(!TextUtils.isEmpty(messageContentData.getExt())) {
                    String ext = messageContentData.getExt();
                    // A parse failure or a missing giftInfo ends in the catch, which hides the
                    // gift row. A gift named "Rose" is shown as "Rose x1".
                    BubbleTaskGiftInfoBean bubbleTaskGiftInfoBean = new Gson().fromJson(ext, BubbleTaskGiftInfoBean.class);
                    if (!TextUtils.isEmpty(bubbleTaskGiftInfoBean.getGiftInfo().getName())) {
                        llGitf.setVisibility(View.VISIBLE);
                        txGiftinfo.setText(bubbleTaskGiftInfoBean.getGiftInfo().getName() + " x1");

                    }else {
                        llGitf.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                llGitf.setVisibility(View.GONE);

            }
        }
          else if (messageContentData.getMessageType().equals("2")) {
            rlTx.setVisibility(View.VISIBLE);
            rlVoice.setVisibility(View.GONE);
            bdHasread.setVisibility(View.GONE);
            txMsgcoenttext.setVisibility(View.VISIBLE);
            txMsgcoenttext.setText("解锁关系,完成我的愿望");
            // 有礼物信息时只显示文字, 否则按语音消息显示
            boolean isgofor_yesterday = false;
                try {

                    if(!TextUtils.isEmpty(messageContentData.getExt())) {
                        String ext = messageContentData.getExt();
                        BubbleTaskGiftInfoBean bubbleTaskGiftInfoBean = new Gson().fromJson(ext, BubbleTaskGiftInfoBean.class);
                        if (!TextUtils.isEmpty(bubbleTaskGiftInfoBean.getGiftInfo().getName())) {
                            llGitf.setVisibility(View.VISIBLE);
                            txGiftinfo.setText(bubbleTaskGiftInfoBean.getGiftInfo().getName() + " x1");
                            isgofor_yesterday = true;

                        }else {
                            llGitf.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    llGitf.setVisibility(View.GONE);

                }

            // Returns before the voice branch, keeping the text, gift row and hidden read dot set
            // above.
            if (isgofor_yesterday) return;
            rlTx.setVisibility(View.VISIBLE);
            // An incoming unread voice message shows the dot; it is hidden again below for
            // messages the user sent.
            if (messageContentData.isIsread()) {
                bdHasread.setVisibility(View.GONE);
            } else {
                bdHasread.setVisibility(View.VISIBLE);
            }
            txMsgcoenttext.setVisibility(View.GONE);
            rlVoice.setVisibility(View.VISIBLE);
            // Duration is shown in seconds with an s suffix, e.g. 12 becomes "12s".
            tvVoiceTime.setText(messageContentData.getDuration() + "s");
            if (messageContentData.isMysend()) {
                bdHasread.setVisibility(View.GONE);
                try {
                    // Status "0" shows the sending animation and "SUCCESS" hides both markers. Any
                    // other value leaves them as they are, with prbSend still hidden from
                    // initView. A null status throws into the catch, which hides both.
                    if (messageContentData.getSendStatus().equals("0")) {
                        prbSend.setVisibility(View.VISIBLE);
                        // Hides the spinner after 3000 ms even if no status update arrives; the
                        // check skips the change if something has already hidden it.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (prbSend.getVisibility() == VISIBLE) {
                                    prbSend.setVisibility(View.GONE);
                                }
                            }
                        }, 3000);
                        Glide.with(context).load(R.drawable.sending).into(prbSend);
                        ivSendfail.setVisibility(View.GONE);
                    } else if (messageContentData.getSendStatus().equals("SUCCESS")) {
                        prbSend.setVisibility(View.GONE);
                        ivSendfail.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    prbSend.setVisibility(View.GONE);
                    ivSendfail.setVisibility(View.GONE);
                }

            } else {
                prbSend.setVisibility(View.GONE);
                ivSendfail.setVisibility(View.GONE);
            }
        }


    }


    private View defaultView() {
        // flagleft 1 uses the left-aligned layout; every other value, including 0, uses the right
        // one.
        if (flagleft == 1) {
            // Inflated with no parent so the constructor can add it to this layout; the XML root's
            // layout params are therefore not applied.
            return LayoutInflater.from(context).inflate(R.layout.layout_messgecont_rlleft, null);
        } else {
            return LayoutInflater.from(context).inflate(R.layout.layout_messgecont_rlright, null);
        }
    }

    /**
     * 初始化
     */
    private void initView(View view) {

        // These fields are filled with findViewById on the inflated view rather than through a
        // binder, and setData depends on every one of them being found.
        ivHead = view.findViewById(R.id.iv_head);

        txMsgcoenttext = view.findViewById(R.id.tx_msgcoenttext);
        txGiftinfo = view.findViewById(R.id.tx_giftinfo);
        llGitf = (LinearLayout) view.findViewById(R.id.ll_gitf);

        imIconvoice = view.findViewById(R.id.im_iconvoice);
        tvVoiceTime = view.findViewById(R.id.tv_voice_time);
        rlVoice = view.findViewById(R.id.rl_voice);
        bdHasread = view.findViewById(R.id.bd_hasread);
        llmore = view.findViewById(R.id.llmore);
        rlCc1 = view.findViewById(R.id.rl_cc1);
        rlTx = view.findViewById(R.id.rl_tx);
        prbSend = view.findViewById(R.id.prb_send);
        ivSendfail = view.findViewById(R.id.iv_sendfail);
        // The spinner starts hidden; only a sent voice message with status "0" shows it.
        prbSend.setVisibility(View.GONE);
        tee = view.findViewById(R.id.tee);

        // Clears any children the layout declares inside llmore, leaving it empty.
        llmore.removeAllViews();
    }

    public RelativeLayout getRlVoice() {
        return rlVoice;
    }

    public ImageView getImIconvoice() {
        return imIconvoice;
    }

    public View getBdHasread() {
        return bdHasread;
    }

    public CircleImageView getIvHead() {
        return ivHead;
    }


}
