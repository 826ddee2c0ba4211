/*
 * Binds GroupInfoActivity's views from the layout and routes clicks on the copy-ID row, the
 * location row and the join button to onViewClicked through debounced listeners. Each clickable
 * view is kept in a field so that unbind can detach its listener. Unbind clears the target first,
 * so a second call throws IllegalStateException.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GroupInfoActivity_ViewBinding implements Unbinder {
  private GroupInfoActivity target;

  private View rlCopyidView;

  private View rlQunlocaionView;

  private View tvCreateView;

  public GroupInfoActivity_ViewBinding(GroupInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupInfoActivity_ViewBinding(final GroupInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent from the layout or has another type; the
    // description string names the field in that error.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CircleImageView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.txId = Utils.findRequiredViewAsType(source, R.id.tx_id, "field 'txId'", TextView.class);
    // The view is fetched once, untyped, so the same instance serves both the typed field cast and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.rl_copyid, "field 'rlCopyid' and method 'onViewClicked'");
    target.rlCopyid = Utils.castView(view, R.id.rl_copyid, "field 'rlCopyid'", RelativeLayout.class);
    rlCopyidView = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so rapid
    // taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etGroupDesc = Utils.findRequiredViewAsType(source, R.id.et_group_desc, "field 'etGroupDesc'", EditText.class);
    target.tvGroupDescCount = Utils.findRequiredViewAsType(source, R.id.tv_group_desc_count, "field 'tvGroupDescCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_qunlocaion, "field 'rlQunlocaion' and method 'onViewClicked'");
    target.rlQunlocaion = Utils.castView(view, R.id.rl_qunlocaion, "field 'rlQunlocaion'", RelativeLayout.class);
    rlQunlocaionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
    // bindData2 later replaces this listener with ApplyClickListener, since a view holds one click
    // listener at a time.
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
    GroupInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvGroupName = null;
    target.txId = null;
    target.rlCopyid = null;
    target.etGroupDesc = null;
    target.tvGroupDescCount = null;
    target.rlQunlocaion = null;
    target.tvCreate = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the cleared activity.
    rlCopyidView.setOnClickListener(null);
    rlCopyidView = null;
    rlQunlocaionView.setOnClickListener(null);
    rlQunlocaionView = null;
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
  }
}
