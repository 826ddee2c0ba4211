/*
 * Connects NewsSelectLocationActivity's annotated fields and close-button click to the views in
 * its layout, in ButterKnife's binding form. The constructor looks up each view by id, failing if
 * a view is missing or of the wrong type, and attaches the click handler; unbind then clears the
 * fields and the handler.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class NewsSelectLocationActivity_ViewBinding implements Unbinder {
  private NewsSelectLocationActivity target;

  private View ivCloseClickView;

  public NewsSelectLocationActivity_ViewBinding(NewsSelectLocationActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public NewsSelectLocationActivity_ViewBinding(final NewsSelectLocationActivity target,
      View source) {
    this.target = target;

    View view;
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.etC = Utils.findRequiredViewAsType(source, R.id.et_c, "field 'etC'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseClickView = view;
    // Debounced so rapid repeat taps do not call onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewsSelectLocationActivity target = this.target;
    // A binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
    target.etC = null;
    target.ivClose = null;

    ivCloseClickView.setOnClickListener(null);
    ivCloseClickView = null;
  }
}
