/*
 * ButterKnife binding: the constructor finds each required view, assigns it to the activity's
 * field and wires the close and buy views to onViewClicked; unbind reverses all of it.
 */
package com.fendevik.ouyu.qiaoyu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class VipShowDialogActivity_ViewBinding implements Unbinder {
  private VipShowDialogActivity target;

  private View ivXxView;

  private View txBuyView;

  /**
   * Searches from the window's decor view, so the views must already be in the window or
   * findRequiredView throws.
   */
  public VipShowDialogActivity_ViewBinding(VipShowDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipShowDialogActivity_ViewBinding(final VipShowDialogActivity target, View source) {
    this.target = target;

    View view;
    target.vp1 = Utils.findRequiredViewAsType(source, R.id.vp1, "field 'vp1'", ViewPager.class);
    // The click views are kept in fields so unbind can remove their listeners.
    // DebouncingOnClickListener filters rapid repeat clicks before calling onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_xx, "field 'ivXx' and method 'onViewClicked'");
    target.ivXx = Utils.castView(view, R.id.iv_xx, "field 'ivXx'", ImageView.class);
    ivXxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txTypetitle = Utils.findRequiredViewAsType(source, R.id.tx_typetitle, "field 'txTypetitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_buy, "field 'txBuy' and method 'onViewClicked'");
    target.txBuy = Utils.castView(view, R.id.tx_buy, "field 'txBuy'", TextView.class);
    txBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txZekou = Utils.findRequiredViewAsType(source, R.id.tx_zekou, "field 'txZekou'", TextView.class);
    target.txXianjia = Utils.findRequiredViewAsType(source, R.id.tx_xianjia, "field 'txXianjia'", TextView.class);
    target.txYuanjia = Utils.findRequiredViewAsType(source, R.id.tx_yuanjia, "field 'txYuanjia'", TextView.class);
  }

  @Override
  public void unbind() {
    VipShowDialogActivity target = this.target;
    // A second unbind throws because target is cleared on the first. Clearing the fields and
    // listeners drops the views' references back to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp1 = null;
    target.ivXx = null;
    target.txTypetitle = null;
    target.txBuy = null;
    target.txZekou = null;
    target.txXianjia = null;
    target.txYuanjia = null;

    ivXxView.setOnClickListener(null);
    ivXxView = null;
    txBuyView.setOnClickListener(null);
    txBuyView = null;
  }
}
