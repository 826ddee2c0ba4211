/*
 * Finds the views of a NewsDetailsActivity layout, stores them in the activity's fields, and sends
 * clicks on five of them to the activity's onViewClicked method. unbind undoes this wiring. The
 * constructor looks up each view by resource id and checks that it has the field's declared type,
 * so a missing or mismatched view fails at construction rather than later. The five clickable
 * views are also held in this object, so unbind can still reach them after it has cleared the
 * activity's fields. Construct this once after the layout is in place, then call unbind exactly
 * once; a second call throws.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.view.AutoHeightViewPager;
import com.fendevik.ouyu.view.EllipsisTextView;
import com.fendevik.ouyu.view.MyViewPager_NoScroll;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements Unbinder, so the holder keeps this object and calls unbind when the activity's views
 * should be released.
 */
public class NewsDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value means the bindings are already
     * gone, and unbind uses that to reject a repeat call.
     */
    private NewsDetailsActivity target;

    /**
     * These five fields hold the views that get click listeners. They are kept here, apart from
     * the activity's fields, because unbind nulls those fields first and then still needs these
     * views to detach the listeners.
     */
    private View avatarClickView;
    private View followClickView;
    private View dianzanClickView;
    private View pinglunClickView;
    private View shareClickView;

    /**
     * Uses the window's decor view as the search root, so lookups cover the whole window. They
     * only succeed once the activity's layout has been inflated into it.
     */
    public NewsDetailsActivity_ViewBinding(NewsDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source view is the root searched for every id below; each lookup must find its view
     * under it.
     */
    public NewsDetailsActivity_ViewBinding(final NewsDetailsActivity target, View source) {
        this.target = target;

        // Reused for each view that is both stored in a field and given a click listener.
        View view;
        // findRequiredViewAsType throws an IllegalStateException if the id is absent or the view
        // is not the given class. The quoted string only names the field in that error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
        // Done in two steps, find then cast, because this view is stored in a field and also given
        // a listener. The message names both uses, so a failure points at either one.
        view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
        target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
        avatarClickView = view;
        // The anonymous listener captures the final target, so a click calls the activity
        // directly. DebouncingOnClickListener ignores repeated clicks in quick succession, so a
        // rapid double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on. All five listeners call the same method, so
                // onViewClicked has to tell them apart by the view, for example by its id.
                target.onViewClicked(v);
            }
        });
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // The id and the field keep the spelling btn_fllow; renaming one without the layout or the
        // activity breaks the lookup.
        view = Utils.findRequiredView(source, R.id.btn_fllow, "field 'btnFllow' and method 'onViewClicked'");
        target.btnFllow = Utils.castView(view, R.id.btn_fllow, "field 'btnFllow'", Button.class);
        followClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Custom view classes go through the same type check; if the layout declares a different
        // class at this id, construction throws.
        target.vpp = Utils.findRequiredViewAsType(source, R.id.vpp, "field 'vpp'", MyViewPager_NoScroll.class);
        target.ivIndex1 = Utils.findRequiredViewAsType(source, R.id.iv_index1, "field 'ivIndex1'", ImageView.class);
        target.rvImg1 = Utils.findRequiredViewAsType(source, R.id.rv_img1, "field 'rvImg1'", RelativeLayout.class);
        target.ivIndex2 = Utils.findRequiredViewAsType(source, R.id.iv_index2, "field 'ivIndex2'", ImageView.class);
        target.rvImg2 = Utils.findRequiredViewAsType(source, R.id.rv_img2, "field 'rvImg2'", RelativeLayout.class);
        target.ivIndex3 = Utils.findRequiredViewAsType(source, R.id.iv_index3, "field 'ivIndex3'", ImageView.class);
        target.rvImg3 = Utils.findRequiredViewAsType(source, R.id.rv_img3, "field 'rvImg3'", RelativeLayout.class);
        target.ivIndex4 = Utils.findRequiredViewAsType(source, R.id.iv_index4, "field 'ivIndex4'", ImageView.class);
        target.rvImg4 = Utils.findRequiredViewAsType(source, R.id.rv_img4, "field 'rvImg4'", RelativeLayout.class);
        target.ivIndex5 = Utils.findRequiredViewAsType(source, R.id.iv_index5, "field 'ivIndex5'", ImageView.class);
        target.txSyimgcount = Utils.findRequiredViewAsType(source, R.id.tx_syimgcount, "field 'txSyimgcount'", TextView.class);
        target.rvImg5 = Utils.findRequiredViewAsType(source, R.id.rv_img5, "field 'rvImg5'", RelativeLayout.class);
        target.llImgshows = Utils.findRequiredViewAsType(source, R.id.ll_imgshows, "field 'llImgshows'", LinearLayout.class);
        target.rlFhs = Utils.findRequiredViewAsType(source, R.id.rl_fhs, "field 'rlFhs'", RelativeLayout.class);
        target.llImgshows2 = Utils.findRequiredViewAsType(source, R.id.ll_imgshows2, "field 'llImgshows2'", RelativeLayout.class);
        target.imIconvoice = Utils.findRequiredViewAsType(source, R.id.im_iconvoice, "field 'imIconvoice'", ImageView.class);
        target.tvVoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'tvVoiceTime'", TextView.class);
        target.rlPplay = Utils.findRequiredViewAsType(source, R.id.rl_pplay, "field 'rlPplay'", RelativeLayout.class);
        // Cast to TextureView whatever the field name suggests; the layout element at this id must
        // be a TextureView or a subclass.
        target.itemVideoRootFl = Utils.findRequiredViewAsType(source, R.id.item_video_root_fl, "field 'itemVideoRootFl'", TextureView.class);
        target.ivSpsnt = Utils.findRequiredViewAsType(source, R.id.iv_spsnt, "field 'ivSpsnt'", ImageView.class);
        target.ivSpsnt2 = Utils.findRequiredViewAsType(source, R.id.iv_spsnt2, "field 'ivSpsnt2'", ImageView.class);
        target.ivBofangicon = Utils.findRequiredViewAsType(source, R.id.iv_bofangicon, "field 'ivBofangicon'", ImageView.class);
        target.rlVedio = Utils.findRequiredViewAsType(source, R.id.rl_vedio, "field 'rlVedio'", RelativeLayout.class);
        // Must be an EllipsisTextView in the layout; a plain TextView here would fail the type
        // check.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", EllipsisTextView.class);
        target.ivMoreJt = Utils.findRequiredViewAsType(source, R.id.iv_more_jt, "field 'ivMoreJt'", ImageView.class);
        target.rlSeemore = Utils.findRequiredViewAsType(source, R.id.rl_seemore, "field 'rlSeemore'", LinearLayout.class);
        target.txTopic = Utils.findRequiredViewAsType(source, R.id.tx_topic, "field 'txTopic'", TextView.class);
        target.txAddress = Utils.findRequiredViewAsType(source, R.id.tx_address, "field 'txAddress'", TextView.class);
        target.txJuli = Utils.findRequiredViewAsType(source, R.id.tx_juli, "field 'txJuli'", TextView.class);
        target.rlLocation = Utils.findRequiredViewAsType(source, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
        target.ivIslike = Utils.findRequiredViewAsType(source, R.id.iv_islike, "field 'ivIslike'", ImageView.class);
        target.tvLikecount = Utils.findRequiredViewAsType(source, R.id.tv_likecount, "field 'tvLikecount'", TextView.class);
        target.tvPlcount = Utils.findRequiredViewAsType(source, R.id.tv_plcount, "field 'tvPlcount'", TextView.class);
        target.llDiscuss = Utils.findRequiredViewAsType(source, R.id.ll_discuss, "field 'llDiscuss'", LinearLayout.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
        target.tvShareCount = Utils.findRequiredViewAsType(source, R.id.tv_share_count, "field 'tvShareCount'", TextView.class);
        target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
        target.llItemcontent = Utils.findRequiredViewAsType(source, R.id.ll_itemcontent, "field 'llItemcontent'", LinearLayout.class);
        target.vvpbottom = Utils.findRequiredViewAsType(source, R.id.vvpbottom, "field 'vvpbottom'", AutoHeightViewPager.class);
        target.ivBDianzan = Utils.findRequiredViewAsType(source, R.id.iv_b_dianzan, "field 'ivBDianzan'", ImageView.class);
        // Third clickable view; like the avatar and follow button, its clicks reach onViewClicked.
        view = Utils.findRequiredView(source, R.id.rl_bottom_dianzan, "field 'rlBottomDianzan' and method 'onViewClicked'");
        target.rlBottomDianzan = Utils.castView(view, R.id.rl_bottom_dianzan, "field 'rlBottomDianzan'", RelativeLayout.class);
        dianzanClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivBPl = Utils.findRequiredViewAsType(source, R.id.iv_b_pl, "field 'ivBPl'", ImageView.class);
        // Fourth clickable view, handled the same way, with its reference kept for unbind.
        view = Utils.findRequiredView(source, R.id.rl_bottompinglun, "field 'rlBottompinglun' and method 'onViewClicked'");
        target.rlBottompinglun = Utils.castView(view, R.id.rl_bottompinglun, "field 'rlBottompinglun'", RelativeLayout.class);
        pinglunClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivBShare = Utils.findRequiredViewAsType(source, R.id.iv_b_share, "field 'ivBShare'", ImageView.class);
        // Fifth and last clickable view; the fields that follow are plain lookups with no
        // listener.
        view = Utils.findRequiredView(source, R.id.rl_bottom_share, "field 'rlBottomShare' and method 'onViewClicked'");
        target.rlBottomShare = Utils.castView(view, R.id.rl_bottom_share, "field 'rlBottomShare'", RelativeLayout.class);
        shareClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llbottom = Utils.findRequiredViewAsType(source, R.id.llbottom, "field 'llbottom'", LinearLayout.class);
        // The NestedScrollView type comes from androidx, so the layout must use the androidx
        // class, not the framework ScrollView.
        target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
        target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
        target.ivTopPl = Utils.findRequiredViewAsType(source, R.id.iv_top_pl, "field 'ivTopPl'", ImageView.class);
        target.rlMoindexshow = Utils.findRequiredViewAsType(source, R.id.rl_moindexshow, "field 'rlMoindexshow'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the views are released.
        NewsDetailsActivity target = this.target;
        // A second unbind, or unbind on an object whose target was never set, ends here with an
        // exception instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this first marks the object as unbound, so any later unbind call fails at the
        // check above.
        this.target = null;

        // Each stored view reference is dropped so the activity no longer holds its view tree. Any
        // activity code that reads these fields after unbind will see null.
        target.tvTitle = null;
        target.tvMore = null;
        target.ivMore = null;
        target.ivAvatar = null;
        target.tvNickname = null;
        target.tvTime = null;
        target.btnFllow = null;
        target.vpp = null;
        target.ivIndex1 = null;
        target.rvImg1 = null;
        target.ivIndex2 = null;
        target.rvImg2 = null;
        target.ivIndex3 = null;
        target.rvImg3 = null;
        target.ivIndex4 = null;
        target.rvImg4 = null;
        target.ivIndex5 = null;
        target.txSyimgcount = null;
        target.rvImg5 = null;
        target.llImgshows = null;
        target.rlFhs = null;
        target.llImgshows2 = null;
        target.imIconvoice = null;
        target.tvVoiceTime = null;
        target.rlPplay = null;
        target.itemVideoRootFl = null;
        target.ivSpsnt = null;
        target.ivSpsnt2 = null;
        target.ivBofangicon = null;
        target.rlVedio = null;
        target.tvContent = null;
        target.ivMoreJt = null;
        target.rlSeemore = null;
        target.txTopic = null;
        target.txAddress = null;
        target.txJuli = null;
        target.rlLocation = null;
        target.ivIslike = null;
        target.tvLikecount = null;
        target.tvPlcount = null;
        target.llDiscuss = null;
        target.ivShare = null;
        target.tvShareCount = null;
        target.llShare = null;
        target.llItemcontent = null;
        target.vvpbottom = null;
        target.ivBDianzan = null;
        target.rlBottomDianzan = null;
        target.ivBPl = null;
        target.rlBottompinglun = null;
        target.ivBShare = null;
        target.rlBottomShare = null;
        target.llbottom = null;
        target.nsv = null;
        target.llLike = null;
        target.ivTopPl = null;
        target.rlMoindexshow = null;

        // Removing the listener drops the anonymous object that captured the activity. Without
        // this, each clicked view would still point back to the activity after unbind.
        avatarClickView.setOnClickListener(null);
        // The reference is dropped only after its listener is cleared; reversing these two steps
        // would leave the listener attached with no way to reach it.
        avatarClickView = null;
        followClickView.setOnClickListener(null);
        followClickView = null;
        dianzanClickView.setOnClickListener(null);
        dianzanClickView = null;
        pinglunClickView.setOnClickListener(null);
        pinglunClickView = null;
        shareClickView.setOnClickListener(null);
        shareClickView = null;
    }
}
