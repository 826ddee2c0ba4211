/*
 * Looks up thirteen views of a SearchTopicOrPersonActivity layout by id, casts them to the
 * declared widget types and stores them in the activity's fields. It then attaches debounced click
 * listeners to four of them, and all four forward to the activity's single onViewClicked(View)
 * method. Those four views are also kept in this object so that unbind can later detach their
 * listeners. The constructor needs the activity's content already in place, and unbind may run
 * only once; it nulls every field it set and removes each listener.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class SearchTopicOrPersonActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind; a null here marks the bindings as
   * cleared.
   */
  private SearchTopicOrPersonActivity target;

  /**
   * Keeps the tx_cancle view so unbind can remove its listener; the three view fields below do the
   * same for rl_left, rl_right and img_clear.
   */
  private View view7f0906e0;

  private View view7f0904a5;

  private View view7f0904e6;

  private View view7f090194;

  public SearchTopicOrPersonActivity_ViewBinding(SearchTopicOrPersonActivity target) {
    // With no source given, the window's decor view is searched, so every id must be in the
    // activity's inflated hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public SearchTopicOrPersonActivity_ViewBinding(final SearchTopicOrPersonActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is absent, and the description string names the field and the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tx_cancle, "field 'txCancle' and method 'onViewClicked'");
    target.txCancle = Utils.castView(view, R.id.tx_cancle, "field 'txCancle'", TextView.class);
    view7f0906e0 = view;
    // Rapid repeat taps are debounced into a single call. Each of the four listeners passes the
    // clicked view p0, so the activity must tell the views apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTopic = Utils.findRequiredViewAsType(source, R.id.et_topic, "field 'etTopic'", EditText.class);
    target.rcvRemen = Utils.findRequiredViewAsType(source, R.id.rcv_remen, "field 'rcvRemen'", RecyclerView.class);
    target.llRemen = Utils.findRequiredViewAsType(source, R.id.ll_remen, "field 'llRemen'", LinearLayout.class);
    target.txLeft = Utils.findRequiredViewAsType(source, R.id.tx_left, "field 'txLeft'", TextView.class);
    // vLeft and vRight are kept as plain View, so no cast is done.
    target.vLeft = Utils.findRequiredView(source, R.id.v_left, "field 'vLeft'");
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'onViewClicked'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
    view7f0904a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txRight = Utils.findRequiredViewAsType(source, R.id.tx_right, "field 'txRight'", TextView.class);
    target.vRight = Utils.findRequiredView(source, R.id.v_right, "field 'vRight'");
    view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onViewClicked'");
    target.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    view7f0904e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpttt = Utils.findRequiredViewAsType(source, R.id.vpttt, "field 'vpttt'", ViewPager.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onViewClicked'");
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", ImageView.class);
    view7f090194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchTopicOrPersonActivity target = this.target;
    // A second unbind call fails here instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txCancle = null;
    target.etTopic = null;
    target.rcvRemen = null;
    target.llRemen = null;
    target.txLeft = null;
    target.vLeft = null;
    target.rlLeft = null;
    target.txRight = null;
    target.vRight = null;
    target.rlRight = null;
    target.vpttt = null;
    target.llSearch = null;
    target.imgClear = null;

    // Removing the listeners drops the anonymous classes that captured the activity, so these
    // views no longer reference it.
    view7f0906e0.setOnClickListener(null);
    view7f0906e0 = null;
    view7f0904a5.setOnClickListener(null);
    view7f0904a5 = null;
    view7f0904e6.setOnClickListener(null);
    view7f0904e6 = null;
    view7f090194.setOnClickListener(null);
    view7f090194 = null;
  }
}
