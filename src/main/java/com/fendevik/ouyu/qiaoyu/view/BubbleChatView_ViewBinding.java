/*
 * Wires a BubbleChatView to the views in its layout: the constructor looks up each required id
 * under a source view, casts it to the field's type and assigns it, and for seven of those views
 * also keeps the view and installs a debounced click listener that forwards to the target's single
 * onViewClicked handler. unbind reverses this, clearing the bound fields and detaching the seven
 * listeners, and may run only once per binding. The binding must be created after the layout is in
 * place, since every lookup here is required and none is optional.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.view.CustomLinearLayout;
import com.opensource.svgaplayer.SVGAImageView;

public class BubbleChatView_ViewBinding implements Unbinder {
    /**
     * Held so unbind can reach the fields it clears; set to null on unbind and used as the marker
     * that bindings are gone.
     */
    private BubbleChatView target;
    /**
     * These seven fields keep the views that got click listeners so unbind can remove them; each
     * listener captures the target, so an attached one keeps the BubbleChatView reachable from its
     * view.
     */
    private View view7f0906cf;
    private View view7f09048a;
    private View view7f090706;
    private View view7f0906ca;
    private View view7f0902b2;
    private View view7f09021e;
    private View view7f090207;

    /**
     * Uses the target itself as the root for lookups, which fits when the layout has already been
     * inflated into this view.
     */
    public BubbleChatView_ViewBinding(BubbleChatView bubbleChatView) {
        this(bubbleChatView, bubbleChatView);
    }

    public BubbleChatView_ViewBinding(final BubbleChatView bubbleChatView, View source) {
        this.target = bubbleChatView;
        // Each required lookup throws an exception naming the field when the id is absent or the
        // view has another type, so a layout change that drops or retypes one of these ids fails
        // here instead of leaving a null field.
        bubbleChatView.llHeadshow = Utils.findRequiredViewAsType(source, R.id.ll_headshow, "field 'llHeadshow'", LinearLayout.class);
        bubbleChatView.rlPpdjd = Utils.findRequiredViewAsType(source, R.id.rl_ppdjd, "field 'rlPpdjd'", RelativeLayout.class);
        bubbleChatView.txPipeidu = Utils.findRequiredViewAsType(source, R.id.tx_pipeidu, "field 'txPipeidu'", TextView.class);
        bubbleChatView.rlWbw = Utils.findRequiredViewAsType(source, R.id.rl_wbw, "field 'rlWbw'", RelativeLayout.class);
        bubbleChatView.rlShowppd = Utils.findRequiredViewAsType(source, R.id.rl_showppd, "field 'rlShowppd'", RelativeLayout.class);
        // Clickable views take two steps: findRequiredView gets the plain View, kept for listener
        // removal, then castView checks the type and assigns the typed field; the description
        // names both field and handler for the error message.
        View view = Utils.findRequiredView(source, R.id.tx_applypublish, "field 'txApplypublish' and method 'onViewClicked'");
        bubbleChatView.txApplypublish = Utils.castView(view, R.id.tx_applypublish, "field 'txApplypublish'", TextView.class);
        this.view7f0906cf = view;
        // DebouncingOnClickListener drops further clicks until it re-enables itself after the
        // current one, so a quick double tap reaches onViewClicked once; all seven views share
        // that handler, which must tell them apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                bubbleChatView.onViewClicked(v);
            }
        });
        // The local view variable is reused for each clickable view, so its value is stored in a
        // field right after the cast and before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.rl_follow, "field 'rlFollow' and method 'onViewClicked'");
        bubbleChatView.rlFollow = Utils.castView(view, R.id.rl_follow, "field 'rlFollow'", RelativeLayout.class);
        this.view7f09048a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                bubbleChatView.onViewClicked(v);
            }
        });
        // Display-only views get one typed lookup and no listener.
        bubbleChatView.txConent = Utils.findRequiredViewAsType(source, R.id.tx_conent, "field 'txConent'", TextView.class);
        bubbleChatView.txTimesy = Utils.findRequiredViewAsType(source, R.id.tx_timesy, "field 'txTimesy'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tx_finishchat, "field 'txFinishchat' and method 'onViewClicked'");
        bubbleChatView.txFinishchat = Utils.castView(view, R.id.tx_finishchat, "field 'txFinishchat'", TextView.class);
        this.view7f090706 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                bubbleChatView.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_addtime, "field 'txAddtime' and method 'onViewClicked'");
        bubbleChatView.txAddtime = Utils.castView(view, R.id.tx_addtime, "field 'txAddtime'", TextView.class);
        this.view7f0906ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                bubbleChatView.onViewClicked(v);
            }
        });
        // Only the RecyclerView itself is bound; its adapter and layout manager are not set here.
        bubbleChatView.rcvmsg = Utils.findRequiredViewAsType(source, R.id.rcvmsg, "field 'rcvmsg'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'onViewClicked'");
        bubbleChatView.ivVoice = Utils.castView(view, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
        this.view7f0902b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                bubbleChatView.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_gift, "field 'ivGift' and method 'onViewClicked'");
        bubbleChatView.ivGift = Utils.castView(view, R.id.iv_gift, "field 'ivGift'", ImageView.class);
        this.view7f09021e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                bubbleChatView.onViewClicked(v);
            }
        });
        bubbleChatView.txSend = Utils.findRequiredViewAsType(source, R.id.tx_send, "field 'txSend'", TextView.class);
        bubbleChatView.rlRighttt = Utils.findRequiredViewAsType(source, R.id.rl_righttt, "field 'rlRighttt'", RelativeLayout.class);
        // ivEmoj is cast to LottieAnimationView rather than ImageView, so the layout element must
        // be that type or castView fails.
        view = Utils.findRequiredView(source, R.id.iv_emoj, "field 'ivEmoj' and method 'onViewClicked'");
        bubbleChatView.ivEmoj = Utils.castView(view, R.id.iv_emoj, "field 'ivEmoj'", LottieAnimationView.class);
        this.view7f090207 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                bubbleChatView.onViewClicked(v);
            }
        });
        bubbleChatView.edTextinput = Utils.findRequiredViewAsType(source, R.id.ed_textinput, "field 'edTextinput'", EditText.class);
        bubbleChatView.ivRecordIcon = Utils.findRequiredViewAsType(source, R.id.iv_record_icon, "field 'ivRecordIcon'", ImageView.class);
        bubbleChatView.rlTouchTorecord = Utils.findRequiredViewAsType(source, R.id.rl_touch_torecord, "field 'rlTouchTorecord'", RelativeLayout.class);
        bubbleChatView.rre = Utils.findRequiredViewAsType(source, R.id.rre, "field 'rre'", RelativeLayout.class);
        bubbleChatView.rlGift = Utils.findRequiredViewAsType(source, R.id.rl_gift, "field 'rlGift'", RelativeLayout.class);
        bubbleChatView.rcEmoji = Utils.findRequiredViewAsType(source, R.id.rc_emoji, "field 'rcEmoji'", RecyclerView.class);
        bubbleChatView.rlDeletemoji = Utils.findRequiredViewAsType(source, R.id.rl_deletemoji, "field 'rlDeletemoji'", RelativeLayout.class);
        bubbleChatView.txSendemoji = Utils.findRequiredViewAsType(source, R.id.tx_sendemoji, "field 'txSendemoji'", TextView.class);
        bubbleChatView.rlEmojiSendordelete = Utils.findRequiredViewAsType(source, R.id.rl_emoji_sendordelete, "field 'rlEmojiSendordelete'", RelativeLayout.class);
        bubbleChatView.rlEmoji = Utils.findRequiredViewAsType(source, R.id.rl_emoji, "field 'rlEmoji'", RelativeLayout.class);
        // The class argument, not the field name, decides the check: rlBottom must be the app's
        // CustomLinearLayout and llZzz a RelativeLayout despite its prefix.
        bubbleChatView.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", CustomLinearLayout.class);
        bubbleChatView.rlBbbbbb = Utils.findRequiredViewAsType(source, R.id.rl_bbbbbb, "field 'rlBbbbbb'", RelativeLayout.class);
        bubbleChatView.llZzz = Utils.findRequiredViewAsType(source, R.id.ll_zzz, "field 'llZzz'", RelativeLayout.class);
        bubbleChatView.ivIndexshow = Utils.findRequiredViewAsType(source, R.id.iv_indexshow, "field 'ivIndexshow'", ImageView.class);
        bubbleChatView.rlDabeijing = Utils.findRequiredViewAsType(source, R.id.rl_dabeijing, "field 'rlDabeijing'", RelativeLayout.class);
        // hcv must be a ScrollViewCustom from this package.
        bubbleChatView.hcv = Utils.findRequiredViewAsType(source, R.id.hcv, "field 'hcv'", ScrollViewCustom.class);
        bubbleChatView.ivLeftjt = Utils.findRequiredViewAsType(source, R.id.iv_leftjt, "field 'ivLeftjt'", ImageView.class);
        bubbleChatView.ivRightjt = Utils.findRequiredViewAsType(source, R.id.iv_rightjt, "field 'ivRightjt'", ImageView.class);
        bubbleChatView.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
        bubbleChatView.ivaa = Utils.findRequiredViewAsType(source, R.id.ivaa, "field 'ivaa'", ImageView.class);
        bubbleChatView.txVoicetime = Utils.findRequiredViewAsType(source, R.id.tx_voicetime, "field 'txVoicetime'", TextView.class);
        bubbleChatView.rlBubleyuyin = Utils.findRequiredViewAsType(source, R.id.rl_bubleyuyin, "field 'rlBubleyuyin'", RelativeLayout.class);
        bubbleChatView.ivBubbleplay = Utils.findRequiredViewAsType(source, R.id.iv_bubbleplay, "field 'ivBubbleplay'", ImageView.class);
        bubbleChatView.rlIsfirend = Utils.findRequiredViewAsType(source, R.id.rl_isfirend, "field 'rlIsfirend'", RelativeLayout.class);
        // laAw and laAwv, like ivEmoj, need Lottie views, and mSVGAKninghtood below needs an
        // SVGAImageView.
        bubbleChatView.laAw = Utils.findRequiredViewAsType(source, R.id.la_aw, "field 'laAw'", LottieAnimationView.class);
        bubbleChatView.laAwv = Utils.findRequiredViewAsType(source, R.id.la_awv, "field 'laAwv'", LottieAnimationView.class);
        bubbleChatView.ivGiftshow = Utils.findRequiredViewAsType(source, R.id.iv_giftshow, "field 'ivGiftshow'", ImageView.class);
        bubbleChatView.txShowgift = Utils.findRequiredViewAsType(source, R.id.tx_showgift, "field 'txShowgift'", TextView.class);
        bubbleChatView.rlGiftshow = Utils.findRequiredViewAsType(source, R.id.rl_giftshow, "field 'rlGiftshow'", RelativeLayout.class);
        bubbleChatView.txJubao = Utils.findRequiredViewAsType(source, R.id.tx_jubao, "field 'txJubao'", TextView.class);
        bubbleChatView.mSVGAKninghtood = Utils.findRequiredViewAsType(source, R.id.mSVGAKninghtood, "field 'mSVGAKninghtood'", SVGAImageView.class);
    }

    /**
     * Order is target first, then every bound field, then the seven listeners with their stored
     * views, so afterwards neither the target nor this binding holds the other's views.
     */
    public void unbind() {
        BubbleChatView bubbleChatView = this.target;
        // A second call finds target null and throws, so the owner must call unbind exactly once.
        if (bubbleChatView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields means a call that fails partway still counts as
        // unbound for any later call.
        this.target = null;
        // Nulling fields lets the target drop views of a discarded layout; reading any of them
        // after unbind gives null.
        bubbleChatView.llHeadshow = null;
        bubbleChatView.rlPpdjd = null;
        bubbleChatView.txPipeidu = null;
        bubbleChatView.rlWbw = null;
        bubbleChatView.rlShowppd = null;
        bubbleChatView.txApplypublish = null;
        bubbleChatView.rlFollow = null;
        bubbleChatView.txConent = null;
        bubbleChatView.txTimesy = null;
        bubbleChatView.txFinishchat = null;
        bubbleChatView.txAddtime = null;
        bubbleChatView.rcvmsg = null;
        bubbleChatView.ivVoice = null;
        bubbleChatView.ivGift = null;
        bubbleChatView.txSend = null;
        bubbleChatView.rlRighttt = null;
        bubbleChatView.ivEmoj = null;
        bubbleChatView.edTextinput = null;
        bubbleChatView.ivRecordIcon = null;
        bubbleChatView.rlTouchTorecord = null;
        bubbleChatView.rre = null;
        bubbleChatView.rlGift = null;
        bubbleChatView.rcEmoji = null;
        bubbleChatView.rlDeletemoji = null;
        bubbleChatView.txSendemoji = null;
        bubbleChatView.rlEmojiSendordelete = null;
        bubbleChatView.rlEmoji = null;
        bubbleChatView.rlBottom = null;
        bubbleChatView.rlBbbbbb = null;
        bubbleChatView.llZzz = null;
        bubbleChatView.ivIndexshow = null;
        bubbleChatView.rlDabeijing = null;
        bubbleChatView.hcv = null;
        bubbleChatView.ivLeftjt = null;
        bubbleChatView.ivRightjt = null;
        bubbleChatView.t1 = null;
        bubbleChatView.ivaa = null;
        bubbleChatView.txVoicetime = null;
        bubbleChatView.rlBubleyuyin = null;
        bubbleChatView.ivBubbleplay = null;
        bubbleChatView.rlIsfirend = null;
        bubbleChatView.laAw = null;
        bubbleChatView.laAwv = null;
        bubbleChatView.ivGiftshow = null;
        bubbleChatView.txShowgift = null;
        bubbleChatView.rlGiftshow = null;
        bubbleChatView.txJubao = null;
        bubbleChatView.mSVGAKninghtood = null;
        // setOnClickListener(null) detaches each debounced forwarder; this is the only use of the
        // stored views, which are dropped right after.
        this.view7f0906cf.setOnClickListener(null);
        this.view7f0906cf = null;
        this.view7f09048a.setOnClickListener(null);
        this.view7f09048a = null;
        this.view7f090706.setOnClickListener(null);
        this.view7f090706 = null;
        this.view7f0906ca.setOnClickListener(null);
        this.view7f0906ca = null;
        this.view7f0902b2.setOnClickListener(null);
        this.view7f0902b2 = null;
        this.view7f09021e.setOnClickListener(null);
        this.view7f09021e = null;
        this.view7f090207.setOnClickListener(null);
        this.view7f090207 = null;
    }
}
