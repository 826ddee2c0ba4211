package com.fendevik.ouyu.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

/**
 * Binds and clears the vp1 pager field of a HuiyuanTequanDialog. unbind throws if it is called
 * twice.
 */
public class HuiyuanTequanDialog_ViewBinding implements Unbinder {
  private HuiyuanTequanDialog target;

  public HuiyuanTequanDialog_ViewBinding(HuiyuanTequanDialog target) {
    // A Dialog is not a View, so the search root is its window's decor view. That view holds the
    // pager only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public HuiyuanTequanDialog_ViewBinding(HuiyuanTequanDialog target, View source) {
    this.target = target;

    target.vp1 = Utils.findRequiredViewAsType(source, R.id.vp1, "field 'vp1'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HuiyuanTequanDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp1 = null;
  }
}
