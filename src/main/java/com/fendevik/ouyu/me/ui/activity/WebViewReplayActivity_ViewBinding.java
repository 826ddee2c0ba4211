/*
 * Binds WebViewReplayActivity's web view, back row and submit text by id and sends taps on the
 * back row to onViewClicked. unbind undoes both steps, so the activity's fields and the listener
 * last only between bind and unbind.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class WebViewReplayActivity_ViewBinding implements Unbinder {
  private WebViewReplayActivity target;

  private View viewLlBack;

  public WebViewReplayActivity_ViewBinding(WebViewReplayActivity target) {
    // With no root given, the window's decor view is the root, so every id below must be somewhere
    // in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewReplayActivity_ViewBinding(final WebViewReplayActivity target, View source) {
    this.target = target;

    View view;
    target.wb = Utils.findRequiredViewAsType(source, R.id.wb, "field 'wb'", WebView.class);
    // The same view fills the field and takes the listener, and it is kept in viewLlBack so unbind
    // can detach that listener later.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // ButterKnife's debouncing listener drops a repeat click that comes before the next
    // main-thread pass, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  public void unbind() {
    WebViewReplayActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wb = null;
    target.llBack = null;
    target.tv_submit = null;

    // The listener is cleared so the back view no longer holds this binding or its target.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
