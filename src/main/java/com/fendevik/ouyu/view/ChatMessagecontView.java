/*
 * Builds one chat message row as a RelativeLayout. The constructor stores the message and display
 * options, inflates a left or right layout, looks up its child views, attaches the layout and then
 * fills it in. Filling makes two passes over the same MessageContentData. The first uses its ext
 * JSON or message type to pick the content: the built-in text or voice row, or a specialised child
 * view placed in llmore. The second, only for messages the user sent, uses the send status to pick
 * which progress or failure indicators are shown, with a Handler kept by the row hiding the
 * sending spinners after a delay.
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

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.bean.XiaozhushouBean;
import com.fendevik.ouyu.roomdata.MessageContentData;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.xpopupmy.XPopupForouyu;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ChatMessagecontView extends RelativeLayout {
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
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
    private View view;
    private Context context;
    private int flagleft;
    private LayoutInflater inflater;
    /**
     * Replaced by a new dialog on every long press, so it refers only to the most recently opened
     * popup.
     */
    MessageChatMoreDialog messageChatMoreDialog;
    private int postion;
    private MessageContentData messageContentData;
    private String shoudShowhead;
    @BindView(R.id.rl_tx)
    RelativeLayout rlTx;
    /**
     * Overwritten by the constructor argument and passed on to ChatMessageTypeImgOrVedioView for
     * type "3" and "5" messages.
     */
    private ArrayList<String> imgs = new ArrayList<>();
    @BindView(R.id.prb_send)
    ImageView prbSend;
    @BindView(R.id.iv_sendfail)
    RelativeLayout ivSendfail;

    @BindView(R.id.iv_sendfail_sendmore)
    RelativeLayout ivSendfailSendmore;
    BaseQuickAdapter adapter;
    @BindView(R.id.tee)
    TextView tee;
    @BindView(R.id.prb_send_more)
    ImageView prbSendMore;
    /**
     * Created on the thread that constructs the row and tied to that thread's Looper, so the 3000
     * ms hide runnables posted in setData run on the thread that built the views.
     */
    Handler handler = new Handler();
    String bubbletype;
    String bubblecontent;
    String bubbleId;
    String owner;
    String smrz;
    int flaghindbottom;

    /**
     * Exposes the failure indicator next to text rows so code outside the row can reach it after
     * construction.
     */
    public RelativeLayout getIvSendfail() {
        return ivSendfail;
    }

    /**
     * flagleft picks the layout, and shoudShowhead is the avatar source handed to Glide. postion
     * and adapter go to every child view and popup dialog. The bubble strings and owner reach only
     * the two task views, and smrz only the apply-task view.
     */
    public ChatMessagecontView(Context context, int flagleft, String
            shoudShowhead, final MessageContentData messageContentData, final int postion, final ArrayList<String> imgs,
                               BaseQuickAdapter adapter, int flaghindbottom, String bubbletype, String bubblecontent, String bubbleId, String
                                       owner, String smrz) {
        super(context);
        this.context = context;
        this.flagleft = flagleft;
        this.postion = postion;
        this.messageContentData = messageContentData;
        this.shoudShowhead = shoudShowhead;
        this.imgs = imgs;
        this.adapter = adapter;
        this.flaghindbottom = flaghindbottom;
        this.bubblecontent = bubblecontent;
        this.bubbleId = bubbleId;
        this.bubbletype = bubbletype;
        this.owner = owner;
        this.smrz = smrz;
        // Order matters: defaultView reads flagleft, initView must fill the view fields from the
        // inflated layout, and setData relies on every one of those fields having been looked up.
        view = defaultView();
        initView(view);
        this.addView(view);
        setData();
    }

    /**
     * The first pass returns as soon as ext parses into XiaozhushouBean and its child view is
     * added, so such rows never reach the send-status pass at the end of this method.
     */
    private void setData() {
        // The avatar is loaded before any early return, so it appears on every row, including
        // those built from ext.
        Glide.with(context).load(shoudShowhead).into(ivHead);
        String ext = messageContentData.getExt();
        try {
            // A non-empty ext is first read as XiaozhushouBean JSON. Any exception here is
            // swallowed and control falls through to the message-type dispatch below. This covers
            // a parse failure and getSystem or getReplay returning null.
            if (!TextUtils.isEmpty(ext)) {
                XiaozhushouBean xiaozhushouBean = JSON.parseObject(ext, XiaozhushouBean.class);
                // getSystem "1" replaces the text row with ChatMessageTypeXiaozhushouView. Any
                // other value shows ChatMessageTypeSystemReplayView and hides rlTx only when a
                // replay id is present, so an empty replay id leaves rlTx showing beside the child
                // view.
                if (xiaozhushouBean.getSystem().equals("1")) {
                    rlTx.setVisibility(GONE);
                    bdHasread.setVisibility(GONE);
                    ChatMessageTypeXiaozhushouView chatMessageTypeBubbleView = new
                            ChatMessageTypeXiaozhushouView(context, xiaozhushouBean, postion, adapter);
                    llmore.addView(chatMessageTypeBubbleView);
                    return;
                } else {
                    if (!TextUtils.isEmpty(xiaozhushouBean.getReplay().getReplayId())) {
                        rlTx.setVisibility(GONE);
                    }
                    bdHasread.setVisibility(GONE);
                    ChatMessageTypeSystemReplayView chatMessageTypeBubbleView = new
                            ChatMessageTypeSystemReplayView(context, messageContentData, xiaozhushouBean, postion, adapter);
                    llmore.addView(chatMessageTypeBubbleView);
                    return;
                }

            }
        } catch (Exception e) {
        }


        // The type checks below are exclusive and tested in order. A type matching none of them
        // adds nothing to llmore and leaves rlTx as the layout inflated it.
        if (messageContentData.getMessageType().equals("0")) {
            try {
                // "essay" is tested before "share_group", so an ext containing both becomes a
                // ChatMessageTypeShareView. A null ext makes contains throw, which lands in the
                // catch and renders plain text.
                if (messageContentData.getExt().contains("essay")) {
                    rlTx.setVisibility(GONE);
                    bdHasread.setVisibility(GONE);
                    ChatMessageTypeShareView chatMessageTypeBubbleView = new
                            ChatMessageTypeShareView(context, messageContentData, postion, adapter);
                    llmore.addView(chatMessageTypeBubbleView);
                } else if (messageContentData.getExt().contains("share_group")) {
                    // Logs the raw ext of group shares through Out before the child view is built.
                    Out.out("messagedata---ext---分享===" + messageContentData.getExt());
                    rlTx.setVisibility(GONE);
                    bdHasread.setVisibility(GONE);
                    ChatMessageTypeGrounpShareView chatMessageTypeBubbleView = new
                            ChatMessageTypeGrounpShareView(context, messageContentData, postion, adapter);
                    llmore.addView(chatMessageTypeBubbleView);
                } else {
                    rlTx.setVisibility(VISIBLE);
                    rlVoice.setVisibility(GONE);
                    bdHasread.setVisibility(GONE);
                    txMsgcoenttext.setVisibility(VISIBLE);
                    txMsgcoenttext.setText(messageContentData.getTextContent());
                    // Returning false leaves the long press unconsumed, so the platform may still
                    // deliver a click to rlTx when the finger lifts.
                    rlTx.setOnLongClickListener(new OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            messageChatMoreDialog = new MessageChatMoreDialog(context, postion, messageContentData);
                            new XPopupForouyu.Builder(context).hasShadowBg(false)
                                    .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                                    .popupPosition(PopupPosition.Top)
                                    .isCenterHorizontal((true)).hasStatusBarShadow(false).atView(v)
                                    .asCustom(messageChatMoreDialog)
                                    .show();
                            return false;
                        }
                    });
                }


            } catch (Exception e) {
                // Reached mainly when ext is null; it renders the same plain-text row as the
                // branch above. Its popup keeps the default status bar shadow, and its listener
                // returns true, consuming the long press.
                rlTx.setVisibility(VISIBLE);
                rlVoice.setVisibility(GONE);
                bdHasread.setVisibility(GONE);
                txMsgcoenttext.setVisibility(VISIBLE);
                txMsgcoenttext.setText(messageContentData.getTextContent());
                rlTx.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        messageChatMoreDialog = new MessageChatMoreDialog(context, postion, messageContentData);
                        new XPopupForouyu.Builder(context).hasShadowBg(false)
                                .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                                .popupPosition(PopupPosition.Top)
                                .isCenterHorizontal((true)).atView(v)
                                .asCustom(messageChatMoreDialog)
                                .show();
                        return true;
                    }
                });
            }
        } else if (messageContentData.getMessageType().equals("2")) {
            rlTx.setVisibility(GONE);
            bdHasread.setVisibility(GONE);
            // Location, task and apply-task rows all hide rlTx and the unread dot and put their
            // whole content in llmore.
            ChatMessageTypeLocationView chatMessageTypeBubbleView = new
                    ChatMessageTypeLocationView(context, messageContentData, postion, adapter);
            llmore.addView(chatMessageTypeBubbleView);
        } else if (messageContentData.getMessageType().equals("taskrecive")) {
            rlTx.setVisibility(GONE);
            bdHasread.setVisibility(GONE);

            // Of the two task views only this one receives the row's Handler;
            // ChatMessageTypeBubbleApllyMyTaskView gets smrz instead.
            ChatMessageTypeBubbleTaskView chatMessageTypeBubbleTaskView = new ChatMessageTypeBubbleTaskView(context, messageContentData,
                    postion, adapter, bubbletype, bubbleId, bubblecontent, owner, handler);
            llmore.addView(chatMessageTypeBubbleTaskView);
        } else if (messageContentData.getMessageType().equals("applymytask")) {
            rlTx.setVisibility(GONE);
            bdHasread.setVisibility(GONE);
            ChatMessageTypeBubbleApllyMyTaskView chatMessageTypeBubbleApllyMytask = new
                    ChatMessageTypeBubbleApllyMyTaskView(context, messageContentData, postion, adapter, bubbletype, bubbleId,
                    bubblecontent, owner, smrz);
            llmore.addView(chatMessageTypeBubbleApllyMytask);
        } else if (messageContentData.getMessageType().equals("3")) {
            rlTx.setVisibility(GONE);
            bdHasread.setVisibility(GONE);
            ChatMessageTypeImgOrVedioView chatMessageTypeBubbleView = new
                    ChatMessageTypeImgOrVedioView(context, messageContentData, imgs, adapter, postion);
            llmore.addView(chatMessageTypeBubbleView);

            // The listener sits on llmore, so it fires only for long presses that llmore itself
            // receives, and the popup is anchored at llmore.
            llmore.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    messageChatMoreDialog = new MessageChatMoreDialog(context, postion, messageContentData);
                    new XPopup.Builder(context).hasShadowBg(false)
                            .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                            .popupPosition(PopupPosition.Top)
                            .atView(v)
                            .asCustom(messageChatMoreDialog)
                            .show();
                    return false;
                }
            });
        } else if (messageContentData.getMessageType().equals("5")) {
            rlTx.setVisibility(GONE);
            bdHasread.setVisibility(GONE);
            final ChatMessageTypeImgOrVedioView chatMessageTypeBubbleView = new
                    ChatMessageTypeImgOrVedioView(context, messageContentData, imgs, adapter, postion);
            llmore.addView(chatMessageTypeBubbleView);
            // Type "5" uses the same child view as type "3" but listens on three views: llmore
            // plus the child's image and play-video views. All three anchor the popup at the child
            // view rather than the pressed view. The two inner listeners return true, so a long
            // press on them does not also turn into a click.
            llmore.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    messageChatMoreDialog = new MessageChatMoreDialog(context, postion, messageContentData);
                    new XPopup.Builder(context).hasShadowBg(false)
                            .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                            .popupPosition(PopupPosition.Top)
                            .isCenterHorizontal(true)
                            .atView(chatMessageTypeBubbleView)
                            .asCustom(messageChatMoreDialog)
                            .show();
                    return false;
                }
            });
            chatMessageTypeBubbleView.getIvImg2().setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    messageChatMoreDialog = new MessageChatMoreDialog(context, postion, messageContentData);
                    new XPopup.Builder(context).hasShadowBg(false)
                            .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                            .popupPosition(PopupPosition.Top)
                            .atView(chatMessageTypeBubbleView)
                            .asCustom(messageChatMoreDialog)
                            .show();
                    return true;
                }
            });
            chatMessageTypeBubbleView.getIvPlayvedio().setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    messageChatMoreDialog = new MessageChatMoreDialog(context, postion, messageContentData);
                    new XPopup.Builder(context).hasShadowBg(false)
                            .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                            .popupPosition(PopupPosition.Top)
                            .atView(chatMessageTypeBubbleView)
                            .asCustom(messageChatMoreDialog)
                            .show();
                    return true;
                }
            });
        } else if (messageContentData.getMessageType().equals("4")) {
            // Here rlTx holds the voice row instead of text. The unread dot shows only while
            // isIsread is false, and the duration gets an "s" suffix, so a duration of 7 displays
            // as "7s".
            rlTx.setVisibility(VISIBLE);
            if (messageContentData.isIsread()) {
                bdHasread.setVisibility(GONE);
            } else {
                bdHasread.setVisibility(VISIBLE);
            }
            txMsgcoenttext.setVisibility(GONE);
            rlVoice.setVisibility(VISIBLE);
            tvVoiceTime.setText(messageContentData.getDuration() + "s");
            rlVoice.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    messageChatMoreDialog = new MessageChatMoreDialog(context, postion, messageContentData);
                    new XPopup.Builder(context).hasShadowBg(false)
                            .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                            .isCenterHorizontal(true)
                            .atView(v)
                            .popupPosition(PopupPosition.Top)
                            .asCustom(messageChatMoreDialog)
                            .show();
                    return true;
                }
            });
        }

        // The second pass sets two indicator pairs, prbSend with ivSendfail and prbSendMore with
        // ivSendfailSendmore, depending on send status, message type and ext.
        if (messageContentData.isMysend()) {
            try {
                // Status "0" shows the animated sending drawable and posts a runnable that hides
                // it after 3000 ms, whatever the status is by then. Text rows with no ext or a
                // non-essay ext use prbSend; essay shares and every other message type use
                // prbSendMore.
                if (messageContentData.getSendStatus().equals("0")) {
                    if (messageContentData.getMessageType().equals("0")) {
                        //文本
                        if (TextUtils.isEmpty(messageContentData.getExt())) {
                            //普通文本
                            prbSend.setVisibility(VISIBLE);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The runnable re-checks visibility, so it hides only a
                                    // spinner that is still showing when the delay ends.
                                    if (prbSend.getVisibility() == VISIBLE) {
                                        prbSend.setVisibility(GONE);
                                    }
                                }
                            }, 3000);
                            Glide.with(context).load(R.drawable.sending).into(prbSend);
                            ivSendfail.setVisibility(GONE);
                        } else if (messageContentData.getExt().contains("essay")) {
                            //分享卡片
                            prbSendMore.setVisibility(VISIBLE);
                            Glide.with(context).load(R.drawable.sending).into(prbSendMore);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (prbSendMore.getVisibility() == VISIBLE) {
                                        prbSendMore.setVisibility(GONE);
                                    }
                                }
                            }, 3000);
                            ivSendfailSendmore.setVisibility(GONE);
                            prbSend.setVisibility(GONE);
                        } else {
                            prbSend.setVisibility(VISIBLE);
                            Glide.with(context).load(R.drawable.sending).into(prbSend);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (prbSend.getVisibility() == VISIBLE) {
                                        prbSend.setVisibility(GONE);
                                    }
                                }
                            }, 3000);
                            ivSendfail.setVisibility(GONE);
                            prbSendMore.setVisibility(GONE);
                        }
                    } else {
                        prbSendMore.setVisibility(VISIBLE);
                        Glide.with(context).load(R.drawable.sending).into(prbSendMore);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (prbSendMore.getVisibility() == VISIBLE) {
                                    prbSendMore.setVisibility(GONE);
                                }
                            }
                        }, 3000);

                        ivSendfailSendmore.setVisibility(GONE);

                    }
                } else if (messageContentData.getSendStatus().equals("SUCCESS")) {
                    // "SUCCESS" hides all four indicators regardless of message type.
                    prbSend.setVisibility(GONE);
                    ivSendfail.setVisibility(GONE);
                    prbSendMore.setVisibility(GONE);
                    ivSendfailSendmore.setVisibility(GONE);
                } else {
                    // Any other status on a type "0" row is shown as a failure. For other types
                    // only SEND_MSG_OUT_OR_RANGE is, and any remaining status shows the sending
                    // spinner again with the same 3000 ms hide.
                    if (messageContentData.getMessageType().equals("0")) {
                        if (TextUtils.isEmpty(messageContentData.getExt())) {
                            prbSend.setVisibility(GONE);
                            ivSendfail.setVisibility(VISIBLE);
                            // The tee label is shown only for text of at most 10 characters. An
                            // 11-character message makes it INVISIBLE, which keeps its space in
                            // the layout instead of removing it as GONE would.
                            if (messageContentData.getTextContent().length() > 10) {
                                tee.setVisibility(INVISIBLE);
                            } else {
                                tee.setVisibility(VISIBLE);
                            }
                            prbSendMore.setVisibility(GONE);
                            ivSendfailSendmore.setVisibility(GONE);
                        } else if (messageContentData.getExt().contains("essay")) {
                            prbSendMore.setVisibility(GONE);
                            ivSendfailSendmore.setVisibility(VISIBLE);
                            prbSend.setVisibility(GONE);
                            ivSendfail.setVisibility(GONE);
                        } else {
                            prbSend.setVisibility(GONE);
                            ivSendfail.setVisibility(VISIBLE);
                            if (messageContentData.getMessageType().equals("0")) {
                                if (messageContentData.getTextContent().length() > 10) {
                                    tee.setVisibility(INVISIBLE);
                                } else {
                                    tee.setVisibility(VISIBLE);
                                }
                            }
                            prbSendMore.setVisibility(GONE);
                            ivSendfailSendmore.setVisibility(GONE);
                        }
                    } else if (messageContentData.getSendStatus().equals("SEND_MSG_OUT_OR_RANGE")) {
                        // The type here is not "0". A non-empty ext containing "essay" takes
                        // ivSendfailSendmore first; otherwise type "4" uses ivSendfail and every
                        // other type uses ivSendfailSendmore.
                        prbSendMore.setVisibility(GONE);
                        if (!TextUtils.isEmpty(messageContentData.getExt()) && messageContentData.getExt().contains("essay")) {
                            ivSendfailSendmore.setVisibility(VISIBLE);
                            ivSendfail.setVisibility(GONE);
                        } else {
                            if (messageContentData.getMessageType().equals("0") || messageContentData.getMessageType().equals
                                    ("4")) {
                                ivSendfail.setVisibility(VISIBLE);
                                ivSendfailSendmore.setVisibility(GONE);
                                if (messageContentData.getMessageType().equals("0")) {
                                    if (messageContentData.getTextContent().length() > 10) {
                                        tee.setVisibility(INVISIBLE);
                                    } else {
                                        tee.setVisibility(VISIBLE);
                                    }
                                }
                            } else {
                                ivSendfailSendmore.setVisibility(VISIBLE);
                                ivSendfail.setVisibility(GONE);
                            }
                        }

                    } else {
                        prbSendMore.setVisibility(VISIBLE);
                        Glide.with(context).load(R.drawable.sending).into(prbSendMore);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (prbSendMore.getVisibility() == VISIBLE) {
                                    prbSendMore.setVisibility(GONE);
                                }
                            }
                        }, 3000);
                        ivSendfailSendmore.setVisibility(GONE);
                        prbSend.setVisibility(GONE);
                        ivSendfail.setVisibility(GONE);
                    }
                }
            } catch (Exception e) {
                // A null send status, message type or text content throws out of the branches
                // above. The catch then hides only the prbSend pair and leaves the other pair as
                // those branches set it.
                prbSend.setVisibility(GONE);
                ivSendfail.setVisibility(GONE);
            }
        } else {
            // Received rows hide the prbSend pair; prbSendMore stays hidden from initView.
            prbSend.setVisibility(GONE);
            ivSendfail.setVisibility(GONE);
        }

    }


    /**
     * flagleft 1 selects layout_messgecont_rlleft and every other value the right layout.
     * Inflating with a null root means the root element's layout_ attributes are not applied when
     * the constructor adds the view.
     */
    private View defaultView() {
        if (flagleft == 1) {
            return LayoutInflater.from(context).inflate(R.layout.layout_messgecont_rlleft, null);
        } else {
            return LayoutInflater.from(context).inflate(R.layout.layout_messgecont_rlright, null);
        }
    }

    /**
     * Looks up each child by id within the inflated layout. Both spinners start hidden so that
     * only setData can show them.
     */
    private void initView(View view) {

        ivHead = view.findViewById(R.id.iv_head);
        txMsgcoenttext = view.findViewById(R.id.tx_msgcoenttext);
        llbubbletask = view.findViewById(R.id.llbubbletask);
        imIconvoice = view.findViewById(R.id.im_iconvoice);
        tvVoiceTime = view.findViewById(R.id.tv_voice_time);
        rlVoice = view.findViewById(R.id.rl_voice);
        bdHasread = view.findViewById(R.id.bd_hasread);
        llmore = view.findViewById(R.id.llmore);
        rlCc1 = view.findViewById(R.id.rl_cc1);
        rlTx = view.findViewById(R.id.rl_tx);
        prbSend = view.findViewById(R.id.prb_send);

        ivSendfail = view.findViewById(R.id.iv_sendfail);
        prbSend.setVisibility(GONE);
        ivSendfailSendmore = view.findViewById(R.id.iv_sendfail_sendmore);
        tee = view.findViewById(R.id.tee);

        prbSendMore = view.findViewById(R.id.prb_send_more);
        prbSendMore.setVisibility(GONE);


        // llmore is emptied so it ends up holding only the child view that setData adds.
        llmore.removeAllViews();
    }

    /**
     * The voice row, its icon and the unread dot are exposed so code outside the row can change
     * what setData configured for type "4" messages.
     */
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
