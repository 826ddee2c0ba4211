/*
 * Looks up each view by id in the inflated layout and stores it in the matching
 * SearchTopicFragment field. unbind sets those fields back to null, which the fragment's network
 * callbacks test to tell whether the view still exists.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchTopicFragment_ViewBinding implements Unbinder {
  private SearchTopicFragment target;

  public SearchTopicFragment_ViewBinding(SearchTopicFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, naming the
    // field in the message.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.netsv = Utils.findRequiredViewAsType(source, R.id.netsv, "field 'netsv'", NestedScrollView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.btnReload = Utils.findRequiredViewAsType(source, R.id.btn_reload, "field 'btnReload'", Button.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
    target.txNoinfo = Utils.findRequiredViewAsType(source, R.id.tx_noinfo, "field 'txNoinfo'", TextView.class);
    target.rlNosarchdata = Utils.findRequiredViewAsType(source, R.id.rl_nosarchdata, "field 'rlNosarchdata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchTopicFragment target = this.target;
    // A second unbind fails here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's hold on destroyed views; SearchTopicFragment checks
    // refresh for null before using them.
    target.refresh = null;
    target.recyclerView = null;
    target.netsv = null;
    target.rlSearch = null;
    target.btnReload = null;
    target.rlNodata = null;
    target.txNoinfo = null;
    target.rlNosarchdata = null;
  }
}
