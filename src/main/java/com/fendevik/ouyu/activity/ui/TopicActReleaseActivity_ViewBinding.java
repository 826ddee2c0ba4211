/*
 * Binds the activity's ten annotated view fields to the views with matching ids, and clears them
 * again on unbind.
 */
package com.fendevik.ouyu.activity.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class TopicActReleaseActivity_ViewBinding implements Unbinder {
  private TopicActReleaseActivity target;

  public TopicActReleaseActivity_ViewBinding(TopicActReleaseActivity target) {
    // Without an explicit source, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TopicActReleaseActivity_ViewBinding(TopicActReleaseActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to be present and the view to be of the stated type; the quoted
    // field name identifies which binding failed.
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDesc'", EditText.class);
    target.tvTitleCount = Utils.findRequiredViewAsType(source, R.id.tv_title_count, "field 'tvTitleCount'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvRelease = Utils.findRequiredViewAsType(source, R.id.tv_release, "field 'tvRelease'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    TopicActReleaseActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPhoto = null;
    target.tvCount = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.etTitle = null;
    target.etDesc = null;
    target.tvTitleCount = null;
    target.tvAddress = null;
    target.tvRelease = null;
    target.ivBack = null;
  }
}
