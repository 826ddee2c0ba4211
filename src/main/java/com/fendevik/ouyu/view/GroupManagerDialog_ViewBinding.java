package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

/**
 * Fills the view fields of a GroupManagerDialog from a view tree and clears them again, acting as
 * the ButterKnife binding for that dialog. The constructor looks up twelve ids under the source
 * view and casts each view to its field's type. unbind nulls the same twelve fields and works only
 * once. Binding must happen after the dialog's views exist, since every lookup is required and
 * throws when the view is not found.
 */
public class GroupManagerDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private GroupManagerDialog target;

  public GroupManagerDialog_ViewBinding(GroupManagerDialog target) {
    // Uses the dialog itself as the search root, so its layout views must already be present.
    this(target, target);
  }

  public GroupManagerDialog_ViewBinding(GroupManagerDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, and the quoted text
    // names the field in that error.
    target.rlYaoqing = Utils.findRequiredViewAsType(source, R.id.rl_yaoqing, "field 'rlYaoqing'", RelativeLayout.class);
    target.rlDelete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
    target.rlJinyan = Utils.findRequiredViewAsType(source, R.id.rl_jinyan, "field 'rlJinyan'", RelativeLayout.class);
    target.rlGrounpset = Utils.findRequiredViewAsType(source, R.id.rl_grounpset, "field 'rlGrounpset'", RelativeLayout.class);
    // tvMsgCount is looked up as a BadgeView, so the view at this id must be of that class.
    target.tvMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'tvMsgCount'", BadgeView.class);
    target.rlYanzengmsg = Utils.findRequiredViewAsType(source, R.id.rl_yanzengmsg, "field 'rlYanzengmsg'", RelativeLayout.class);
    target.rlMsgNotice = Utils.findRequiredViewAsType(source, R.id.rl_msg_notice, "field 'rlMsgNotice'", RelativeLayout.class);
    target.ivNoticekaiguan = Utils.findRequiredViewAsType(source, R.id.iv_noticekaiguan, "field 'ivNoticekaiguan'", ImageView.class);
    target.rlYaoqing2 = Utils.findRequiredViewAsType(source, R.id.rl_yaoqing2, "field 'rlYaoqing2'", RelativeLayout.class);
    target.rlDetail = Utils.findRequiredViewAsType(source, R.id.rl_detail, "field 'rlDetail'", RelativeLayout.class);
    target.ivNoticekaiguan2 = Utils.findRequiredViewAsType(source, R.id.iv_noticekaiguan2, "field 'ivNoticekaiguan2'", ImageView.class);
    target.rlMsgNotice2 = Utils.findRequiredViewAsType(source, R.id.rl_msg_notice2, "field 'rlMsgNotice2'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GroupManagerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call is caught by the check above.
    this.target = null;

    // Drops the dialog's references to its views so that they can be garbage collected.
    target.rlYaoqing = null;
    target.rlDelete = null;
    target.rlJinyan = null;
    target.rlGrounpset = null;
    target.tvMsgCount = null;
    target.rlYanzengmsg = null;
    target.rlMsgNotice = null;
    target.ivNoticekaiguan = null;
    target.rlYaoqing2 = null;
    target.rlDetail = null;
    target.ivNoticekaiguan2 = null;
    target.rlMsgNotice2 = null;
  }
}
