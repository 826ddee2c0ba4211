/*
 * Connects MeFragment to the views of its layout and routes taps on them back to the fragment. The
 * constructor looks up each view by id under the given root, casts it, and stores it in a fragment
 * field. For tappable views it also attaches a debounced click listener and keeps the view in a
 * private field of this object. unbind() later clears the fragment fields and detaches those
 * listeners; it may run only once per binding.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set to null by unbind(), which uses it to detect a second call.
   */
  private MeFragment target;

  /**
   * Each of these private fields holds a view that got a click listener, so unbind() can remove
   * that listener later. Several of them (rlVisitorView through rlCopyidView) have no matching
   * fragment field, so this object holds the only reference to them.
   */
  private View ivInfoView;

  private View ivAvatarView;

  private View tvUnreadCommentView;

  private View icAddDynamicView;

  private View imgVerifyView;

  private View rlVisitorView;

  private View ivSettingView;

  private View rlWalletView;

  private View llDiamondView;

  private View rlTaskView;

  private View llIntroView;

  private View llGradeView;

  private View rlCopyidView;

  /**
   * The source argument is the layout root searched for every id. Lookups run in order, so if one
   * id is missing or has the wrong type, an exception is thrown there and the fragment is left
   * with only the earlier fields set.
   */
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // The description string goes into the IllegalStateException that findRequiredView throws when
    // no view with this id exists under source.
    view = Utils.findRequiredView(source, R.id.iv_info, "field 'iv_info' and method 'clickView'");
    // castView throws if the found view is not an ImageView, again naming the field from the
    // description.
    target.iv_info = Utils.castView(view, R.id.iv_info, "field 'iv_info'", ImageView.class);
    ivInfoView = view;
    // DebouncingOnClickListener drops a tap that arrives before an earlier tap's re-enable has
    // been posted and run. Its enabled flag is shared by all such listeners, so quick taps on two
    // different bound views count as one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener except the rl_copyid one forwards the tapped view, so clickView can tell
        // the sources apart, presumably by id.
        target.clickView(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step, for views that need a field
    // but no listener.
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar' and method 'clickView'");
    target.iv_avatar = Utils.castView(view, R.id.iv_avatar, "field 'iv_avatar'", CircleImageView.class);
    ivAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.txId = Utils.findRequiredViewAsType(source, R.id.tx_id, "field 'txId'", TextView.class);
    target.tvVisitor = Utils.findRequiredViewAsType(source, R.id.tv_visitor, "field 'tvVisitor'", TextView.class);
    target.tvVisitorTotal = Utils.findRequiredViewAsType(source, R.id.tv_visitor_total, "field 'tvVisitorTotal'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.ivGs = Utils.findRequiredViewAsType(source, R.id.iv_gs, "field 'ivGs'", ImageView.class);
    target.imgVip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'imgVip'", ImageView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
    // The field txIntro is filled from the view with id tx_qm; the id, not the field name, decides
    // which view is bound.
    target.txIntro = Utils.findRequiredViewAsType(source, R.id.tx_qm, "field 'txIntro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_unread_comment, "field 'tvUnreadComment' and method 'clickView'");
    target.tvUnreadComment = Utils.castView(view, R.id.tv_unread_comment, "field 'tvUnreadComment'", TextView.class);
    tvUnreadCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.ivEditIntro = Utils.findRequiredViewAsType(source, R.id.iv_edit_intro, "field 'ivEditIntro'", ImageView.class);
    // The view with id ic_add_dynamic fills the fragment field ivAddDynamic, while the private
    // listener field is named icAddDynamicView after the id.
    view = Utils.findRequiredView(source, R.id.ic_add_dynamic, "field 'ivAddDynamic' and method 'clickView'");
    target.ivAddDynamic = Utils.castView(view, R.id.ic_add_dynamic, "field 'ivAddDynamic'", ImageView.class);
    icAddDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.rvIndicator = Utils.findRequiredViewAsType(source, R.id.rv_indicator, "field 'rvIndicator'", RecyclerView.class);
    target.txCity = Utils.findRequiredViewAsType(source, R.id.tx_city, "field 'txCity'", TextView.class);
    target.iv1Location = Utils.findRequiredViewAsType(source, R.id.iv1_location, "field 'iv1Location'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_verify, "field 'imgVerify' and method 'clickView'");
    target.imgVerify = Utils.castView(view, R.id.img_verify, "field 'imgVerify'", ImageView.class);
    imgVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.rv_flag = Utils.findRequiredViewAsType(source, R.id.rv_flag, "field 'rv_flag'", RecyclerView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.nested_sv = Utils.findRequiredViewAsType(source, R.id.nested_sv, "field 'nested_sv'", NestedScrollView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.ivGrade = Utils.findRequiredViewAsType(source, R.id.iv_grade, "field 'ivGrade'", ImageView.class);
    target.ivGradePhoto = Utils.findRequiredViewAsType(source, R.id.iv_grade_photo, "field 'ivGradePhoto'", ImageView.class);
    // rl_visitor gets only a click listener and no fragment field; the seven lookups from here on
    // all follow that pattern.
    view = Utils.findRequiredView(source, R.id.rl_visitor, "method 'clickView'");
    rlVisitorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'clickView'");
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wallet, "method 'clickView'");
    rlWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_diamond, "method 'clickView'");
    llDiamondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_task, "method 'clickView'");
    rlTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_intro, "method 'clickView'");
    llIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_grade, "method 'clickView'");
    llGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The rl_copyid listener calls onViewClicked() with no argument, unlike the others, so that
    // handler cannot learn which view was tapped.
    view = Utils.findRequiredView(source, R.id.rl_copyid, "method 'onViewClicked'");
    rlCopyidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The fragment is copied to a local and this.target is cleared before any other work, so a
    // second unbind() hits the null check and throws instead of clearing again.
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every fragment field set by the constructor, so the fragment stops holding references
    // to the views it was bound to.
    target.iv_info = null;
    target.tv_nickname = null;
    target.iv_avatar = null;
    target.txId = null;
    target.tvVisitor = null;
    target.tvVisitorTotal = null;
    target.ivSex = null;
    target.ivGs = null;
    target.imgVip = null;
    target.tvBalance = null;
    target.flLayout = null;
    target.txIntro = null;
    target.tvUnreadComment = null;
    target.ivEditIntro = null;
    target.ivAddDynamic = null;
    target.rvPhoto = null;
    target.rvIndicator = null;
    target.txCity = null;
    target.iv1Location = null;
    target.imgVerify = null;
    target.rv_flag = null;
    target.iv_head = null;
    target.nested_sv = null;
    target.tvGrade = null;
    target.ivGrade = null;
    target.ivGradePhoto = null;

    // Every click view was assigned in the constructor, so none is null here. Removing each
    // listener drops the anonymous listener, which holds the fragment through the captured target;
    // the private reference is cleared after it.
    ivInfoView.setOnClickListener(null);
    ivInfoView = null;
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    tvUnreadCommentView.setOnClickListener(null);
    tvUnreadCommentView = null;
    icAddDynamicView.setOnClickListener(null);
    icAddDynamicView = null;
    imgVerifyView.setOnClickListener(null);
    imgVerifyView = null;
    rlVisitorView.setOnClickListener(null);
    rlVisitorView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    rlWalletView.setOnClickListener(null);
    rlWalletView = null;
    llDiamondView.setOnClickListener(null);
    llDiamondView = null;
    rlTaskView.setOnClickListener(null);
    rlTaskView = null;
    llIntroView.setOnClickListener(null);
    llIntroView = null;
    llGradeView.setOnClickListener(null);
    llGradeView = null;
    rlCopyidView.setOnClickListener(null);
    rlCopyidView = null;
  }
}
