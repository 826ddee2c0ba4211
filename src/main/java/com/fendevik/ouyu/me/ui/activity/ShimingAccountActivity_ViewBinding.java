/*
 * Connects ShimingAccountActivity's four @BindView fields to their views by id. The one-argument
 * constructor searches the activity's window decor view, and the two-argument one searches any
 * given root; each lookup fails if a view is missing or of the wrong type. unbind clears the
 * fields and the target once, and a second call throws IllegalStateException.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class ShimingAccountActivity_ViewBinding implements Unbinder {
  private ShimingAccountActivity target;
  
  public ShimingAccountActivity_ViewBinding(ShimingAccountActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }
  
  public ShimingAccountActivity_ViewBinding(ShimingAccountActivity target, View view) {
    super();
    this.target = target;
    target.txName = Utils.findRequiredViewAsType(view, R.id.txname, "field 'txName'", TextView.class);
    target.txNumbler = Utils.findRequiredViewAsType(view, R.id.txidcard, "field 'txNumbler'", TextView.class);
    target.tvAddZFB = Utils.findRequiredViewAsType(view, R.id.tv_add_zfb, "field 'tvAddZFB'", TextView.class);
    target.iv_zfb_status = Utils.findRequiredViewAsType(view, R.id.iv_zfb_status, "field 'iv_zfb_status'", ImageView.class);
  }
  
  public void unbind() {
    ShimingAccountActivity target = this.target;
    if (target != null) {
      // Clearing target first is what sends any repeat call to the throw below.
      this.target = null;
      target.txName = null;
      target.txNumbler = null;
      target.tvAddZFB = null;
      target.iv_zfb_status = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
