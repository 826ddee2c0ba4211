/*
 * Binds WebViewActivity's back container and WebView from a root view and sends debounced taps on
 * the back container to the activity's no-argument onViewClicked. unbind nulls both fields and
 * detaches the listener, and a second unbind call throws.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View llBackClickView;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    // Throws if ll_back is missing or is not a LinearLayout. The raw view is kept so that unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on, since the handler takes no arguments.
        target.onViewClicked();
      }
    });
    target.wb = Utils.findRequiredViewAsType(source, R.id.wb, "field 'wb'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.wb = null;

    // The listener captures target, so removing it stops the view from keeping the activity
    // reachable.
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
  }
}
