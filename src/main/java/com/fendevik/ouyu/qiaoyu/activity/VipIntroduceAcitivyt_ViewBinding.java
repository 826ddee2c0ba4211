/*
 * Binds the three text views of VipIntroduceAcitivyt and sends clicks on the buy text to its
 * no-argument onViewClicked through a debouncing listener. The clickable view is kept in its own
 * field, so unbind can remove the listener after nulling the activity's fields. unbind works once
 * and throws on a second call.
 */
package com.fendevik.ouyu.qiaoyu.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class VipIntroduceAcitivyt_ViewBinding implements Unbinder {
  private VipIntroduceAcitivyt target;

  private View txGobuyClickable;

  public VipIntroduceAcitivyt_ViewBinding(VipIntroduceAcitivyt target) {
    // Searches the activity's decor view, so its content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public VipIntroduceAcitivyt_ViewBinding(final VipIntroduceAcitivyt target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tx_gobuy, "field 'txGobuy' and method 'onViewClicked'");
    target.txGobuy = Utils.castView(view, R.id.tx_gobuy, "field 'txGobuy'", TextView.class);
    txGobuyClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.txZekou = Utils.findRequiredViewAsType(source, R.id.tx_zekou, "field 'txZekou'", TextView.class);
    target.txYuanjia = Utils.findRequiredViewAsType(source, R.id.tx_yuanjia, "field 'txYuanjia'", TextView.class);
  }

  @Override
  public void unbind() {
    VipIntroduceAcitivyt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txGobuy = null;
    target.txZekou = null;
    target.txYuanjia = null;

    txGobuyClickable.setOnClickListener(null);
    txGobuyClickable = null;
  }
}
