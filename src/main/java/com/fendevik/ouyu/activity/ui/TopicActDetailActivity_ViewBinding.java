/*
 * Connects each view field of TopicActDetailActivity to its view in the layout by id, and later
 * clears those references. The one-argument constructor searches the activity's window decor view,
 * and the other searches any root view it is given. findRequiredViewAsType fails, naming the
 * field, when an id is absent or the view has another type.
 */
package com.fendevik.ouyu.activity.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TopicActDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind, then set to null, which is how a repeated unbind is detected.
   */
  private TopicActDetailActivity target;

  @UiThread
  public TopicActDetailActivity_ViewBinding(TopicActDetailActivity target) {
    // Searches the whole window, so this must run after the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicActDetailActivity_ViewBinding(TopicActDetailActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.txId = Utils.findRequiredViewAsType(source, R.id.tx_id, "field 'txId'", TextView.class);
    // The field name and the layout id differ here: tvMember is bound to tv_person_count.
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_person_count, "field 'tvMember'", TextView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
    target.tvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tvJoin'", TextView.class);
    target.cbLike = Utils.findRequiredViewAsType(source, R.id.cb_like, "field 'cbLike'", CheckBox.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.rvIndicator = Utils.findRequiredViewAsType(source, R.id.rv_indicator, "field 'rvIndicator'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    target.imgVerify = Utils.findRequiredViewAsType(source, R.id.img_verify, "field 'imgVerify'", ImageView.class);
  }

  @Override
  public void unbind() {
    TopicActDetailActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes the check above reject any later call.
    this.target = null;

    // Every field set in the constructor is cleared here, so any binding added there needs a
    // matching line here.
    target.tvTitle = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.ivAvatar = null;
    target.ivSex = null;
    target.tvName = null;
    target.txId = null;
    target.tvMember = null;
    target.tvLikeCount = null;
    target.tvJoin = null;
    target.cbLike = null;
    target.rvPhoto = null;
    target.rvIndicator = null;
    target.ivBack = null;
    target.ivShare = null;
    target.llLike = null;
    target.imgVerify = null;
  }
}
