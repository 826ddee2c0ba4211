/*
 * Binds GroupEmptyActivity's add-member ImageView from the layout and releases it on unbind. The
 * one-argument constructor searches the window's decor view. Because unbind clears the target
 * reference first, a second call throws.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class GroupEmptyActivity_ViewBinding implements Unbinder {
  private GroupEmptyActivity target;

  public GroupEmptyActivity_ViewBinding(GroupEmptyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupEmptyActivity_ViewBinding(GroupEmptyActivity target, View source) {
    this.target = target;

    target.iv_add_member = Utils.findRequiredViewAsType(source, R.id.iv_add_member, "field 'iv_add_member'", ImageView.class);
  }

  @Override
  public void unbind() {
    GroupEmptyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_add_member = null;
  }
}
