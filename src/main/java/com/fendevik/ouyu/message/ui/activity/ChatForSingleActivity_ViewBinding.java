/*
 * Binds the views of ChatForSingleActivity's layout to that activity's fields and sends clicks on
 * twelve of those views to its one onViewClicked(View) handler, then undoes all of this in unbind.
 * The constructor looks up each id under a source view and casts the result to the field's
 * declared type. For each clickable view, it also keeps the raw View in a private field here so
 * the listener can be removed later. unbind may be called only once; a second call throws, and
 * afterwards every field it bound on the activity is null.
 */
package com.fendevik.ouyu.message.ui.activity;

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
import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the activity only between construction and unbind; the twelve View fields below exist only
 * so unbind can detach the click listeners it installed.
 */
public class ChatForSingleActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind sets it to null; unbind uses that null as its
     * "already cleared" marker.
     */
    private ChatForSingleActivity target;

    /**
     * Same View instance as target.txFinishtask, kept separately because unbind nulls the activity
     * field before it removes this view's listener.
     */
    private View viewTxFinishtask;

    private View viewIvshouhui1;

    private View viewIvshouhui2;

    private View viewTxSurenofinish;

    private View viewTxSurefinish;

    private View viewRlClosecomment;

    private View viewRlPf1;

    private View viewRlPf2;

    private View viewRlPf3;

    private View viewRlPf4;

    private View viewRlPf5;

    private View viewTxSurecomment;

    /**
     * Uses the window's decor view as the lookup root, so the activity's layout must already be
     * inflated into its window when this runs, or the required lookups fail.
     */
    public ChatForSingleActivity_ViewBinding(ChatForSingleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required: a missing id or a view of the wrong class aborts
     * construction, so a partly bound activity is never returned.
     */
    public ChatForSingleActivity_ViewBinding(final ChatForSingleActivity target, View source) {
        this.target = target;

        // Reused for each clickable view so the same instance is cast into the activity field,
        // stored here, and given a listener.
        View view;
        // The string is only used in the error message when R.id.rcv is absent under source or is
        // not a RecyclerView.
        target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
        target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
        target.ivMorecz = Utils.findRequiredViewAsType(source, R.id.iv_morecz, "field 'ivMorecz'", ImageView.class);
        // The field type is LottieAnimationView rather than ImageView, so the layout entry for
        // iv_emoj must be that class or the cast check fails.
        target.ivEmoj = Utils.findRequiredViewAsType(source, R.id.iv_emoj, "field 'ivEmoj'", LottieAnimationView.class);
        target.edTextinput = Utils.findRequiredViewAsType(source, R.id.ed_textinput, "field 'edTextinput'", EditText.class);
        target.rlPic = Utils.findRequiredViewAsType(source, R.id.rl_pic, "field 'rlPic'", RelativeLayout.class);
        target.rlPaise = Utils.findRequiredViewAsType(source, R.id.rl_paise, "field 'rlPaise'", RelativeLayout.class);
        target.rlVedio = Utils.findRequiredViewAsType(source, R.id.rl_vedio, "field 'rlVedio'", RelativeLayout.class);
        target.rlLocation = Utils.findRequiredViewAsType(source, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
        target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
        target.rcEmoji = Utils.findRequiredViewAsType(source, R.id.rc_emoji, "field 'rcEmoji'", RecyclerView.class);
        target.rlDeletemoji = Utils.findRequiredViewAsType(source, R.id.rl_deletemoji, "field 'rlDeletemoji'", RelativeLayout.class);
        target.txSendemoji = Utils.findRequiredViewAsType(source, R.id.tx_sendemoji, "field 'txSendemoji'", TextView.class);
        target.rlEmojiSendordelete = Utils.findRequiredViewAsType(source, R.id.rl_emoji_sendordelete, "field 'rlEmojiSendordelete'", RelativeLayout.class);
        target.rlEmoji = Utils.findRequiredViewAsType(source, R.id.rl_emoji, "field 'rlEmoji'", RelativeLayout.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", LinearLayout.class);
        target.rlTouchTorecord = Utils.findRequiredViewAsType(source, R.id.rl_touch_torecord, "field 'rlTouchTorecord'", RelativeLayout.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
        target.llMore2 = Utils.findRequiredViewAsType(source, R.id.ll_more2, "field 'llMore2'", LinearLayout.class);
        target.txSend = Utils.findRequiredViewAsType(source, R.id.tx_send, "field 'txSend'", TextView.class);
        target.rlCcc = Utils.findRequiredViewAsType(source, R.id.rl_ccc, "field 'rlCcc'", RelativeLayout.class);
        target.rlNonet = Utils.findRequiredViewAsType(source, R.id.rl_nonet, "field 'rlNonet'", RelativeLayout.class);
        target.txIsfirend = Utils.findRequiredViewAsType(source, R.id.tx_isfirend, "field 'txIsfirend'", TextView.class);
        target.txBubletag1 = Utils.findRequiredViewAsType(source, R.id.tx_bubletag1, "field 'txBubletag1'", TextView.class);
        // Clickable views take two steps, findRequiredView then castView, because the untyped View
        // is needed for setOnClickListener and the private field, and the typed one for the
        // activity.
        view = Utils.findRequiredView(source, R.id.tx_finishtask, "field 'txFinishtask' and method 'onViewClicked'");
        target.txFinishtask = Utils.castView(view, R.id.tx_finishtask, "field 'txFinishtask'", TextView.class);
        viewTxFinishtask = view;
        // ButterKnife's debouncing listener drops a click while an earlier debounced click is
        // still being handled, so rapid repeated taps reach the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All twelve listeners call this same method with the clicked view, so
                // onViewClicked must tell them apart by v.getId(); adding a new clickable id here
                // needs a matching branch there.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivshouhui1, "field 'ivshouhui1' and method 'onViewClicked'");
        target.ivshouhui1 = Utils.castView(view, R.id.ivshouhui1, "field 'ivshouhui1'", ImageView.class);
        viewIvshouhui1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound without a listener: it is only a field, so clicks on it never reach onViewClicked.
        target.llStatusIng = Utils.findRequiredViewAsType(source, R.id.ll_status_ing, "field 'llStatusIng'", LinearLayout.class);
        target.txBubletag2 = Utils.findRequiredViewAsType(source, R.id.tx_bubletag2, "field 'txBubletag2'", TextView.class);
        target.txWatingsurefinish = Utils.findRequiredViewAsType(source, R.id.tx_watingsurefinish, "field 'txWatingsurefinish'", TextView.class);
        // Same pattern as ivshouhui1 and sends clicks to the same handler, so the two are
        // distinguished only by their ids.
        view = Utils.findRequiredView(source, R.id.ivshouhui2, "field 'ivshouhui2' and method 'onViewClicked'");
        target.ivshouhui2 = Utils.castView(view, R.id.ivshouhui2, "field 'ivshouhui2'", ImageView.class);
        viewIvshouhui2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llWattingSurefinish = Utils.findRequiredViewAsType(source, R.id.ll_watting_surefinish, "field 'llWattingSurefinish'", LinearLayout.class);
        target.txBubletag3 = Utils.findRequiredViewAsType(source, R.id.tx_bubletag3, "field 'txBubletag3'", TextView.class);
        // Like txSurefinish below, this routes to onViewClicked; which one was tapped is known
        // only from v's id.
        view = Utils.findRequiredView(source, R.id.tx_surenofinish, "field 'txSurenofinish' and method 'onViewClicked'");
        target.txSurenofinish = Utils.castView(view, R.id.tx_surenofinish, "field 'txSurenofinish'", TextView.class);
        viewTxSurenofinish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_surefinish, "field 'txSurefinish' and method 'onViewClicked'");
        target.txSurefinish = Utils.castView(view, R.id.tx_surefinish, "field 'txSurefinish'", TextView.class);
        viewTxSurefinish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llSurefinish = Utils.findRequiredViewAsType(source, R.id.ll_surefinish, "field 'llSurefinish'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_closecomment, "field 'rlClosecomment' and method 'onViewClicked'");
        target.rlClosecomment = Utils.castView(view, R.id.rl_closecomment, "field 'rlClosecomment'", RelativeLayout.class);
        viewRlClosecomment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.txComenttitle = Utils.findRequiredViewAsType(source, R.id.tx_comenttitle, "field 'txComenttitle'", TextView.class);
        // ivPf1 itself gets no listener; the click for this entry is installed on rlPf1 on the
        // next lines, and the same split repeats for ivPf2 to ivPf5.
        target.ivPf1 = Utils.findRequiredViewAsType(source, R.id.iv_pf1, "field 'ivPf1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_pf1, "field 'rlPf1' and method 'onViewClicked'");
        target.rlPf1 = Utils.castView(view, R.id.rl_pf1, "field 'rlPf1'", RelativeLayout.class);
        viewRlPf1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivPf2 = Utils.findRequiredViewAsType(source, R.id.iv_pf2, "field 'ivPf2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_pf2, "field 'rlPf2' and method 'onViewClicked'");
        target.rlPf2 = Utils.castView(view, R.id.rl_pf2, "field 'rlPf2'", RelativeLayout.class);
        viewRlPf2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivPf3 = Utils.findRequiredViewAsType(source, R.id.iv_pf3, "field 'ivPf3'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_pf3, "field 'rlPf3' and method 'onViewClicked'");
        target.rlPf3 = Utils.castView(view, R.id.rl_pf3, "field 'rlPf3'", RelativeLayout.class);
        viewRlPf3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivPf4 = Utils.findRequiredViewAsType(source, R.id.iv_pf4, "field 'ivPf4'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_pf4, "field 'rlPf4' and method 'onViewClicked'");
        target.rlPf4 = Utils.castView(view, R.id.rl_pf4, "field 'rlPf4'", RelativeLayout.class);
        viewRlPf4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivPf5 = Utils.findRequiredViewAsType(source, R.id.iv_pf5, "field 'ivPf5'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_pf5, "field 'rlPf5' and method 'onViewClicked'");
        target.rlPf5 = Utils.castView(view, R.id.rl_pf5, "field 'rlPf5'", RelativeLayout.class);
        viewRlPf5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last of the twelve clickable views; its View is kept in viewTxSurecomment so unbind
        // can detach it.
        view = Utils.findRequiredView(source, R.id.tx_surecomment, "field 'txSurecomment' and method 'onViewClicked'");
        target.txSurecomment = Utils.castView(view, R.id.tx_surecomment, "field 'txSurecomment'", TextView.class);
        viewTxSurecomment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field must be declared as CircleImageView in the activity for this typed lookup to
        // compile and pass the cast check.
        target.cvCommenthead = Utils.findRequiredViewAsType(source, R.id.cv_commenthead, "field 'cvCommenthead'", CircleImageView.class);
        target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
        target.ivFig = Utils.findRequiredViewAsType(source, R.id.iv_fig, "field 'ivFig'", ImageView.class);
        target.llShouqi = Utils.findRequiredViewAsType(source, R.id.ll_shouqi, "field 'llShouqi'", LinearLayout.class);
        target.rlGiftshow = Utils.findRequiredViewAsType(source, R.id.rl_giftshow, "field 'rlGiftshow'", RelativeLayout.class);
        // The final binding; the id and field both use the exact name mSVGAKninghtood, and the
        // view must be an SVGAImageView.
        target.mSVGAKninghtood = Utils.findRequiredViewAsType(source, R.id.mSVGAKninghtood, "field 'mSVGAKninghtood'", SVGAImageView.class);
    }

    /**
     * Call once, when the views are no longer used; a second call throws IllegalStateException
     * because target is already null.
     */
    @Override
    public void unbind() {
        // A local copy lets this.target be cleared first while the fields are still reachable
        // through the copy.
        ChatForSingleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any field is touched, so if a later step throws, a second call still sees
        // the bindings as gone.
        this.target = null;

        // Nulls every field the constructor bound, in the same order, so the activity no longer
        // references its views; activity code that reads these fields afterwards gets null.
        target.rcv = null;
        target.ivVoice = null;
        target.ivMorecz = null;
        target.ivEmoj = null;
        target.edTextinput = null;
        target.rlPic = null;
        target.rlPaise = null;
        target.rlVedio = null;
        target.rlLocation = null;
        target.rlMore = null;
        target.rcEmoji = null;
        target.rlDeletemoji = null;
        target.txSendemoji = null;
        target.rlEmojiSendordelete = null;
        target.rlEmoji = null;
        target.rlBottom = null;
        target.rlTouchTorecord = null;
        target.ivMore = null;
        target.llMore2 = null;
        target.txSend = null;
        target.rlCcc = null;
        target.rlNonet = null;
        target.txIsfirend = null;
        target.txBubletag1 = null;
        target.txFinishtask = null;
        target.ivshouhui1 = null;
        target.llStatusIng = null;
        target.txBubletag2 = null;
        target.txWatingsurefinish = null;
        target.ivshouhui2 = null;
        target.llWattingSurefinish = null;
        target.txBubletag3 = null;
        target.txSurenofinish = null;
        target.txSurefinish = null;
        target.llSurefinish = null;
        target.rlClosecomment = null;
        target.txComenttitle = null;
        target.ivPf1 = null;
        target.rlPf1 = null;
        target.ivPf2 = null;
        target.rlPf2 = null;
        target.ivPf3 = null;
        target.rlPf3 = null;
        target.ivPf4 = null;
        target.rlPf4 = null;
        target.ivPf5 = null;
        target.rlPf5 = null;
        target.txSurecomment = null;
        target.cvCommenthead = null;
        target.rlComment = null;
        target.ivFig = null;
        target.llShouqi = null;
        target.rlGiftshow = null;
        target.mSVGAKninghtood = null;

        // Each anonymous listener captures target, so removing it breaks the view-to-activity
        // reference that nulling the fields alone would leave. These fields cannot be null here
        // because the constructor either set all twelve or threw.
        viewTxFinishtask.setOnClickListener(null);
        viewTxFinishtask = null;
        viewIvshouhui1.setOnClickListener(null);
        viewIvshouhui1 = null;
        viewIvshouhui2.setOnClickListener(null);
        viewIvshouhui2 = null;
        viewTxSurenofinish.setOnClickListener(null);
        viewTxSurenofinish = null;
        viewTxSurefinish.setOnClickListener(null);
        viewTxSurefinish = null;
        viewRlClosecomment.setOnClickListener(null);
        viewRlClosecomment = null;
        // The five rating rows rlPf1 to rlPf5 are detached one by one; any added row needs its own
        // field, listener and removal here.
        viewRlPf1.setOnClickListener(null);
        viewRlPf1 = null;
        viewRlPf2.setOnClickListener(null);
        viewRlPf2 = null;
        viewRlPf3.setOnClickListener(null);
        viewRlPf3 = null;
        viewRlPf4.setOnClickListener(null);
        viewRlPf4 = null;
        viewRlPf5.setOnClickListener(null);
        viewRlPf5 = null;
        // The last listener removed; after this the binding holds no references to the activity or
        // its views.
        viewTxSurecomment.setOnClickListener(null);
        viewTxSurecomment = null;
    }
}
