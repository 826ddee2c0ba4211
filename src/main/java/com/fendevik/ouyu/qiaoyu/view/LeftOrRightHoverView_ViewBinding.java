/*
 * Looks up ten child views of a LeftOrRightHoverView by resource id and stores each one in the
 * matching field of that view, then lets the caller clear those fields again. The constructor must
 * run before the fields are used. unbind may run only once, because it drops the target reference
 * first, so a second call finds null and throws.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class LeftOrRightHoverView_ViewBinding implements Unbinder {
  private LeftOrRightHoverView target;

  /**
   * Uses the target itself as the root to search, so its layout must already be inflated into it
   * when this runs.
   */
  public LeftOrRightHoverView_ViewBinding(LeftOrRightHoverView target) {
    this(target, target);
  }

  /**
   * Each lookup throws if the id is absent from source or the view is not of the requested class,
   * and the quoted field name goes into that message. Fields bound before the failing one stay
   * set.
   */
  public LeftOrRightHoverView_ViewBinding(LeftOrRightHoverView target, View source) {
    this.target = target;

    target.ivno = Utils.findRequiredViewAsType(source, R.id.ivno, "field 'ivno'", ImageView.class);
    target.txSeelist = Utils.findRequiredViewAsType(source, R.id.tx_seelist, "field 'txSeelist'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rlCc = Utils.findRequiredViewAsType(source, R.id.rl_cc, "field 'rlCc'", RelativeLayout.class);
    target.ivXx = Utils.findRequiredViewAsType(source, R.id.iv_xx, "field 'ivXx'", ImageView.class);
    target.ivDazhoahu = Utils.findRequiredViewAsType(source, R.id.iv_dazhoahu, "field 'ivDazhoahu'", ImageView.class);
    target.ivShuxin = Utils.findRequiredViewAsType(source, R.id.iv_shuxin, "field 'ivShuxin'", ImageView.class);
    target.rrrr = Utils.findRequiredViewAsType(source, R.id.rrrr, "field 'rrrr'", RelativeLayout.class);
    target.lltestzhisihqi = Utils.findRequiredViewAsType(source, R.id.lltestzhisihqi, "field 'lltestzhisihqi'", LinearLayout.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
  }

  @Override
  public void unbind() {
    LeftOrRightHoverView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the target no longer holds references to its children once the
    // caller is done with it.
    target.ivno = null;
    target.txSeelist = null;
    target.recyclerView = null;
    target.rlCc = null;
    target.ivXx = null;
    target.ivDazhoahu = null;
    target.ivShuxin = null;
    target.rrrr = null;
    target.lltestzhisihqi = null;
    target.iv1 = null;
  }
}
