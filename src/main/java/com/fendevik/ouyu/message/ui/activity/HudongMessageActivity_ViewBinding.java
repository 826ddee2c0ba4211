/*
 * Looks up eleven views of HudongMessageActivity's layout by id and stores each in the activity's
 * matching field, then sets those fields back to null on unbind. The one-argument constructor
 * searches the window's decor view, and the two-argument one searches any given root. A binding
 * holds its activity until unbind runs, and unbind works only once: a second call throws.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.view.BadgeView;
import com.flyco.tablayout.CommonTabLayout;

/**
 * Binds the tab bar, the pager, the three tab labels, rows and badges of HudongMessageActivity;
 * the clicks are set by the activity's setListener.
 */
public class HudongMessageActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is null once unbind has run, which is how a repeated
   * unbind is caught.
   */
  private HudongMessageActivity target;

  public HudongMessageActivity_ViewBinding(HudongMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HudongMessageActivity_ViewBinding(HudongMessageActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of another class, throws with the field's
    // name in the message. The layout must therefore hold all eleven ids with these types.
    target.mTabLayout_2 = Utils.findRequiredViewAsType(source, R.id.tl_2, "field 'mTabLayout_2'", CommonTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.txPl = Utils.findRequiredViewAsType(source, R.id.tx_pl, "field 'txPl'", TextView.class);
    target.txDz = Utils.findRequiredViewAsType(source, R.id.tx_dz, "field 'txDz'", TextView.class);
    target.txShare = Utils.findRequiredViewAsType(source, R.id.tx_share, "field 'txShare'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", RelativeLayout.class);
    target.llDianzan = Utils.findRequiredViewAsType(source, R.id.ll_dianzan, "field 'llDianzan'", RelativeLayout.class);
    target.llFx = Utils.findRequiredViewAsType(source, R.id.ll_fx, "field 'llFx'", RelativeLayout.class);
    target.badvPl = Utils.findRequiredViewAsType(source, R.id.badv_pl, "field 'badvPl'", BadgeView.class);
    target.badvDz = Utils.findRequiredViewAsType(source, R.id.badv_dz, "field 'badvDz'", BadgeView.class);
    target.badvFx = Utils.findRequiredViewAsType(source, R.id.badv_fx, "field 'badvFx'", BadgeView.class);
  }

  @Override
  public void unbind() {
    HudongMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding no longer keeps the activity and any
    // later unbind fails the check above.
    this.target = null;

    // After this the activity's view fields are null, so code that runs after unbind must not
    // touch them.
    target.mTabLayout_2 = null;
    target.viewPager = null;
    target.txPl = null;
    target.txDz = null;
    target.txShare = null;
    target.llComment = null;
    target.llDianzan = null;
    target.llFx = null;
    target.badvPl = null;
    target.badvDz = null;
    target.badvFx = null;
  }
}
