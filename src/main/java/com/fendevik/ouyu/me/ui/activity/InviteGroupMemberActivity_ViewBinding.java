/*
 * Looks up the four views that InviteGroupMemberActivity declares with @BindView by id and stores
 * them in the activity's fields; unbind later clears them.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class InviteGroupMemberActivity_ViewBinding implements Unbinder {
  private InviteGroupMemberActivity target;

  public InviteGroupMemberActivity_ViewBinding(InviteGroupMemberActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public InviteGroupMemberActivity_ViewBinding(InviteGroupMemberActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not the stated type; the quoted text
    // names the field in that error.
    target.rb_follow_me = Utils.findRequiredViewAsType(source, R.id.rb_follow_me, "field 'rb_follow_me'", RadioButton.class);
    target.rb_friends = Utils.findRequiredViewAsType(source, R.id.rb_friends, "field 'rb_friends'", RadioButton.class);
    target.rb_my_follow = Utils.findRequiredViewAsType(source, R.id.rb_my_follow, "field 'rb_my_follow'", RadioButton.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    InviteGroupMemberActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb_follow_me = null;
    target.rb_friends = null;
    target.rb_my_follow = null;
    target.viewPager = null;
  }
}
