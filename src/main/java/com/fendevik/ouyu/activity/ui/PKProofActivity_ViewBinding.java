/*
 * Binds the four views of PKProofActivity by id and clears them again. The one-argument
 * constructor searches the window's decor view, the two-argument one any given root; each lookup
 * fails if the view is missing or has the wrong type. unbind works only once, because it clears
 * target first and throws on a second call.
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

public class PKProofActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are set; null after unbind, which is how a second unbind is detected.
   */
  private PKProofActivity target;

  public PKProofActivity_ViewBinding(PKProofActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PKProofActivity_ViewBinding(PKProofActivity target, View source) {
    this.target = target;

    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.etFeed = Utils.findRequiredViewAsType(source, R.id.et_feed, "field 'etFeed'", EditText.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    PKProofActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.rvPhoto = null;
    target.tvSubmit = null;
    target.etFeed = null;
    target.iv_back = null;
  }
}
