/*
 * Looks up seven views of a SearchFriendsToGronpActivity by resource ID inside a source view and
 * stores each in the matching activity field through ButterKnife's Utils.findRequiredViewAsType;
 * unbind later nulls those same fields. The one-argument constructor uses the window's decor view
 * as the source, so the activity's layout must already be set when it runs.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class SearchFriendsToGronpActivity_ViewBinding implements Unbinder {
  private SearchFriendsToGronpActivity target;

  public SearchFriendsToGronpActivity_ViewBinding(SearchFriendsToGronpActivity target) {
    // The decor view is the root of the window's view tree, so every ID in the activity's layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public SearchFriendsToGronpActivity_ViewBinding(SearchFriendsToGronpActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing ID or a view of a different class makes
    // findRequiredViewAsType throw, and the quoted description names the field in that error.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", LinearLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.ll_close = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'll_close'", LinearLayout.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    target.txNodatainfo = Utils.findRequiredViewAsType(source, R.id.tx_nodatainfo, "field 'txNodatainfo'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchFriendsToGronpActivity target = this.target;
    // A second unbind finds target already null and throws, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.et_search = null;
    target.ll_close = null;
    target.tv_cancel = null;
    target.recyclerView = null;
    target.rl_empty = null;
    target.txNodatainfo = null;
  }
}
