/*
 * Connects BindThirdActivity's annotated fields and click method to views found under a root view,
 * and undoes that in unbind. The one-argument constructor uses the window's decor view as that
 * root. Each of the three social buttons is assigned to its field and given a debouncing listener
 * that forwards to onViewClicked. The phone button and text view are only assigned. The clicked
 * views are kept so unbind can detach their listeners.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class BindThirdActivity_ViewBinding implements Unbinder {
  private BindThirdActivity target;

  private View bindWxView;

  private View bindWbView;

  private View bindQqView;

  public BindThirdActivity_ViewBinding(BindThirdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindThirdActivity_ViewBinding(final BindThirdActivity target, View source) {
    this.target = target;

    View view;
    // The view must exist under that id; the description string names the field and method in the
    // error raised when it is missing.
    view = Utils.findRequiredView(source, R.id.btn_bindwx, "field 'btnBindwx' and method 'onViewClicked'");
    target.btnBindwx = Utils.castView(view, R.id.btn_bindwx, "field 'btnBindwx'", Button.class);
    bindWxView = view;
    // The debouncing listener drops rapid repeat taps, so one tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bindwb, "field 'btnBindwb' and method 'onViewClicked'");
    target.btnBindwb = Utils.castView(view, R.id.btn_bindwb, "field 'btnBindwb'", Button.class);
    bindWbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bindqq, "field 'btnBindqq' and method 'onViewClicked'");
    target.btnBindqq = Utils.castView(view, R.id.btn_bindqq, "field 'btnBindqq'", Button.class);
    bindQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.btnBindPhone = Utils.findRequiredViewAsType(source, R.id.btn_bind_phone, "field 'btnBindPhone'", Button.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    BindThirdActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBindwx = null;
    target.btnBindwb = null;
    target.btnBindqq = null;
    target.btnBindPhone = null;
    target.tvPhone = null;

    // Removing the listeners releases the anonymous classes that hold the activity.
    bindWxView.setOnClickListener(null);
    bindWxView = null;
    bindWbView.setOnClickListener(null);
    bindWbView = null;
    bindQqView.setOnClickListener(null);
    bindQqView = null;
  }
}
