/*
 * Binds an AboutWeActivity's views to its fields by resource id and sends clicks on two rows to
 * the activity's onClick through debouncing listeners. The constructor looks up each required view
 * under a source root. It keeps the two clickable views in its own fields so that unbind can later
 * clear the activity's references and detach those listeners. unbind may succeed only once per
 * binding.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.fendevik.ouyu.R;
import com.opensource.svgaplayer.SVGAImageView;

public class AboutWeActivity_ViewBinding implements Unbinder {
  private AboutWeActivity target;

  private View viewRlPrivate;

  private View viewRlAgreement;

  /**
   * With no explicit root, the activity window's decor view is searched, so the layout must
   * already be in place or the required lookups fail.
   */
  public AboutWeActivity_ViewBinding(AboutWeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutWeActivity_ViewBinding(final AboutWeActivity target, View source) {
    this.target = target;

    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    View view;
    // The view is fetched untyped and cast afterwards because the same instance is both stored in
    // the field and given a click listener; the message names both uses for the failure report.
    view = Utils.findRequiredView(source, R.id.rl_private, "field 'rl_private' and method 'onClick'");
    target.rl_private = Utils.castView(view, R.id.rl_private, "field 'rl_private'", RelativeLayout.class);
    viewRlPrivate = view;
    // Both rows route to the single onClick handler, which must tell them apart by the view passed
    // in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_agreement, "field 'rl_agreement' and method 'onClick'");
    target.rl_agreement = Utils.castView(view, R.id.rl_agreement, "field 'rl_agreement'", RelativeLayout.class);
    viewRlAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.laAw = Utils.findRequiredViewAsType(source, R.id.la_aw, "field 'laAw'", LottieAnimationView.class);
    target.mSVGAKninghtood = Utils.findRequiredViewAsType(source, R.id.mSVGAKninghtood, "field 'mSVGAKninghtood'", SVGAImageView.class);
  }

  @Override
  public void unbind() {
    AboutWeActivity target = this.target;
    // A null target marks a binding already cleared, so a second unbind throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_version = null;
    target.rl_private = null;
    target.rl_agreement = null;
    target.laAw = null;
    target.mSVGAKninghtood = null;

    // Listeners are removed so the views no longer hold the anonymous classes, which keep a
    // reference to the activity.
    viewRlPrivate.setOnClickListener(null);
    viewRlPrivate = null;
    viewRlAgreement.setOnClickListener(null);
    viewRlAgreement = null;
  }
}
