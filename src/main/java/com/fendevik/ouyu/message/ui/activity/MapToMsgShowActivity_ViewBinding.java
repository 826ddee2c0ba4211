/*
 * Binds MapToMsgShowActivity's six views into its fields, looking them up in the window's decor
 * view or in a given root, and clears all of them on unbind. Each lookup fails if its id is
 * missing or the view has another type.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.fendevik.ouyu.R;

public class MapToMsgShowActivity_ViewBinding implements Unbinder {
  private MapToMsgShowActivity target;

  public MapToMsgShowActivity_ViewBinding(MapToMsgShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapToMsgShowActivity_ViewBinding(MapToMsgShowActivity target, View source) {
    this.target = target;

    // The map view is looked up like the others; the activity itself forwards its lifecycle calls.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.llBack2 = Utils.findRequiredViewAsType(source, R.id.ll_back2, "field 'llBack2'", LinearLayout.class);
    target.tvMore2 = Utils.findRequiredViewAsType(source, R.id.tv_more2, "field 'tvMore2'", TextView.class);
    target.ivGomylocaion = Utils.findRequiredViewAsType(source, R.id.iv_gomylocaion, "field 'ivGomylocaion'", ImageView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.rlTosearch = Utils.findRequiredViewAsType(source, R.id.rl_tosearch, "field 'rlTosearch'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MapToMsgShowActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to all six views, so its fields no longer hold them.
    target.map = null;
    target.llBack2 = null;
    target.tvMore2 = null;
    target.ivGomylocaion = null;
    target.rcv = null;
    target.rlTosearch = null;
  }
}
