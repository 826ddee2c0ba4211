/*
 * The constructor looks up six views in the inflated root by id and assigns them to fields of
 * RecommendNewsFragment, and unbind clears those fields and drops the target.
 * Utils.findRequiredViewAsType fails at binding time if a view is missing or has the wrong type,
 * and the quoted field name is used in its message. Each binding can be unbound once; a second
 * call throws IllegalStateException.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecommendNewsFragment_ViewBinding
  implements Unbinder
{
  private RecommendNewsFragment target;

  public RecommendNewsFragment_ViewBinding(RecommendNewsFragment paramRecommendNewsFragment, View paramView)
  {
    this.target = paramRecommendNewsFragment;
    // Each lookup has to match the layout's id and the field's declared type, for example
    // R.id.refresh and SmartRefreshLayout.
    paramRecommendNewsFragment.refresh = Utils.findRequiredViewAsType(paramView, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    paramRecommendNewsFragment.recyclerView = Utils.findRequiredViewAsType(paramView, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    paramRecommendNewsFragment.netsv = Utils.findRequiredViewAsType(paramView, R.id.netsv, "field 'netsv'", NestedScrollView.class);
    paramRecommendNewsFragment.rlSearch = Utils.findRequiredViewAsType(paramView, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    paramRecommendNewsFragment.btnReload = Utils.findRequiredViewAsType(paramView, R.id.btn_reload, "field 'btnReload'", Button.class);
    paramRecommendNewsFragment.rlNodata = Utils.findRequiredViewAsType(paramView, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
  }

  @Override
  public void unbind()
  {
    // target is copied to a local, so the check and the clearing both work on the same reference.
    RecommendNewsFragment localRecommendNewsFragment = this.target;
    if (localRecommendNewsFragment == null)
      throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, which is what makes any later unbind call
    // fail the check above.
    this.target = null;
    localRecommendNewsFragment.refresh = null;
    localRecommendNewsFragment.recyclerView = null;
    localRecommendNewsFragment.netsv = null;
    localRecommendNewsFragment.rlSearch = null;
    localRecommendNewsFragment.btnReload = null;
    localRecommendNewsFragment.rlNodata = null;
  }
}
