/*
 * A binder that fills TagSelectDialog's view fields. Its constructor looks up each view in the
 * source by id and expected type and writes it into the dialog's package-visible fields; unbind
 * sets the same fields back to null. The one-argument constructor uses the dialog itself as the
 * source. A binder can be unbound once, since a second call finds target already null and throws.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class TagSelectDialog_ViewBinding implements Unbinder {
  private TagSelectDialog target;

  /**
   * Binds against the dialog's own view tree, which holds these views only once its layout has
   * been inflated.
   */
  public TagSelectDialog_ViewBinding(TagSelectDialog target) {
    this(target, target);
  }

  public TagSelectDialog_ViewBinding(TagSelectDialog target, View source) {
    this.target = target;

    // All sixteen ids must be present in the source with the expected types. The quoted text names
    // the field in ButterKnife's error when one is missing, and the fields assigned before the
    // failure stay set.
    target.imClose = Utils.findRequiredViewAsType(source, R.id.im_close, "field 'imClose'", ImageView.class);
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.rcvTag = Utils.findRequiredViewAsType(source, R.id.rcv_tag, "field 'rcvTag'", RecyclerView.class);
    target.rlRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rlRefresh'", RelativeLayout.class);
    target.wlChoose = Utils.findRequiredViewAsType(source, R.id.wl_Choose, "field 'wlChoose'", WarpLinearLayout.class);
    target.txTag1 = Utils.findRequiredViewAsType(source, R.id.tx_tag1, "field 'txTag1'", TextView.class);
    target.rlTag1 = Utils.findRequiredViewAsType(source, R.id.rl_tag1, "field 'rlTag1'", RelativeLayout.class);
    target.txTag2 = Utils.findRequiredViewAsType(source, R.id.tx_tag2, "field 'txTag2'", TextView.class);
    target.rlTag2 = Utils.findRequiredViewAsType(source, R.id.rl_tag2, "field 'rlTag2'", RelativeLayout.class);
    target.txTag3 = Utils.findRequiredViewAsType(source, R.id.tx_tag3, "field 'txTag3'", TextView.class);
    target.rlTag3 = Utils.findRequiredViewAsType(source, R.id.rl_tag3, "field 'rlTag3'", RelativeLayout.class);
    target.txTag4 = Utils.findRequiredViewAsType(source, R.id.tx_tag4, "field 'txTag4'", TextView.class);
    target.rlTag4 = Utils.findRequiredViewAsType(source, R.id.rl_tag4, "field 'rlTag4'", RelativeLayout.class);
    target.txTag5 = Utils.findRequiredViewAsType(source, R.id.tx_tag5, "field 'txTag5'", TextView.class);
    target.rlTag5 = Utils.findRequiredViewAsType(source, R.id.rl_tag5, "field 'rlTag5'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TagSelectDialog target = this.target;
    // Clearing target before the fields is what makes a second unbind throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fields stay null until something assigns them again, such as initView.
    target.imClose = null;
    target.txTitle = null;
    target.tvSave = null;
    target.rcvTag = null;
    target.rlRefresh = null;
    target.wlChoose = null;
    target.txTag1 = null;
    target.rlTag1 = null;
    target.txTag2 = null;
    target.rlTag2 = null;
    target.txTag3 = null;
    target.rlTag3 = null;
    target.txTag4 = null;
    target.rlTag4 = null;
    target.txTag5 = null;
    target.rlTag5 = null;
  }
}
