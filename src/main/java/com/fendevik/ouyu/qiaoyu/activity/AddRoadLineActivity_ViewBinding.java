/*
 * Binds the views of an AddRoadLineActivity to its fields and sends clicks on eight of them to the
 * activity's onViewClicked. The constructor looks up each required view by id under the source
 * view, casts it and stores it on the target. For each clickable view it also keeps the view in a
 * private field and installs a debouncing listener. unbind later nulls the target's fields and
 * removes those listeners through the kept references. It can be called once: a second call finds
 * target already null and throws.
 */
package com.fendevik.ouyu.qiaoyu.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class AddRoadLineActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private AddRoadLineActivity target;

  /**
   * Clickable views are kept here as well as on the target, so unbind can still reach them to
   * clear listeners after the target's fields are nulled.
   */
  private View llBackClickable;
  private View txMylocationClickable;
  private View txStepClickable;
  private View txDriveClickable;
  private View txBusClickable;
  private View txDitieClickable;
  private View txQixingClickable;
  private View rlChufatimeClickable;

  /**
   * Searches the window's decor view, so the activity's content must already be set, or the
   * required lookups fail.
   */
  public AddRoadLineActivity_ViewBinding(AddRoadLineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent or the view has another type; the quoted text
   * names the field and method in that error.
   */
  public AddRoadLineActivity_ViewBinding(final AddRoadLineActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is fetched untyped first, so the same object can be cast
    // into the target field and also kept for listener removal.
    View view;
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClickable = view;
    // All eight clickable views call the single onViewClicked and pass the clicked view, so the
    // activity must tell them apart by its id; the debouncing base drops extra clicks that arrive
    // before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnFb = Utils.findRequiredViewAsType(source, R.id.btn_fb, "field 'btnFb'", Button.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tx_mylocation, "field 'txMylocation' and method 'onViewClicked'");
    target.txMylocation = Utils.castView(view, R.id.tx_mylocation, "field 'txMylocation'", TextView.class);
    txMylocationClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edStart = Utils.findRequiredViewAsType(source, R.id.ed_start, "field 'edStart'", EditText.class);
    target.recStart = Utils.findRequiredViewAsType(source, R.id.rec_start, "field 'recStart'", RecyclerView.class);
    target.edEnd = Utils.findRequiredViewAsType(source, R.id.ed_end, "field 'edEnd'", EditText.class);
    target.recEnd = Utils.findRequiredViewAsType(source, R.id.rec_end, "field 'recEnd'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tx_step, "field 'txStep' and method 'onViewClicked'");
    target.txStep = Utils.castView(view, R.id.tx_step, "field 'txStep'", TextView.class);
    txStepClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_drive, "field 'txDrive' and method 'onViewClicked'");
    target.txDrive = Utils.castView(view, R.id.tx_drive, "field 'txDrive'", TextView.class);
    txDriveClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_bus, "field 'txBus' and method 'onViewClicked'");
    target.txBus = Utils.castView(view, R.id.tx_bus, "field 'txBus'", TextView.class);
    txBusClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_ditie, "field 'txDitie' and method 'onViewClicked'");
    target.txDitie = Utils.castView(view, R.id.tx_ditie, "field 'txDitie'", TextView.class);
    txDitieClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_qixing, "field 'txQixing' and method 'onViewClicked'");
    target.txQixing = Utils.castView(view, R.id.tx_qixing, "field 'txQixing'", TextView.class);
    txQixingClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get no listener, so unbind only nulls them on the target.
    target.txTime = Utils.findRequiredViewAsType(source, R.id.tx_time, "field 'txTime'", TextView.class);
    target.txUpdatetime = Utils.findRequiredViewAsType(source, R.id.tx_updatetime, "field 'txUpdatetime'", TextView.class);
    target.rcvHistory = Utils.findRequiredViewAsType(source, R.id.rcv_history, "field 'rcvHistory'", RecyclerView.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_chufatime, "field 'rlChufatime' and method 'onViewClicked'");
    target.rlChufatime = Utils.castView(view, R.id.rl_chufatime, "field 'rlChufatime'", RelativeLayout.class);
    rlChufatimeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local first so the target's fields can still be cleared after this.target is set
    // to null.
    AddRoadLineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views; code that reads these fields after unbind gets
    // null.
    target.tvCancel = null;
    target.llBack = null;
    target.tvTitle = null;
    target.btnFb = null;
    target.llMore = null;
    target.txMylocation = null;
    target.edStart = null;
    target.recStart = null;
    target.edEnd = null;
    target.recEnd = null;
    target.txStep = null;
    target.txDrive = null;
    target.txBus = null;
    target.txDitie = null;
    target.txQixing = null;
    target.txTime = null;
    target.txUpdatetime = null;
    target.rcvHistory = null;
    target.rlNodata = null;
    target.rlChufatime = null;

    // The anonymous listeners capture the target, so they are detached from each kept view, and
    // then the kept reference itself is cleared.
    llBackClickable.setOnClickListener(null);
    llBackClickable = null;
    txMylocationClickable.setOnClickListener(null);
    txMylocationClickable = null;
    txStepClickable.setOnClickListener(null);
    txStepClickable = null;
    txDriveClickable.setOnClickListener(null);
    txDriveClickable = null;
    txBusClickable.setOnClickListener(null);
    txBusClickable = null;
    txDitieClickable.setOnClickListener(null);
    txDitieClickable = null;
    txQixingClickable.setOnClickListener(null);
    txQixingClickable = null;
    rlChufatimeClickable.setOnClickListener(null);
    rlChufatimeClickable = null;
  }
}
