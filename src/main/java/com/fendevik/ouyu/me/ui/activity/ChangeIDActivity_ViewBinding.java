/*
 * Finds each view that ChangeIDActivity marks with @BindView inside a root view and assigns it to
 * the matching field. The one-argument constructor uses the activity window's decor view as that
 * root. unbind nulls those same four fields and detaches the activity.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class ChangeIDActivity_ViewBinding implements Unbinder {
  private ChangeIDActivity target;

  public ChangeIDActivity_ViewBinding(ChangeIDActivity target) {
    // Delegates to the two-argument constructor with the whole window hierarchy as the search
    // root.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeIDActivity_ViewBinding(ChangeIDActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws, naming the field in the message, if the id is
    // absent or the view is of another type.
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.et_id = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'et_id'", EditText.class);
    target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeIDActivity target = this.target;
    // Clearing target first makes a second unbind fail instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_more = null;
    target.et_id = null;
    target.iv_clear = null;
    target.tv_count = null;
  }
}
