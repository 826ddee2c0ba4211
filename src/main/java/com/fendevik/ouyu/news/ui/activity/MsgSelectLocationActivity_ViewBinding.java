/*
 * Binds the activity's annotated view fields from its layout and wires the close icon's click to
 * onViewClicked, and unbind undoes both.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class MsgSelectLocationActivity_ViewBinding implements Unbinder {
  private MsgSelectLocationActivity target;

  private View view7f0901f2;

  public MsgSelectLocationActivity_ViewBinding(MsgSelectLocationActivity target) {
    // Binds against the window's decor view, so it has to run after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MsgSelectLocationActivity_ViewBinding(final MsgSelectLocationActivity target, View source) {
    this.target = target;

    View view;
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.etC = Utils.findRequiredViewAsType(source, R.id.et_c, "field 'etC'", EditText.class);
    // The close icon is also kept in a field so that unbind can detach its click listener later.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view7f0901f2 = view;
    // Clicks pass through doClick, which calls the activity's onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlTt = Utils.findRequiredViewAsType(source, R.id.rl_tt, "field 'rlTt'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MsgSelectLocationActivity target = this.target;
    // A second unbind call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
    target.etC = null;
    target.ivClose = null;
    target.rlTt = null;

    // The listener is removed so the view no longer calls into the activity after unbind.
    view7f0901f2.setOnClickListener(null);
    view7f0901f2 = null;
  }
}
