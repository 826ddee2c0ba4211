/*
 * Binds the NewsFragment's views from an inflated layout and wires one click handler, then
 * releases them all on unbind. The constructor looks up each view by id, stores it in the
 * fragment's field and attaches a debounced listener to the go-back-to-top icon. Calling unbind
 * clears every field and listener, and it may be called only once.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class NewsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards, which marks the bindings as already cleared.
   */
  private NewsFragment target;

  /**
   * Kept separately so unbind can detach the click listener after the fragment's field is nulled.
   */
  private View ivGobacktopView;

  /**
   * Each lookup throws if the id is absent or the view has another type; the quoted text names the
   * field in that error.
   */
  public NewsFragment_ViewBinding(final NewsFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_nearby = Utils.findRequiredViewAsType(source, R.id.tv_nearby, "field 'tv_nearby'", TextView.class);
    target.tv_recommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tv_recommend'", TextView.class);
    target.iv_recommend_arrow = Utils.findRequiredViewAsType(source, R.id.iv_recommend_arrow, "field 'iv_recommend_arrow'", ImageView.class);
    target.tv_follow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tv_follow'", TextView.class);
    target.iv_post = Utils.findRequiredViewAsType(source, R.id.iv_post, "field 'iv_post'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // The view is fetched untyped first because it serves both as a field and as a click source.
    View view = Utils.findRequiredView(source, R.id.iv_gobacktop, "field 'ivGobacktop' and method 'onViewClicked'");
    target.ivGobacktop = Utils.castView(view, R.id.iv_gobacktop, "field 'ivGobacktop'", ImageView.class);
    ivGobacktopView = view;
    // ButterKnife's debouncing listener ignores repeat clicks arriving before the first is
    // processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_nearby = null;
    target.tv_recommend = null;
    target.iv_recommend_arrow = null;
    target.tv_follow = null;
    target.iv_post = null;
    target.viewPager = null;
    target.ivSearch = null;
    target.ivGobacktop = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    ivGobacktopView.setOnClickListener(null);
    ivGobacktopView = null;
  }
}
