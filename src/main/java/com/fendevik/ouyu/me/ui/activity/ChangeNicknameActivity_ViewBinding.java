/*
 * Finds each of ChangeNicknameActivity's five bound views, including the title bar, in a root view
 * and stores it in the matching field. By default the root is the activity window's decor view.
 * unbind nulls those fields and detaches the activity, and it may be called only once.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class ChangeNicknameActivity_ViewBinding implements Unbinder {
  private ChangeNicknameActivity target;

  public ChangeNicknameActivity_ViewBinding(ChangeNicknameActivity target) {
    // With no root given, the search covers the activity's full window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeNicknameActivity_ViewBinding(ChangeNicknameActivity target, View source) {
    this.target = target;

    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", LinearLayout.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.et_nickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'et_nickname'", EditText.class);
    target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    // The layout id tx_index is stored in the field txIndex. The string argument names the field
    // in any lookup error.
    target.txIndex = Utils.findRequiredViewAsType(source, R.id.tx_index, "field 'txIndex'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeNicknameActivity target = this.target;
    // Setting target to null before clearing the fields makes a repeated unbind throw instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.tv_more = null;
    target.et_nickname = null;
    target.iv_clear = null;
    target.txIndex = null;
  }
}
