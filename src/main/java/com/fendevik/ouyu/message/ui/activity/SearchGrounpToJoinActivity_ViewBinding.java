/*
 * Binds seven views of the search-to-join screen from a root view onto the activity's fields, and
 * unbind clears them again. The one-argument constructor uses the window's decor view as that
 * root. unbind can run only once per binding.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class SearchGrounpToJoinActivity_ViewBinding implements Unbinder {
  private SearchGrounpToJoinActivity target;

  @UiThread
  public SearchGrounpToJoinActivity_ViewBinding(SearchGrounpToJoinActivity target) {
    // The whole window is the lookup root, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchGrounpToJoinActivity_ViewBinding(SearchGrounpToJoinActivity target, View source) {
    // Kept so unbind can reach the same activity; while it is non-null, the binding counts as
    // live.
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so a changed layout fails here at bind time.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llClose = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'llClose'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txNodatainfo = Utils.findRequiredViewAsType(source, R.id.tx_nodatainfo, "field 'txNodatainfo'", TextView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.rlChushi = Utils.findRequiredViewAsType(source, R.id.rl_chushi, "field 'rlChushi'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchGrounpToJoinActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearch = null;
    target.etSearch = null;
    target.llClose = null;
    target.recyclerView = null;
    target.txNodatainfo = null;
    target.rlEmpty = null;
    target.rlChushi = null;
  }
}
