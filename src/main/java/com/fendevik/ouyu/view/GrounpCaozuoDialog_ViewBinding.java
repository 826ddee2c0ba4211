/*
 * Binds the four text views of a GrounpCaozuoDialog by id from a source view, and nulls them again
 * in unbind. The one-argument constructor uses the dialog as its own source.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class GrounpCaozuoDialog_ViewBinding implements Unbinder {
  private GrounpCaozuoDialog target;

  public GrounpCaozuoDialog_ViewBinding(GrounpCaozuoDialog target) {
    this(target, target);
  }

  public GrounpCaozuoDialog_ViewBinding(GrounpCaozuoDialog target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the view type differs.
    target.txAt = Utils.findRequiredViewAsType(source, R.id.tx_at, "field 'txAt'", TextView.class);
    target.txCkzl = Utils.findRequiredViewAsType(source, R.id.tx_ckzl, "field 'txCkzl'", TextView.class);
    target.txJb = Utils.findRequiredViewAsType(source, R.id.tx_jb, "field 'txJb'", TextView.class);
    target.txTick = Utils.findRequiredViewAsType(source, R.id.tx_tick, "field 'txTick'", TextView.class);
  }

  @Override
  public void unbind() {
    GrounpCaozuoDialog target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txAt = null;
    target.txCkzl = null;
    target.txJb = null;
    target.txTick = null;
  }
}
