/*
 * Binds the phone-number text view and the change button of ChangePhoneNumActvity from a view
 * tree, sends button clicks to the activity's onViewClicked, and undoes both in unbind. The
 * one-argument constructor searches the window's decor view, and unbind may run only once.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class ChangePhoneNumActvity_ViewBinding implements Unbinder {
  private ChangePhoneNumActvity target;

  /**
   * Keeps the button so that unbind can still detach its listener after the activity's field has
   * been cleared.
   */
  private View view7f090080;

  public ChangePhoneNumActvity_ViewBinding(ChangePhoneNumActvity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneNumActvity_ViewBinding(final ChangePhoneNumActvity target, View source) {
    this.target = target;

    View view;
    target.txPhonenum = Utils.findRequiredViewAsType(source, R.id.tx_phonenum, "field 'txPhonenum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_change, "field 'btnChange' and method 'onViewClicked'");
    target.btnChange = Utils.castView(view, R.id.btn_change, "field 'btnChange'", Button.class);
    view7f090080 = view;
    // ButterKnife's DebouncingOnClickListener drops further taps until the first one has been
    // handled, so rapid taps do not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneNumActvity target = this.target;
    // Setting this.target to null below marks the bindings as released, so a second unbind call
    // throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txPhonenum = null;
    target.btnChange = null;

    // Detaching the listener drops the anonymous listener's reference to the activity that was
    // captured in the constructor.
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
  }
}
