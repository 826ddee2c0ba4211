/*
 * Finds nine views of a MapBubblePersonView by resource id and stores them in the view's fields,
 * then nulls them on unbind. They include two LottieAnimationViews and a CircleImageView. The
 * constructor must finish before those fields are read, and unbind may be called once.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.fendevik.ouyu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MapBubblePersonView_ViewBinding implements Unbinder {
  private MapBubblePersonView target;

  public MapBubblePersonView_ViewBinding(MapBubblePersonView target) {
    // The one-argument form searches the target's own children, so the bubble layout has to be
    // inflated into it first.
    this(target, target);
  }

  public MapBubblePersonView_ViewBinding(MapBubblePersonView target, View source) {
    // Both laAw and ivTagGift are requested as LottieAnimationView. The lookup throws if a view of
    // any other class sits under those ids, and also if an id is missing.
    this.target = target;

    target.txContent = Utils.findRequiredViewAsType(source, R.id.tx_content, "field 'txContent'", TextView.class);
    target.txShichang = Utils.findRequiredViewAsType(source, R.id.tx_shichang, "field 'txShichang'", TextView.class);
    target.rlVoice = Utils.findRequiredViewAsType(source, R.id.rl_voice, "field 'rlVoice'", RelativeLayout.class);
    target.rlBubble = Utils.findRequiredViewAsType(source, R.id.rl_bubble, "field 'rlBubble'", RelativeLayout.class);
    target.cvhead = Utils.findRequiredViewAsType(source, R.id.cvhead, "field 'cvhead'", CircleImageView.class);
    target.txJuli = Utils.findRequiredViewAsType(source, R.id.tx_juli, "field 'txJuli'", TextView.class);
    target.laAw = Utils.findRequiredViewAsType(source, R.id.la_aw, "field 'laAw'", LottieAnimationView.class);
    target.rlTxk = Utils.findRequiredViewAsType(source, R.id.rl_txk, "field 'rlTxk'", RelativeLayout.class);
    target.ivTagGift = Utils.findRequiredViewAsType(source, R.id.iv_tag_gift, "field 'ivTagGift'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    // Taking a local copy and nulling this.target first means a second unbind sees null and throws
    // IllegalStateException.
    MapBubblePersonView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txContent = null;
    target.txShichang = null;
    target.rlVoice = null;
    target.rlBubble = null;
    target.cvhead = null;
    target.txJuli = null;
    target.laAw = null;
    target.rlTxk = null;
    target.ivTagGift = null;
  }
}
