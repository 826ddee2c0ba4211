/*
 * Connects a GroupEdit2Activity to its layout: the constructor looks up each required view by id,
 * casts it and stores it in the activity's fields. It also wires three of those views to forward
 * clicks to the activity's onViewClicked. The three clickable views are kept here as well, so that
 * unbind can detach their listeners and drop every reference; after that, this binding cannot be
 * used again.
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

public class GroupEdit2Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target is how a second unbind call is detected.
   */
  private GroupEdit2Activity target;

  /**
   * Held only so unbind can remove the click listener set in the constructor; the two view fields
   * below serve the same purpose.
   */
  private View viewRlMembersheadshow;

  private View viewIvKaiguan;

  private View viewRlChangehead;

  /**
   * Uses the window's decor view as the search root, so every id below must be found somewhere in
   * the activity's content.
   */
  public GroupEdit2Activity_ViewBinding(GroupEdit2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupEdit2Activity_ViewBinding(final GroupEdit2Activity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field from its description string, when the id is
    // absent or the view has another type, so a layout mismatch surfaces at bind time rather than
    // as a later null.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CircleImageView.class);
    target.etGroupDesc = Utils.findRequiredViewAsType(source, R.id.et_group_desc, "field 'etGroupDesc'", EditText.class);
    target.cv1 = Utils.findRequiredViewAsType(source, R.id.cv1, "field 'cv1'", CircleImageView.class);
    target.cv2 = Utils.findRequiredViewAsType(source, R.id.cv2, "field 'cv2'", CircleImageView.class);
    target.cv3 = Utils.findRequiredViewAsType(source, R.id.cv3, "field 'cv3'", CircleImageView.class);
    target.cv4 = Utils.findRequiredViewAsType(source, R.id.cv4, "field 'cv4'", CircleImageView.class);
    target.cv5 = Utils.findRequiredViewAsType(source, R.id.cv5, "field 'cv5'", CircleImageView.class);
    target.cv6 = Utils.findRequiredViewAsType(source, R.id.cv6, "field 'cv6'", CircleImageView.class);
    // Found once and used for both the field and the click listener, which is why the description
    // names both; castView then checks that it is a LinearLayout.
    View view = Utils.findRequiredView(source, R.id.rl_membersheadshow, "field 'rlMembersheadshow' and method 'onViewClicked'");
    target.rlMembersheadshow = Utils.castView(view, R.id.rl_membersheadshow, "field 'rlMembersheadshow'", LinearLayout.class);
    viewRlMembersheadshow = view;
    // The debouncing listener filters rapid repeat taps before forwarding the tapped view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlQunlocaion = Utils.findRequiredViewAsType(source, R.id.rl_qunlocaion, "field 'rlQunlocaion'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_kaiguan, "field 'ivKaiguan' and method 'onViewClicked'");
    target.ivKaiguan = Utils.castView(view, R.id.iv_kaiguan, "field 'ivKaiguan'", ImageView.class);
    viewIvKaiguan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlYqqr = Utils.findRequiredViewAsType(source, R.id.rl_yqqr, "field 'rlYqqr'", RelativeLayout.class);
    target.llQunzhusee = Utils.findRequiredViewAsType(source, R.id.ll_qunzhusee, "field 'llQunzhusee'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_changehead, "field 'rlChangehead' and method 'onViewClicked'");
    target.rlChangehead = Utils.castView(view, R.id.rl_changehead, "field 'rlChangehead'", TextView.class);
    viewRlChangehead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.txIndexname = Utils.findRequiredViewAsType(source, R.id.tx_indexname, "field 'txIndexname'", TextView.class);
    target.txIndexQianming = Utils.findRequiredViewAsType(source, R.id.tx_index_qianming, "field 'txIndexQianming'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupEdit2Activity target = this.target;
    // Clearing target before anything else makes any repeat call fail here instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.etGroupDesc = null;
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
    target.llQunzhusee = null;
    target.rlChangehead = null;
    target.edName = null;
    target.txIndexname = null;
    target.txIndexQianming = null;

    // Listeners are removed from the kept views because each one captures the activity; nulling
    // only the fields would leave the views still able to call into it.
    viewRlMembersheadshow.setOnClickListener(null);
    viewRlMembersheadshow = null;
    viewIvKaiguan.setOnClickListener(null);
    viewIvKaiguan = null;
    viewRlChangehead.setOnClickListener(null);
    viewRlChangehead = null;
  }
}
