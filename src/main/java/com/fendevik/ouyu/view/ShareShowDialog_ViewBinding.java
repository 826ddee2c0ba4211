/*
 * Fills the ShareShowDialog's view fields from a source view and clears them again. The
 * constructor looks up each of the ten ids and casts the view to the field's type; if a view is
 * absent, the lookup fails with an exception naming the field. unbind drops the target and nulls
 * the same ten fields, and works only once per instance.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class ShareShowDialog_ViewBinding implements Unbinder {
  private ShareShowDialog target;

  public ShareShowDialog_ViewBinding(ShareShowDialog target) {
    // With no separate source, the dialog itself is searched, since it is a view.
    this(target, target);
  }

  public ShareShowDialog_ViewBinding(ShareShowDialog target, View source) {
    this.target = target;

    target.rlShareApp = Utils.findRequiredViewAsType(source, R.id.rl_share_app, "field 'rlShareApp'", RelativeLayout.class);
    target.rlShareWx = Utils.findRequiredViewAsType(source, R.id.rl_share_wx, "field 'rlShareWx'", RelativeLayout.class);
    target.rlShareWxpyq = Utils.findRequiredViewAsType(source, R.id.rl_share_wxpyq, "field 'rlShareWxpyq'", RelativeLayout.class);
    target.rlShareQqzone = Utils.findRequiredViewAsType(source, R.id.rl_share_qqzone, "field 'rlShareQqzone'", RelativeLayout.class);
    target.rlShareQq = Utils.findRequiredViewAsType(source, R.id.rl_share_qq, "field 'rlShareQq'", RelativeLayout.class);
    target.rlShareWb = Utils.findRequiredViewAsType(source, R.id.rl_share_wb, "field 'rlShareWb'", RelativeLayout.class);
    target.rlShareImg = Utils.findRequiredViewAsType(source, R.id.rl_share_img, "field 'rlShareImg'", RelativeLayout.class);
    target.rlCancle = Utils.findRequiredViewAsType(source, R.id.rl_cancle, "field 'rlCancle'", RelativeLayout.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.txQx = Utils.findRequiredViewAsType(source, R.id.tx_qx, "field 'txQx'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareShowDialog target = this.target;
    // A second unbind finds target already null and throws rather than clearing nothing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Releasing the reference first is what marks this binding as used, so any later unbind hits
    // the check above.
    this.target = null;

    target.rlShareApp = null;
    target.rlShareWx = null;
    target.rlShareWxpyq = null;
    target.rlShareQqzone = null;
    target.rlShareQq = null;
    target.rlShareWb = null;
    target.rlShareImg = null;
    target.rlCancle = null;
    target.llTwo = null;
    target.txQx = null;
  }
}
