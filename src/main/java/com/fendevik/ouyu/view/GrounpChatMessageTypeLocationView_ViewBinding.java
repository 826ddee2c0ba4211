/*
 * Finds the address text, location card and map image views by id under a source view and stores
 * them in a GrounpChatMessageTypeLocationView. unbind nulls those fields and the stored target, so
 * a second unbind throws.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class GrounpChatMessageTypeLocationView_ViewBinding implements Unbinder {
  private GrounpChatMessageTypeLocationView target;

  public GrounpChatMessageTypeLocationView_ViewBinding(GrounpChatMessageTypeLocationView target) {
    // Uses the target itself as the root to search.
    this(target, target);
  }

  public GrounpChatMessageTypeLocationView_ViewBinding(GrounpChatMessageTypeLocationView target,
      View source) {
    this.target = target;

    // Fails if an id is absent from the source tree or the view found has another class.
    target.txAddress = Utils.findRequiredViewAsType(source, R.id.tx_address, "field 'txAddress'", TextView.class);
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    target.tttvv = Utils.findRequiredViewAsType(source, R.id.tttvv, "field 'tttvv'", ImageView.class);
  }

  @Override
  public void unbind() {
    GrounpChatMessageTypeLocationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txAddress = null;
    target.llLocation = null;
    target.tttvv = null;
  }
}
