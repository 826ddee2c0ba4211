/*
 * Connects the activity's seven switch ImageViews and their click handling. The constructor finds
 * each view by id under a root view, casts it into the matching activity field, and installs a
 * debouncing listener that forwards to onViewClicked. It also keeps its own reference to each
 * view. unbind uses those references to remove the listeners and clear every field, and a second
 * unbind call throws.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class NoticeAndPrivacyActivity_ViewBinding implements Unbinder {
  private NoticeAndPrivacyActivity target;

  /**
   * The view references are kept apart from the activity fields so that unbind can still reach the
   * views after it has cleared those fields.
   */
  private View viewKgJsxx;

  private View viewKgSx;

  private View viewKgFshd;

  private View viewKgXtxx;

  private View viewKgDtzs;

  private View viewKgQyzs;

  private View viewKgMap;

  /**
   * Uses the window's decor view as the root, so the ids are searched across the whole activity
   * window.
   */
  public NoticeAndPrivacyActivity_ViewBinding(NoticeAndPrivacyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeAndPrivacyActivity_ViewBinding(final NoticeAndPrivacyActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView fails, and the message names both the field and the
    // click method that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_kg_jsxx, "field 'ivKgJsxx' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView before it is assigned to the
    // activity field.
    target.ivKgJsxx = Utils.castView(view, R.id.iv_kg_jsxx, "field 'ivKgJsxx'", ImageView.class);
    viewKgJsxx = view;
    // All seven listeners forward to the same onViewClicked, which tells the switches apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kg_sx, "field 'ivKgSx' and method 'onViewClicked'");
    target.ivKgSx = Utils.castView(view, R.id.iv_kg_sx, "field 'ivKgSx'", ImageView.class);
    viewKgSx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kg_fshd, "field 'ivKgFshd' and method 'onViewClicked'");
    target.ivKgFshd = Utils.castView(view, R.id.iv_kg_fshd, "field 'ivKgFshd'", ImageView.class);
    viewKgFshd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kg_xtxx, "field 'ivKgXtxx' and method 'onViewClicked'");
    target.ivKgXtxx = Utils.castView(view, R.id.iv_kg_xtxx, "field 'ivKgXtxx'", ImageView.class);
    viewKgXtxx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kg_dtzs, "field 'ivKgDtzs' and method 'onViewClicked'");
    target.ivKgDtzs = Utils.castView(view, R.id.iv_kg_dtzs, "field 'ivKgDtzs'", ImageView.class);
    viewKgDtzs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kg_qyzs, "field 'ivKgQyzs' and method 'onViewClicked'");
    target.ivKgQyzs = Utils.castView(view, R.id.iv_kg_qyzs, "field 'ivKgQyzs'", ImageView.class);
    viewKgQyzs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kg_map, "field 'ivKgMap' and method 'onViewClicked'");
    target.ivKgMap = Utils.castView(view, R.id.iv_kg_map, "field 'ivKgMap'", ImageView.class);
    viewKgMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NoticeAndPrivacyActivity target = this.target;
    // The target is cleared on the first call, so a second unbind reaches this guard and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivKgJsxx = null;
    target.ivKgSx = null;
    target.ivKgFshd = null;
    target.ivKgXtxx = null;
    target.ivKgDtzs = null;
    target.ivKgQyzs = null;
    target.ivKgMap = null;

    // Each anonymous listener captures target, so its listener is removed before the view
    // reference is dropped.
    viewKgJsxx.setOnClickListener(null);
    viewKgJsxx = null;
    viewKgSx.setOnClickListener(null);
    viewKgSx = null;
    viewKgFshd.setOnClickListener(null);
    viewKgFshd = null;
    viewKgXtxx.setOnClickListener(null);
    viewKgXtxx = null;
    viewKgDtzs.setOnClickListener(null);
    viewKgDtzs = null;
    viewKgQyzs.setOnClickListener(null);
    viewKgQyzs = null;
    viewKgMap.setOnClickListener(null);
    viewKgMap = null;
  }
}
