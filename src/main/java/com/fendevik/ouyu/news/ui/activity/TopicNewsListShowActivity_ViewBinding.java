/*
 * Fills the seven @BindView fields of TopicNewsListShowActivity from a view tree when
 * ButterKnife.bind runs, and nulls them again in unbind, which may be called only once. Unlike the
 * search screen's binding, it attaches no click listeners; the activity's setListener does that
 * for rlLeft and rlRight.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class TopicNewsListShowActivity_ViewBinding implements Unbinder {
  private TopicNewsListShowActivity target;

  public TopicNewsListShowActivity_ViewBinding(TopicNewsListShowActivity target) {
    // Searches the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TopicNewsListShowActivity_ViewBinding(TopicNewsListShowActivity target, View source) {
    this.target = target;

    target.txLeft = Utils.findRequiredViewAsType(source, R.id.tx_left, "field 'txLeft'", TextView.class);
    // The underline views stay plain View with no cast, since the activity only toggles their
    // visibility.
    target.vLeft = Utils.findRequiredView(source, R.id.v_left, "field 'vLeft'");
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
    target.txRight = Utils.findRequiredViewAsType(source, R.id.tx_right, "field 'txRight'", TextView.class);
    target.vRight = Utils.findRequiredView(source, R.id.v_right, "field 'vRight'");
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.vpttt = Utils.findRequiredViewAsType(source, R.id.vpttt, "field 'vpttt'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TopicNewsListShowActivity target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txLeft = null;
    target.vLeft = null;
    target.rlLeft = null;
    target.txRight = null;
    target.vRight = null;
    target.rlRight = null;
    target.vpttt = null;
  }
}
