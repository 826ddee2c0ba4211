/*
 * Wires PersonalInfoActivity's profile rows, label areas and photo slots to its fields by id;
 * unbind later nulls all forty fields and detaches the slot listeners. Every lookup is mandatory,
 * so construction has to happen after the activity's content view is set. After unbind the
 * activity's view fields read null, and a second unbind throws. Only the rl_pic containers get
 * listeners; the rows, such as nickname or city, and the ivPic images are bound without any.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

/**
 * Binds the annotated views of PersonalInfoActivity and sends the six photo slots' clicks to
 * onViewClicked. Each lookup throws if the view is missing or has another type.
 */
public class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;
  /**
   * Private copies of the slot containers. unbind nulls the activity's rlPic fields before it
   * detaches the listeners, so it needs these to reach the views.
   */
  private View view_rl_pic1;
  private View view_rl_pic2;
  private View view_rl_pic3;
  private View view_rl_pic4;
  private View view_rl_pic5;
  private View view_rl_pic6;

  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // With no explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If any id is missing, the constructor throws partway through. Fields before that point stay
   * assigned, later ones stay unassigned, and later slots get no listener.
   */
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // Most rows come as a container, a value text and an arrow image (nickname, id, gender,
    // birthday, city, note, tag). The quoted strings only name the field in the exception thrown
    // for a missing or mistyped view.
    target.txFlagHead = Utils.findRequiredViewAsType(source, R.id.tx_flag_head, "field 'txFlagHead'", TextView.class);
    target.rl_nickname = Utils.findRequiredViewAsType(source, R.id.rl_nickname, "field 'rl_nickname'", RelativeLayout.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.ivNickArrow = Utils.findRequiredViewAsType(source, R.id.iv_nick_arrow, "field 'ivNickArrow'", ImageView.class);
    target.rl_id = Utils.findRequiredViewAsType(source, R.id.rl_id, "field 'rl_id'", RelativeLayout.class);
    target.tv_id = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
    target.ivIdArrow = Utils.findRequiredViewAsType(source, R.id.iv_id_arrow, "field 'ivIdArrow'", ImageView.class);
    target.rl_gender = Utils.findRequiredViewAsType(source, R.id.rl_gender, "field 'rl_gender'", RelativeLayout.class);
    target.tv_gender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tv_gender'", TextView.class);
    target.ivGenderArrow = Utils.findRequiredViewAsType(source, R.id.iv_gender_arrow, "field 'ivGenderArrow'", ImageView.class);
    target.rl_birthday = Utils.findRequiredViewAsType(source, R.id.rl_birthday, "field 'rl_birthday'", RelativeLayout.class);
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    target.ivBirthdayArrow = Utils.findRequiredViewAsType(source, R.id.iv_birthday_arrow, "field 'ivBirthdayArrow'", ImageView.class);
    target.rl_city = Utils.findRequiredViewAsType(source, R.id.rl_city, "field 'rl_city'", RelativeLayout.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.ivCityArrow = Utils.findRequiredViewAsType(source, R.id.iv_city_arrow, "field 'ivCityArrow'", ImageView.class);
    target.rl_note = Utils.findRequiredViewAsType(source, R.id.rl_note, "field 'rl_note'", RelativeLayout.class);
    target.tvNoteTitle = Utils.findRequiredViewAsType(source, R.id.tv_note_title, "field 'tvNoteTitle'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.ivNoteArrow = Utils.findRequiredViewAsType(source, R.id.iv_note_arrow, "field 'ivNoteArrow'", ImageView.class);
    target.rl_tag = Utils.findRequiredViewAsType(source, R.id.rl_tag, "field 'rl_tag'", RelativeLayout.class);
    target.tvTagTitle = Utils.findRequiredViewAsType(source, R.id.tv_tag_title, "field 'tvTagTitle'", TextView.class);
    target.label_view = Utils.findRequiredViewAsType(source, R.id.label_view, "field 'label_view'", LinearLayout.class);
    // The field name labelLike differs from its id label_view_my_like. Renaming the layout id
    // means changing this lookup, not the field.
    target.labelLike = Utils.findRequiredViewAsType(source, R.id.label_view_my_like, "field 'labelLike'", LinearLayout.class);
    target.ivTagArrow = Utils.findRequiredViewAsType(source, R.id.iv_tag_arrow, "field 'ivTagArrow'", ImageView.class);
    // The six images carry no listener; taps are handled through the rl_pic containers bound
    // below.
    target.ivPic1 = Utils.findRequiredViewAsType(source, R.id.iv_pic1, "field 'ivPic1'", ImageView.class);
    target.ivPic2 = Utils.findRequiredViewAsType(source, R.id.iv_pic2, "field 'ivPic2'", ImageView.class);
    target.ivPic3 = Utils.findRequiredViewAsType(source, R.id.iv_pic3, "field 'ivPic3'", ImageView.class);
    target.ivPic4 = Utils.findRequiredViewAsType(source, R.id.iv_pic4, "field 'ivPic4'", ImageView.class);
    target.ivPic5 = Utils.findRequiredViewAsType(source, R.id.iv_pic5, "field 'ivPic5'", ImageView.class);
    target.ivPic6 = Utils.findRequiredViewAsType(source, R.id.iv_pic6, "field 'ivPic6'", ImageView.class);
    // The view is looked up untyped and then cast, so one view serves as the typed field, the
    // saved copy for unbind and the listener's target.
    view = Utils.findRequiredView(source, R.id.rl_pic1, "field 'rlPic1' and method 'onViewClicked'");
    target.rlPic1 = Utils.castView(view, R.id.rl_pic1, "field 'rlPic1'", RelativeLayout.class);
    view_rl_pic1 = view;
    // The debouncing listener ignores a tap that follows another before the previous one's reset
    // has run. It forwards the tapped view, so onViewClicked must tell the slots apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Slots 2 to 6 repeat slot 1 exactly and differ only in their ids and saved fields.
    view = Utils.findRequiredView(source, R.id.rl_pic2, "field 'rlPic2' and method 'onViewClicked'");
    target.rlPic2 = Utils.castView(view, R.id.rl_pic2, "field 'rlPic2'", RelativeLayout.class);
    view_rl_pic2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pic3, "field 'rlPic3' and method 'onViewClicked'");
    target.rlPic3 = Utils.castView(view, R.id.rl_pic3, "field 'rlPic3'", RelativeLayout.class);
    view_rl_pic3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pic4, "field 'rlPic4' and method 'onViewClicked'");
    target.rlPic4 = Utils.castView(view, R.id.rl_pic4, "field 'rlPic4'", RelativeLayout.class);
    view_rl_pic4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pic5, "field 'rlPic5' and method 'onViewClicked'");
    target.rlPic5 = Utils.castView(view, R.id.rl_pic5, "field 'rlPic5'", RelativeLayout.class);
    view_rl_pic5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A seventh slot would need its own saved field, a block like this one and matching clearing
    // steps in unbind.
    view = Utils.findRequiredView(source, R.id.rl_pic6, "field 'rlPic6' and method 'onViewClicked'");
    target.rlPic6 = Utils.castView(view, R.id.rl_pic6, "field 'rlPic6'", RelativeLayout.class);
    view_rl_pic6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three are bound last. The order only affects which missing view is reported first.
    target.tvImageCount = Utils.findRequiredViewAsType(source, R.id.tv_image_count, "field 'tvImageCount'", TextView.class);
    target.rlMyLike = Utils.findRequiredViewAsType(source, R.id.rl_my_like, "field 'rlMyLike'", RelativeLayout.class);
    target.llPicmore = Utils.findRequiredViewAsType(source, R.id.ll_picmore, "field 'llPicmore'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // A second unbind throws instead of quietly repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling lets the activity release its views, and code that reads these fields after unbind
    // gets null.
    target.txFlagHead = null;
    target.rl_nickname = null;
    target.tv_nickname = null;
    target.ivNickArrow = null;
    target.rl_id = null;
    target.tv_id = null;
    target.ivIdArrow = null;
    target.rl_gender = null;
    target.tv_gender = null;
    target.ivGenderArrow = null;
    target.rl_birthday = null;
    target.tv_birthday = null;
    target.ivBirthdayArrow = null;
    target.rl_city = null;
    target.tv_city = null;
    target.ivCityArrow = null;
    target.rl_note = null;
    target.tvNoteTitle = null;
    target.tvNote = null;
    target.ivNoteArrow = null;
    target.rl_tag = null;
    target.tvTagTitle = null;
    target.label_view = null;
    target.labelLike = null;
    target.ivTagArrow = null;
    target.ivPic1 = null;
    target.ivPic2 = null;
    target.ivPic3 = null;
    target.ivPic4 = null;
    target.ivPic5 = null;
    target.ivPic6 = null;
    // The containers are nulled here while their listeners are still attached. The listeners are
    // removed below through the saved copies.
    target.rlPic1 = null;
    target.rlPic2 = null;
    target.rlPic3 = null;
    target.rlPic4 = null;
    target.rlPic5 = null;
    target.rlPic6 = null;
    target.tvImageCount = null;
    target.rlMyLike = null;
    target.llPicmore = null;

    // Detaching drops the anonymous listeners, which capture the target activity, so the views no
    // longer keep it reachable.
    view_rl_pic1.setOnClickListener(null);
    view_rl_pic1 = null;
    view_rl_pic2.setOnClickListener(null);
    view_rl_pic2 = null;
    view_rl_pic3.setOnClickListener(null);
    view_rl_pic3 = null;
    view_rl_pic4.setOnClickListener(null);
    view_rl_pic4 = null;
    view_rl_pic5.setOnClickListener(null);
    view_rl_pic5 = null;
    view_rl_pic6.setOnClickListener(null);
    view_rl_pic6 = null;
  }
}
