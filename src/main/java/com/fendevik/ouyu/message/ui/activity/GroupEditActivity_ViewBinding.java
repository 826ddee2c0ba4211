/*
 * Looks up the edit-group screen's views inside a root view, assigns them to fields of the given
 * GroupEditActivity, and sends clicks on four of them to its onViewClicked method. The constructor
 * binds everything in one pass and throws if any required id is missing or has the wrong type.
 * unbind reverses this by clearing the activity's fields and detaching the listeners. Call it at
 * most once per binding.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GroupEditActivity_ViewBinding implements Unbinder {
  /**
   * Set while the binding is active; unbind clears it, so it doubles as the "already unbound"
   * flag.
   */
  private GroupEditActivity target;

  /**
   * Views that were given click listeners, kept only so unbind can remove those listeners again.
   */
  private View rlCopyidView;
  private View rlMembersheadshowView;
  private View ivKaiguanView;
  private View txJiesanView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups throw.
   */
  public GroupEditActivity_ViewBinding(GroupEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupEditActivity_ViewBinding(final GroupEditActivity target, View source) {
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CircleImageView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.txId = Utils.findRequiredViewAsType(source, R.id.tx_id, "field 'txId'", TextView.class);
    View view;
    // The view is looked up once and used both as a field and as a click source, which is why the
    // description text names both for the lookup's error message.
    view = Utils.findRequiredView(source, R.id.rl_copyid, "field 'rlCopyid' and method 'onViewClicked'");
    target.rlCopyid = Utils.castView(view, R.id.rl_copyid, "field 'rlCopyid'", RelativeLayout.class);
    rlCopyidView = view;
    // The debouncing listener drops clicks that arrive before the previous one has been released,
    // so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this one handler, so onViewClicked must tell them apart
        // by the id of the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.etGroupDesc = Utils.findRequiredViewAsType(source, R.id.et_group_desc, "field 'etGroupDesc'", EditText.class);
    target.tvGroupDescCount = Utils.findRequiredViewAsType(source, R.id.tv_group_desc_count, "field 'tvGroupDescCount'", TextView.class);
    target.cv1 = Utils.findRequiredViewAsType(source, R.id.cv1, "field 'cv1'", CircleImageView.class);
    target.cv2 = Utils.findRequiredViewAsType(source, R.id.cv2, "field 'cv2'", CircleImageView.class);
    target.cv3 = Utils.findRequiredViewAsType(source, R.id.cv3, "field 'cv3'", CircleImageView.class);
    target.cv4 = Utils.findRequiredViewAsType(source, R.id.cv4, "field 'cv4'", CircleImageView.class);
    target.cv5 = Utils.findRequiredViewAsType(source, R.id.cv5, "field 'cv5'", CircleImageView.class);
    target.cv6 = Utils.findRequiredViewAsType(source, R.id.cv6, "field 'cv6'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_membersheadshow, "field 'rlMembersheadshow' and method 'onViewClicked'");
    target.rlMembersheadshow = Utils.castView(view, R.id.rl_membersheadshow, "field 'rlMembersheadshow'", LinearLayout.class);
    rlMembersheadshowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlQunlocaion = Utils.findRequiredViewAsType(source, R.id.rl_qunlocaion, "field 'rlQunlocaion'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_kaiguan, "field 'ivKaiguan' and method 'onViewClicked'");
    target.ivKaiguan = Utils.castView(view, R.id.iv_kaiguan, "field 'ivKaiguan'", ImageView.class);
    ivKaiguanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlYqqr = Utils.findRequiredViewAsType(source, R.id.rl_yqqr, "field 'rlYqqr'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tx_jiesan, "field 'txJiesan' and method 'onViewClicked'");
    target.txJiesan = Utils.castView(view, R.id.tx_jiesan, "field 'txJiesan'", TextView.class);
    txJiesanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llQunzhusee = Utils.findRequiredViewAsType(source, R.id.ll_qunzhusee, "field 'llQunzhusee'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The activity is read into a local and the field is nulled before any cleanup, so a second
    // unbind call fails at once instead of clearing twice.
    GroupEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvGroupName = null;
    target.txId = null;
    target.rlCopyid = null;
    target.etGroupDesc = null;
    target.tvGroupDescCount = null;
    target.cv1 = null;
    target.cv2 = null;
    target.cv3 = null;
    target.cv4 = null;
    target.cv5 = null;
    target.cv6 = null;
    target.rlMembersheadshow = null;
    target.rlQunlocaion = null;
    target.ivKaiguan = null;
    target.rlYqqr = null;
    target.txJiesan = null;
    target.llQunzhusee = null;

    // Removing the listeners breaks the views' references to the activity held by the anonymous
    // listener classes.
    rlCopyidView.setOnClickListener(null);
    rlCopyidView = null;
    rlMembersheadshowView.setOnClickListener(null);
    rlMembersheadshowView = null;
    ivKaiguanView.setOnClickListener(null);
    ivKaiguanView = null;
    txJiesanView.setOnClickListener(null);
    txJiesanView = null;
  }
}
