/*
 * Wires seven views of a ListOnTimeView into its fields by resource id: two RecyclerViews, a
 * SmartRefreshLayout, three RelativeLayouts and an ImageView. unbind nulls them again. Binding
 * happens once, in the constructor. unbind is allowed once, after which this object holds no
 * reference to the view.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ListOnTimeView_ViewBinding implements Unbinder {
  private ListOnTimeView target;

  /**
   * Source defaults to the target, so the ids are looked up among the view's own children.
   */
  public ListOnTimeView_ViewBinding(ListOnTimeView target) {
    this(target, target);
  }

  /**
   * Lookups run in field order. The first id that is missing from source, or that belongs to a
   * view of another class, throws and leaves the later fields unset.
   */
  public ListOnTimeView_ViewBinding(ListOnTimeView target, View source) {
    this.target = target;

    target.rlChoosemapshow = Utils.findRequiredViewAsType(source, R.id.rl_choosemapshow, "field 'rlChoosemapshow'", RelativeLayout.class);
    target.rlShowmap22 = Utils.findRequiredViewAsType(source, R.id.rl_showmap22, "field 'rlShowmap22'", RelativeLayout.class);
    target.rcvshowlist = Utils.findRequiredViewAsType(source, R.id.rcvshowlist, "field 'rcvshowlist'", RecyclerView.class);
    target.smartrefrsh = Utils.findRequiredViewAsType(source, R.id.smartrefrsh, "field 'smartrefrsh'", SmartRefreshLayout.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
    target.ivSx = Utils.findRequiredViewAsType(source, R.id.iv_sx, "field 'ivSx'", ImageView.class);
    target.rcvshowlistzdy = Utils.findRequiredViewAsType(source, R.id.rcvshowlistzdy, "field 'rcvshowlistzdy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ListOnTimeView target = this.target;
    // The state check uses the target field, so calling unbind a second time raises
    // IllegalStateException rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlChoosemapshow = null;
    target.rlShowmap22 = null;
    target.rcvshowlist = null;
    target.smartrefrsh = null;
    target.rlNodata = null;
    target.ivSx = null;
    target.rcvshowlistzdy = null;
  }
}
