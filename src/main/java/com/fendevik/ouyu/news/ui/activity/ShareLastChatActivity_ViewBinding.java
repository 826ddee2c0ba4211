/*
 * Finds the ed_c text field, the rcv list and the rl_nodata layout in a ShareLastChatActivity view
 * tree and stores them in the activity's fields. unbind nulls them again and can run only once; no
 * listeners are attached.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class ShareLastChatActivity_ViewBinding implements Unbinder {
  private ShareLastChatActivity target;

  public ShareLastChatActivity_ViewBinding(ShareLastChatActivity target) {
    // Searches the whole window's decor view; each of the three ids must be present or the lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  public ShareLastChatActivity_ViewBinding(ShareLastChatActivity target, View source) {
    this.target = target;

    target.edC = Utils.findRequiredViewAsType(source, R.id.ed_c, "field 'edC'", EditText.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShareLastChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edC = null;
    target.rcv = null;
    target.rlNodata = null;
  }
}
