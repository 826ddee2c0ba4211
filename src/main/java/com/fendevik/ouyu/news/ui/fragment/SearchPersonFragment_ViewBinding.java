/*
 * The constructor binds eight views of SearchPersonFragment's inflated layout to its fields by id,
 * and unbind sets those same eight fields and the target back to null. The first six mirror
 * RecommendNewsFragment's binding; txNoinfo and rlNosarchdata are extra. A missing or wrongly
 * typed view makes findRequiredViewAsType fail during construction, with the quoted field name in
 * its message, and a second unbind call throws IllegalStateException.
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

public class SearchPersonFragment_ViewBinding
  implements Unbinder
{
  private SearchPersonFragment target;

  public SearchPersonFragment_ViewBinding(SearchPersonFragment paramSearchPersonFragment, View paramView)
  {
    this.target = paramSearchPersonFragment;
    paramSearchPersonFragment.refresh = Utils.findRequiredViewAsType(paramView, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    paramSearchPersonFragment.recyclerView = Utils.findRequiredViewAsType(paramView, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    paramSearchPersonFragment.netsv = Utils.findRequiredViewAsType(paramView, R.id.netsv, "field 'netsv'", NestedScrollView.class);
    paramSearchPersonFragment.rlSearch = Utils.findRequiredViewAsType(paramView, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    paramSearchPersonFragment.btnReload = Utils.findRequiredViewAsType(paramView, R.id.btn_reload, "field 'btnReload'", Button.class);
    paramSearchPersonFragment.rlNodata = Utils.findRequiredViewAsType(paramView, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
    // This expects tx_noinfo in the layout to be a TextView; the two views bound here and below
    // exist only in this binding.
    paramSearchPersonFragment.txNoinfo = Utils.findRequiredViewAsType(paramView, R.id.tx_noinfo, "field 'txNoinfo'", TextView.class);
    paramSearchPersonFragment.rlNosarchdata = Utils.findRequiredViewAsType(paramView, R.id.rl_nosarchdata, "field 'rlNosarchdata'", RelativeLayout.class);
  }

  @Override
  public void unbind()
  {
    // target doubles as the bound flag: it is non-null from construction until the first unbind.
    SearchPersonFragment localSearchPersonFragment = this.target;
    if (localSearchPersonFragment == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // The fields are cleared in the same order they were bound, and the list has to stay in step
    // with the constructor so that no view reference outlives unbind.
    localSearchPersonFragment.refresh = null;
    localSearchPersonFragment.recyclerView = null;
    localSearchPersonFragment.netsv = null;
    localSearchPersonFragment.rlSearch = null;
    localSearchPersonFragment.btnReload = null;
    localSearchPersonFragment.rlNodata = null;
    localSearchPersonFragment.txNoinfo = null;
    localSearchPersonFragment.rlNosarchdata = null;
  }
}
