package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

/**
 * Fills and clears the four button fields of a GroupMemberSelectDialog by id under a source view.
 * Each lookup throws if an id is missing or the view has another class. unbind nulls the fields
 * and fails on a second call.
 */
public class GroupMemberSelectDialog_ViewBinding implements Unbinder {
  private GroupMemberSelectDialog target;

  public GroupMemberSelectDialog_ViewBinding(GroupMemberSelectDialog target) {
    // Searches under the popup itself, so its content must already be in place.
    this(target, target);
  }

  public GroupMemberSelectDialog_ViewBinding(GroupMemberSelectDialog target, View source) {
    this.target = target;

    target.tv_boy = Utils.findRequiredViewAsType(source, R.id.tv_boy, "field 'tv_boy'", RadioButton.class);
    target.tv_any = Utils.findRequiredViewAsType(source, R.id.tv_any, "field 'tv_any'", RadioButton.class);
    target.tv_girl = Utils.findRequiredViewAsType(source, R.id.tv_girl, "field 'tv_girl'", RadioButton.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupMemberSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind is caught by the check above.
    this.target = null;

    target.tv_boy = null;
    target.tv_any = null;
    target.tv_girl = null;
    target.tv_confirm = null;
  }
}
