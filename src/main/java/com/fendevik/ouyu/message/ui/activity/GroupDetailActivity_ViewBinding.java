/*
 * Connects GroupDetailActivity's annotated fields to the views of its layout and routes taps on
 * three of them to its onViewClicked. The constructor looks each view up by id, casts it to the
 * field's type and assigns it. It keeps the three clickable views so that unbind can detach their
 * listeners. unbind clears every field and listener and marks the binding as used, so it may run
 * only once.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GroupDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private GroupDetailActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View rlCopyidView;

  private View rlMembersheadshowView;

  private View tvCreateView;

  public GroupDetailActivity_ViewBinding(GroupDetailActivity target) {
    // The single-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GroupDetailActivity_ViewBinding(final GroupDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the type does not match, using the quoted
    // description in its message.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CircleImageView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.txId = Utils.findRequiredViewAsType(source, R.id.tx_id, "field 'txId'", TextView.class);
    // Lookup and cast are split here because the same view also gets a click listener.
    view = Utils.findRequiredView(source, R.id.rl_copyid, "field 'rlCopyid' and method 'onViewClicked'");
    target.rlCopyid = Utils.castView(view, R.id.rl_copyid, "field 'rlCopyid'", RelativeLayout.class);
    rlCopyidView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled. It then forwards the tapped view to onViewClicked, whose id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
    target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
    tvCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupDetailActivity target = this.target;
    // Throws on a second unbind instead of clearing fields again.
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
    target.tvCreate = null;

    // Detaching the listeners keeps later taps from reaching the released activity.
    rlCopyidView.setOnClickListener(null);
    rlCopyidView = null;
    rlMembersheadshowView.setOnClickListener(null);
    rlMembersheadshowView = null;
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
  }
}
