/*
 * Assigns the view fields of ShareImgShowDialog to views found by resource id and releases them on
 * unbind, in the ButterKnife Unbinder pattern. The one-argument constructor passes the target
 * itself as the search root, which compiles only because ShareImgShowDialog is a View, so every
 * lookup runs over that view's own subtree. All fields are required: a missing id, or a view of
 * another class, throws IllegalStateException whose message carries the quoted field description.
 * unbind can run once per binding.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShareImgShowDialog_ViewBinding implements Unbinder {
  private ShareImgShowDialog target;

  public ShareImgShowDialog_ViewBinding(ShareImgShowDialog target) {
    // Because the target is both the owner and the search root, its layout must already be
    // inflated into it before this constructor runs; otherwise the first lookup throws.
    this(target, target);
  }

  public ShareImgShowDialog_ViewBinding(ShareImgShowDialog target, View source) {
    this.target = target;

    // The constructor binds 36 fields, and unbind clears the same 36, so adding or removing a
    // field means editing both lists.
    target.txFxUname = Utils.findRequiredViewAsType(source, R.id.tx_fx_uname, "field 'txFxUname'", TextView.class);
    target.txFxContent = Utils.findRequiredViewAsType(source, R.id.tx_fx_content, "field 'txFxContent'", TextView.class);
    target.imIconvoice = Utils.findRequiredViewAsType(source, R.id.im_iconvoice, "field 'imIconvoice'", ImageView.class);
    target.tvVoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'tvVoiceTime'", TextView.class);
    target.rlPplay = Utils.findRequiredViewAsType(source, R.id.rl_pplay, "field 'rlPplay'", RelativeLayout.class);
    target.rlVdeioshow = Utils.findRequiredViewAsType(source, R.id.rl_vdeioshow, "field 'rlVdeioshow'", RelativeLayout.class);
    // The nine image slots are bound one by one, from iv_fx_img1 to iv_fx_img9. Each is required,
    // so the layout must define all nine even when a post has fewer images.
    target.ivFxImg1 = Utils.findRequiredViewAsType(source, R.id.iv_fx_img1, "field 'ivFxImg1'", ImageView.class);
    target.ivFxImg2 = Utils.findRequiredViewAsType(source, R.id.iv_fx_img2, "field 'ivFxImg2'", ImageView.class);
    target.ivFxImg3 = Utils.findRequiredViewAsType(source, R.id.iv_fx_img3, "field 'ivFxImg3'", ImageView.class);
    target.ivFxImg4 = Utils.findRequiredViewAsType(source, R.id.iv_fx_img4, "field 'ivFxImg4'", ImageView.class);
    target.ivFxImg5 = Utils.findRequiredViewAsType(source, R.id.iv_fx_img5, "field 'ivFxImg5'", ImageView.class);
    target.ivFxImg6 = Utils.findRequiredViewAsType(source, R.id.iv_fx_img6, "field 'ivFxImg6'", ImageView.class);
    target.ivFxImg7 = Utils.findRequiredViewAsType(source, R.id.iv_fx_img7, "field 'ivFxImg7'", ImageView.class);
    target.ivFxImg8 = Utils.findRequiredViewAsType(source, R.id.iv_fx_img8, "field 'ivFxImg8'", ImageView.class);
    target.ivFxImg9 = Utils.findRequiredViewAsType(source, R.id.iv_fx_img9, "field 'ivFxImg9'", ImageView.class);
    target.txFxTopic = Utils.findRequiredViewAsType(source, R.id.tx_fx_topic, "field 'txFxTopic'", TextView.class);
    target.txFxTime = Utils.findRequiredViewAsType(source, R.id.tx_fx_time, "field 'txFxTime'", TextView.class);
    target.tvFxLikecount = Utils.findRequiredViewAsType(source, R.id.tv_fx_likecount, "field 'tvFxLikecount'", TextView.class);
    target.tvFxPlcount = Utils.findRequiredViewAsType(source, R.id.tv_fx_plcount, "field 'tvFxPlcount'", TextView.class);
    target.tvSharefxCount = Utils.findRequiredViewAsType(source, R.id.tv_sharefx_count, "field 'tvSharefxCount'", TextView.class);
    // The class check for ll_imgshow is ScrollView, not LinearLayout, so that id must resolve to a
    // ScrollView in the layout.
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.llImgshow = Utils.findRequiredViewAsType(source, R.id.ll_imgshow, "field 'llImgshow'", ScrollView.class);
    // The share rows and the cancel row are all checked as RelativeLayout. Changing any of them to
    // another container type in the layout makes its lookup throw.
    target.rlShareWx = Utils.findRequiredViewAsType(source, R.id.rl_share_wx, "field 'rlShareWx'", RelativeLayout.class);
    target.rlShareWxpyq = Utils.findRequiredViewAsType(source, R.id.rl_share_wxpyq, "field 'rlShareWxpyq'", RelativeLayout.class);
    target.rlShareQqzone = Utils.findRequiredViewAsType(source, R.id.rl_share_qqzone, "field 'rlShareQqzone'", RelativeLayout.class);
    target.rlShareQq = Utils.findRequiredViewAsType(source, R.id.rl_share_qq, "field 'rlShareQq'", RelativeLayout.class);
    target.rlShareWb = Utils.findRequiredViewAsType(source, R.id.rl_share_wb, "field 'rlShareWb'", RelativeLayout.class);
    target.rlShareDownload = Utils.findRequiredViewAsType(source, R.id.rl_share_download, "field 'rlShareDownload'", RelativeLayout.class);
    target.txQx = Utils.findRequiredViewAsType(source, R.id.tx_qx, "field 'txQx'", TextView.class);
    target.rlCancle = Utils.findRequiredViewAsType(source, R.id.rl_cancle, "field 'rlCancle'", RelativeLayout.class);
    // The last six lookups use the same required check. Their class arguments, LinearLayout,
    // CircleImageView, ImageView and TextView, must match what the layout declares for those ids.
    target.llB = Utils.findRequiredViewAsType(source, R.id.ll_b, "field 'llB'", LinearLayout.class);
    target.chv = Utils.findRequiredViewAsType(source, R.id.chv, "field 'chv'", CircleImageView.class);
    target.ivIslike = Utils.findRequiredViewAsType(source, R.id.iv_islike, "field 'ivIslike'", ImageView.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    target.ttt = Utils.findRequiredViewAsType(source, R.id.ttt, "field 'ttt'", TextView.class);
    target.im2 = Utils.findRequiredViewAsType(source, R.id.im2, "field 'im2'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local and nulling the field first means a repeated call sees null and
    // throws, instead of touching a dialog whose views are already released.
    ShareImgShowDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the dialog's references to its view tree. After this, any
    // dialog code that reads one of these fields gets null.
    target.txFxUname = null;
    target.txFxContent = null;
    target.imIconvoice = null;
    target.tvVoiceTime = null;
    target.rlPplay = null;
    target.rlVdeioshow = null;
    // The nine image slots are released in the same order they were bound.
    target.ivFxImg1 = null;
    target.ivFxImg2 = null;
    target.ivFxImg3 = null;
    target.ivFxImg4 = null;
    target.ivFxImg5 = null;
    target.ivFxImg6 = null;
    target.ivFxImg7 = null;
    target.ivFxImg8 = null;
    target.ivFxImg9 = null;
    target.txFxTopic = null;
    target.txFxTime = null;
    target.tvFxLikecount = null;
    target.tvFxPlcount = null;
    target.tvSharefxCount = null;
    target.llShare = null;
    target.llImgshow = null;
    target.rlShareWx = null;
    target.rlShareWxpyq = null;
    target.rlShareQqzone = null;
    target.rlShareQq = null;
    target.rlShareWb = null;
    target.rlShareDownload = null;
    target.txQx = null;
    target.rlCancle = null;
    target.llB = null;
    target.chv = null;
    target.ivIslike = null;
    target.llLike = null;
    target.ttt = null;
    target.im2 = null;
  }
}
