/*
 * Looks up six views of JubaoActivity's layout by id into the activity's fields and sets them back
 * to null on unbind. The one-argument constructor searches the window's decor view. Unbind may run
 * only once; a second call throws.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

/**
 * Binds the picker icon, the picture grid, the count, the description and id fields and the submit
 * button of JubaoActivity; the clicks are set by the activity's setListener.
 */
public class JubaoActivity_ViewBinding implements Unbinder {
  private JubaoActivity target;

  public JubaoActivity_ViewBinding(JubaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JubaoActivity_ViewBinding(JubaoActivity target, View source) {
    this.target = target;

    // These lookups are required: if any of the six ids is missing or belongs to another view
    // class, binding throws with the field's name.
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.et_feed = Utils.findRequiredViewAsType(source, R.id.et_feed, "field 'et_feed'", EditText.class);
    target.et_id = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'et_id'", EditText.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  public void unbind() {
    JubaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind fail the check above.
    this.target = null;

    target.iv_select = null;
    target.rcv = null;
    target.tv_count = null;
    target.et_feed = null;
    target.et_id = null;
    target.tv_submit = null;
  }
}
