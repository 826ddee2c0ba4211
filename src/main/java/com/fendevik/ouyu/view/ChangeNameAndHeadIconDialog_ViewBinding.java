/*
 * Fills ChangeNameAndHeadIconDialog's @BindView fields by looking up each id in a source view and
 * checking its type, and clears them again on unbind. The one-argument form searches the dialog
 * window's decor view, so it only works after setContentView. ButterKnife.bind(this) in the
 * dialog's onCreate is where that happens.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChangeNameAndHeadIconDialog_ViewBinding implements Unbinder {
  private ChangeNameAndHeadIconDialog target;

  public ChangeNameAndHeadIconDialog_ViewBinding(ChangeNameAndHeadIconDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeNameAndHeadIconDialog_ViewBinding(ChangeNameAndHeadIconDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or has another type; the quoted name
    // appears in that error.
    target.cvHead = Utils.findRequiredViewAsType(source, R.id.cv_head, "field 'cvHead'", CircleImageView.class);
    target.txName = Utils.findRequiredViewAsType(source, R.id.tx_name, "field 'txName'", TextView.class);
    target.txZsprice = Utils.findRequiredViewAsType(source, R.id.tx_zsprice, "field 'txZsprice'", TextView.class);
    target.rlDochange = Utils.findRequiredViewAsType(source, R.id.rl_dochange, "field 'rlDochange'", RelativeLayout.class);
    target.txShare = Utils.findRequiredViewAsType(source, R.id.tx_share, "field 'txShare'", TextView.class);
    target.rlColose = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rlColose'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChangeNameAndHeadIconDialog target = this.target;
    // unbind may be called once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvHead = null;
    target.txName = null;
    target.txZsprice = null;
    target.rlDochange = null;
    target.txShare = null;
    target.rlColose = null;
  }
}
