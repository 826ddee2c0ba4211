/*
 * Looks up five views of BlackListActivity in its window by id, assigns them to the activity's
 * fields, and sets those fields back to null on unbind.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the select-all icon, the delete button, the list, its refresh layout and the empty text of
 * BlackListActivity; the clicks are set by the activity's setListener.
 */
public class BlackListActivity_ViewBinding implements Unbinder {
  private BlackListActivity target;

  public BlackListActivity_ViewBinding(BlackListActivity target) {
    // Uses the decor view, so the layout must be set before the binding is made.
    this(target, target.getWindow().getDecorView());
  }

  public BlackListActivity_ViewBinding(BlackListActivity target, View source) {
    this.target = target;

    // Each lookup throws at bind time, naming the field, if its id is missing from the layout or
    // the view is of another type.
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.rb_delete = Utils.findRequiredViewAsType(source, R.id.rb_delete, "field 'rb_delete'", RadioButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.srv = Utils.findRequiredViewAsType(source, R.id.srv, "field 'srv'", SmartRefreshLayout.class);
    target.txNodata = Utils.findRequiredViewAsType(source, R.id.tx_nodata, "field 'txNodata'", TextView.class);
  }

  @Override
  public void unbind() {
    BlackListActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled fields let the views be collected once the activity is gone.
    target.iv_select = null;
    target.rb_delete = null;
    target.recyclerView = null;
    target.srv = null;
    target.txNodata = null;
  }
}
