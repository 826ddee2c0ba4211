/*
 * Binds the title text, save text and calendar of a CalendarSelectDialog by id into its fields,
 * searching inside the dialog itself when no separate source is given. unbind nulls the three
 * fields and may be called once; a second call throws IllegalStateException.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class CalendarSelectDialog_ViewBinding implements Unbinder {
  private CalendarSelectDialog target;

  @UiThread
  public CalendarSelectDialog_ViewBinding(CalendarSelectDialog target) {
    this(target, target);
  }

  @UiThread
  public CalendarSelectDialog_ViewBinding(CalendarSelectDialog target, View source) {
    this.target = target;

    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", MaterialCalendarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before nulling the fields is what lets a repeat call be detected and
    // rejected.
    CalendarSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txTitle = null;
    target.tvSave = null;
    target.calendarView = null;
  }
}
