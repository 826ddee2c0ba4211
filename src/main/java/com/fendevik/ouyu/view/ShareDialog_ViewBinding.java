/*
 * Assigns ShareDialog's view fields by resource id and clears them again, following ButterKnife's
 * Unbinder contract. The one-argument constructor searches the dialog window's decor view, so the
 * dialog's content must already be set, as the ShareDialog constructor does. Each lookup throws
 * IllegalStateException naming the field if the view is absent or has another class.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  public ShareDialog_ViewBinding(ShareDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareDialog_ViewBinding(ShareDialog target, View source) {
    this.target = target;

    // Each assignment replaces the reference that ShareDialog.init already stored; when both
    // searches cover the same view tree, the result is the same view.
    target.cchead = Utils.findRequiredViewAsType(source, R.id.cchead, "field 'cchead'", CircleImageView.class);
    target.txName = Utils.findRequiredViewAsType(source, R.id.tx_name, "field 'txName'", TextView.class);
    target.ivCc = Utils.findRequiredViewAsType(source, R.id.iv_cc, "field 'ivCc'", ImageView.class);
    target.txSendername = Utils.findRequiredViewAsType(source, R.id.tx_sendername, "field 'txSendername'", TextView.class);
    target.txContent = Utils.findRequiredViewAsType(source, R.id.tx_content, "field 'txContent'", TextView.class);
    target.txCancle = Utils.findRequiredViewAsType(source, R.id.tx_cancle, "field 'txCancle'", TextView.class);
    target.txOk = Utils.findRequiredViewAsType(source, R.id.tx_ok, "field 'txOk'", TextView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.rlImg = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets target be nulled before the fields are cleared, so a second unbind call
    // throws instead of clearing twice.
    ShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the dialog drop its references to the view tree. After this, any
    // dialog code that reads these fields gets null.
    target.cchead = null;
    target.txName = null;
    target.ivCc = null;
    target.txSendername = null;
    target.txContent = null;
    target.txCancle = null;
    target.txOk = null;
    target.ivPlay = null;
    target.ivVoice = null;
    target.rlImg = null;
  }
}
