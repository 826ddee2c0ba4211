/*
 * Looks up four child views by id under a source view, casts them and stores them in the target's
 * fields. unbind later drops the target and nulls those fields, so a binding can be cleared only
 * once.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class GrounpChatMessageTypeImgOrVedioView_ViewBinding implements Unbinder {
  private GrounpChatMessageTypeImgOrVedioView target;

  public GrounpChatMessageTypeImgOrVedioView_ViewBinding(
      GrounpChatMessageTypeImgOrVedioView target) {
    // With no separate source, the lookups search the target's own view tree.
    this(target, target);
  }

  public GrounpChatMessageTypeImgOrVedioView_ViewBinding(GrounpChatMessageTypeImgOrVedioView target,
      View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view is not of the requested class, so a
    // layout lacking any of these ids stops construction.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.ivPlayvedio = Utils.findRequiredViewAsType(source, R.id.iv_playvedio, "field 'ivPlayvedio'", ImageView.class);
    target.rlImg = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    target.ivImg2 = Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'ivImg2'", ImageView.class);
  }

  @Override
  public void unbind() {
    GrounpChatMessageTypeImgOrVedioView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.ivPlayvedio = null;
    target.rlImg = null;
    target.ivImg2 = null;
  }
}
