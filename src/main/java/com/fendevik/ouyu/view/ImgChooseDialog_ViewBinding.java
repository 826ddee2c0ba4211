package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

/**
 * Fills and clears four row fields of an ImgChooseDialog by id under a source view. rlHaved is not
 * among them, since the dialog finds it itself. unbind nulls the fields and throws on a second
 * call.
 */
public class ImgChooseDialog_ViewBinding implements Unbinder {
  private ImgChooseDialog target;

  public ImgChooseDialog_ViewBinding(ImgChooseDialog target) {
    // The popup is its own search root, so its content must already exist.
    this(target, target);
  }

  public ImgChooseDialog_ViewBinding(ImgChooseDialog target, View source) {
    this.target = target;

    target.rlSethead = Utils.findRequiredViewAsType(source, R.id.rl_sethead, "field 'rlSethead'", RelativeLayout.class);
    target.rlDelete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
    target.rlRechoose = Utils.findRequiredViewAsType(source, R.id.rl_rechoose, "field 'rlRechoose'", RelativeLayout.class);
    target.rlCancle = Utils.findRequiredViewAsType(source, R.id.rl_cancle, "field 'rlCancle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ImgChooseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind fails at the check above.
    this.target = null;

    target.rlSethead = null;
    target.rlDelete = null;
    target.rlRechoose = null;
    target.rlCancle = null;
  }
}
