/*
 * Binds the seven child views of a SearchBubbleResultView to its fields and later clears them. The
 * constructor looks up each view by id under the source view and casts it to the field's type.
 * unbind then nulls every field and drops the target, so each instance binds and releases exactly
 * once.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.fendevik.ouyu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SearchBubbleResultView_ViewBinding implements Unbinder {
  private SearchBubbleResultView target;

  public SearchBubbleResultView_ViewBinding(SearchBubbleResultView target) {
    // The target itself is the root searched for ids, which works because it is passed where a
    // View is expected.
    this(target, target);
  }

  public SearchBubbleResultView_ViewBinding(SearchBubbleResultView target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view has another type, and the quoted
    // field name appears in the error.
    target.cvhead = Utils.findRequiredViewAsType(source, R.id.cvhead, "field 'cvhead'", CircleImageView.class);
    target.txjuli = Utils.findRequiredViewAsType(source, R.id.txjuli, "field 'txjuli'", TextView.class);
    target.txContent = Utils.findRequiredViewAsType(source, R.id.tx_content, "field 'txContent'", TextView.class);
    target.txDjs = Utils.findRequiredViewAsType(source, R.id.tx_djs, "field 'txDjs'", TextView.class);
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CircularProgressView.class);
    target.rlQiangqipao = Utils.findRequiredViewAsType(source, R.id.rl_qiangqipao, "field 'rlQiangqipao'", RelativeLayout.class);
    target.ivGifticon = Utils.findRequiredViewAsType(source, R.id.iv_gifticon, "field 'ivGifticon'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    SearchBubbleResultView target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvhead = null;
    target.txjuli = null;
    target.txContent = null;
    target.txDjs = null;
    target.ccp = null;
    target.rlQiangqipao = null;
    target.ivGifticon = null;
  }
}
