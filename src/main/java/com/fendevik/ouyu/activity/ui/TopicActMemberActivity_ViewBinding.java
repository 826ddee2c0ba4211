/*
 * Binds the activity's RecyclerView, refresh layout and back ImageView fields to the views with
 * matching ids. The one-argument constructor looks them up under the window's decor view. unbind
 * clears all three fields and the stored target, so a second unbind throws.
 */
package com.fendevik.ouyu.activity.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TopicActMemberActivity_ViewBinding implements Unbinder {
  private TopicActMemberActivity target;

  public TopicActMemberActivity_ViewBinding(TopicActMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopicActMemberActivity_ViewBinding(TopicActMemberActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name in its message if the id is missing
    // or the view has another type.
    target.rvMember = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'rvMember'", RecyclerView.class);
    target.srv = Utils.findRequiredViewAsType(source, R.id.srv, "field 'srv'", SmartRefreshLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    TopicActMemberActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMember = null;
    target.srv = null;
    target.ivBack = null;
  }
}
