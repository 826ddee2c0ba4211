/*
 * Binds the views of TopicReleaseActivity's layout to the activity's fields and clears them again.
 * The constructor looks up each required view by id and casts it to the field's type, and unbind
 * sets the same fields back to null.
 */
package com.fendevik.ouyu.activity.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class TopicReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private TopicReleaseActivity target;

  public TopicReleaseActivity_ViewBinding(TopicReleaseActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TopicReleaseActivity_ViewBinding(TopicReleaseActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, so layout mismatches
    // show up at bind time.
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvRelease = Utils.findRequiredViewAsType(source, R.id.tv_release, "field 'tvRelease'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ll_city = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'll_city'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TopicReleaseActivity target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;
    target.tvRelease = null;
    target.tvCount = null;
    target.rvPhoto = null;
    target.etContent = null;
    target.ivBack = null;
    target.ll_city = null;
  }
}
