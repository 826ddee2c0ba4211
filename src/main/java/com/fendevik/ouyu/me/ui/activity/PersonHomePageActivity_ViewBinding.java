/*
 * Finds every view PersonHomePageActivity needs under a root view and stores each one in the
 * activity's fields, checked by id and expected type. It also wires six clickable views to the
 * activity's onViewClicked through debouncing listeners. The constructor does all lookups and
 * wiring in one pass. unbind reverses that pass by nulling the activity's view fields and
 * detaching the listeners. The six click views are also kept in this object, because unbind needs
 * them to remove listeners and the activity has no field for one of them. Construct first, then
 * unbind at most once.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.view.AutoHeightViewPager;
import com.library.flowlayout.NestedRecyclerView;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonHomePageActivity_ViewBinding implements Unbinder {
   /**
    * Non-null from construction until unbind; unbind treats null here as a second call and throws.
    */
   private PersonHomePageActivity target;
   /**
    * These six fields keep the views that received listeners so unbind can set those listeners
    * back to null; each listener refers to the activity, so detaching it cuts that link.
    */
   private View rlLeftClickView;
   private View rlRightClickView;
   private View llBottomLikeClickView;
   private View ivMoreClickView;
   private View llChatClickView;
   /**
    * The grade row has no matching activity field, so this reference is the only handle unbind has
    * to it.
    */
   private View llGradeClickView;

   /**
    * Binds against the window's decor view, so it works only once the activity's content view is
    * set; before that the required lookups find nothing and the library throws.
    */
   public PersonHomePageActivity_ViewBinding(PersonHomePageActivity activity) {
      this(activity, activity.getWindow().getDecorView());
   }

   /**
    * Each findRequired call throws IllegalStateException, naming the quoted field, if the id is
    * missing under source or the view has the wrong type, so a layout without any of these ids
    * fails here instead of leaving a null field.
    */
   public PersonHomePageActivity_ViewBinding(PersonHomePageActivity target, View source) {
      this.target = target;
      target.vpTop = Utils.findRequiredViewAsType(source, R.id.vp_top, "field 'vpTop'", Banner.class);
      target.txUname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'txUname'", TextView.class);
      target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
      target.iv1Location = Utils.findRequiredViewAsType(source, R.id.iv1_location, "field 'iv1Location'", ImageView.class);
      target.txId = Utils.findRequiredViewAsType(source, R.id.tx_id, "field 'txId'", TextView.class);
      target.rlCopyid = Utils.findRequiredViewAsType(source, R.id.rl_copyid, "field 'rlCopyid'", LinearLayout.class);
      target.txQm = Utils.findRequiredViewAsType(source, R.id.tx_qm, "field 'txQm'", TextView.class);
      target.txLeft = Utils.findRequiredViewAsType(source, R.id.tx_left, "field 'txLeft'", TextView.class);
      // vLeft and vRight are stored as plain View, so no type check is done on them.
      target.vLeft = Utils.findRequiredView(source, R.id.v_left, "field 'vLeft'");
      // Clickable views are found once as View, cast separately for the activity field, then also
      // kept here so unbind can reach them.
      View rlLeftView = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'onViewClicked'");
      target.rlLeft = Utils.castView(rlLeftView, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
      this.rlLeftClickView = rlLeftView;
      // The debouncing listener drops a click that arrives before the library re-enables clicking
      // after the last one, so a quick double tap reaches onViewClicked once; every listener here
      // forwards the tapped view to that same method.
      rlLeftView.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View clicked) {
            // target here is the captured constructor parameter, not the field, so this call still
            // reaches the activity after unbind nulls the field unless the listener has been
            // removed.
            target.onViewClicked(clicked);
         }
      });
      target.txRight = Utils.findRequiredViewAsType(source, R.id.tx_right, "field 'txRight'", TextView.class);
      target.vRight = Utils.findRequiredView(source, R.id.v_right, "field 'vRight'");
      View rlRightView = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onViewClicked'");
      target.rlRight = Utils.castView(rlRightView, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
      this.rlRightClickView = rlRightView;
      rlRightView.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      target.vpp = Utils.findRequiredViewAsType(source, R.id.vpp, "field 'vpp'", AutoHeightViewPager.class);
      target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
      target.btnGuanzhu = Utils.findRequiredViewAsType(source, R.id.btn_guanzhu, "field 'btnGuanzhu'", TextView.class);
      target.imgLikeIcon = Utils.findRequiredViewAsType(source, R.id.img_like_icon, "field 'imgLikeIcon'", ImageView.class);
      View llBottomLikeView = Utils.findRequiredView(source, R.id.ll_bottom_like, "field 'llBottomLike' and method 'onViewClicked'");
      target.llBottomLike = Utils.castView(llBottomLikeView, R.id.ll_bottom_like, "field 'llBottomLike'", LinearLayout.class);
      this.llBottomLikeClickView = llBottomLikeView;
      llBottomLikeView.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
      target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
      target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
      View ivMoreView = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
      target.ivMore = Utils.castView(ivMoreView, R.id.iv_more, "field 'ivMore'", ImageView.class);
      this.ivMoreClickView = ivMoreView;
      ivMoreView.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
      target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
      target.txCity = Utils.findRequiredViewAsType(source, R.id.tx_city, "field 'txCity'", TextView.class);
      target.ivTBack = Utils.findRequiredViewAsType(source, R.id.iv_t_back, "field 'ivTBack'", ImageView.class);
      target.imgVerify = Utils.findRequiredViewAsType(source, R.id.img_verify, "field 'imgVerify'", ImageView.class);
      target.imgVip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'imgVip'", ImageView.class);
      target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
      target.rvIndicator = Utils.findRequiredViewAsType(source, R.id.rv_indicator, "field 'rvIndicator'", RecyclerView.class);
      target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
      // The id is ll_bottom_chat while the field is llChat; error messages use the field name.
      View llChatView = Utils.findRequiredView(source, R.id.ll_bottom_chat, "field 'llChat' and method 'onViewClicked'");
      target.llChat = Utils.castView(llChatView, R.id.ll_bottom_chat, "field 'llChat'", LinearLayout.class);
      this.llChatClickView = llChatView;
      llChatView.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      target.rv_flag = Utils.findRequiredViewAsType(source, R.id.rv_flag, "field 'rv_flag'", NestedRecyclerView.class);
      target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
      target.ivGrade = Utils.findRequiredViewAsType(source, R.id.iv_grade, "field 'ivGrade'", ImageView.class);
      target.ivGradePhoto = Utils.findRequiredViewAsType(source, R.id.iv_grade_photo, "field 'ivGradePhoto'", ImageView.class);
      target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
      // ll_grade is bound only for clicks: the activity gets no field for it, so unbind clears
      // only its listener.
      View llGradeView = Utils.findRequiredView(source, R.id.ll_grade, "method 'onViewClicked'");
      this.llGradeClickView = llGradeView;
      llGradeView.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
   }

   @Override
   public void unbind() {
      // Copying target to a local and nulling the field first makes any later call fall into the
      // else branch.
      PersonHomePageActivity target = this.target;
      if(target != null) {
         this.target = null;
         // After these assignments, activity code that reads these view fields gets null.
         target.vpTop = null;
         target.txUname = null;
         target.ivSex = null;
         target.iv1Location = null;
         target.txId = null;
         target.rlCopyid = null;
         target.txQm = null;
         target.txLeft = null;
         target.vLeft = null;
         target.rlLeft = null;
         target.txRight = null;
         target.vRight = null;
         target.rlRight = null;
         target.vpp = null;
         target.nsv = null;
         target.btnGuanzhu = null;
         target.imgLikeIcon = null;
         target.llBottomLike = null;
         target.tvCancel = null;
         target.llBack = null;
         target.tvMore = null;
         target.ivMore = null;
         target.llMore = null;
         target.titleBar = null;
         target.txCity = null;
         target.ivTBack = null;
         target.imgVerify = null;
         target.imgVip = null;
         target.rvPhoto = null;
         target.rvIndicator = null;
         target.ivAvatar = null;
         target.llChat = null;
         target.rv_flag = null;
         target.tvGrade = null;
         target.ivGrade = null;
         target.ivGradePhoto = null;
         target.iv_head = null;
         // The constructor sets every click-view field before returning, so none of these is null
         // on the first unbind.
         this.rlLeftClickView.setOnClickListener(null);
         this.rlLeftClickView = null;
         this.rlRightClickView.setOnClickListener(null);
         this.rlRightClickView = null;
         this.llBottomLikeClickView.setOnClickListener(null);
         this.llBottomLikeClickView = null;
         this.ivMoreClickView.setOnClickListener(null);
         this.ivMoreClickView = null;
         this.llChatClickView.setOnClickListener(null);
         this.llChatClickView = null;
         this.llGradeClickView.setOnClickListener(null);
         this.llGradeClickView = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
