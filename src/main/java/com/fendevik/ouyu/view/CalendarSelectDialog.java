/*
 * A bottom popup that shows a month calendar limited to the days from tomorrow to ten days ahead
 * and reports the chosen day through ISelect when the save text is tapped. initPopupContent runs
 * initWheel, which looks up the views, wires the save handler and the date listener, and sets the
 * range. The date listener keeps the last picked day in currentDate, which the save handler reads.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.fendevik.ouyu.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.util.Calendar;

import org.threeten.bp.LocalDate;

public class CalendarSelectDialog extends BottomPopupView {

    public CalendarSelectDialog(@NonNull Context context) {
        super(context);
    }

    @BindView(R.id.calendarView)
    MaterialCalendarView calendarView;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tx_title)
    TextView txTitle;

    private CalendarDay currentDate;

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        initWheel();
    }

    /**
     * Views are fetched with findViewById here, so they are set even if no binding ran; getTxTitle
     * and getTvSave return null until this has run.
     */
    private void initWheel() {
        calendarView = (MaterialCalendarView) findViewById(R.id.calendarView);
        tvSave = (TextView) findViewById(R.id.tv_save);
        txTitle = (TextView) findViewById(R.id.tx_title);
        // With no listener or no picked date, save only dismisses. Calendar months start at 0
        // while CalendarDay months start at 1, hence the minus one: a picked month 3, day 7 sets
        // Calendar month 2. set keeps the current time of day, so the millis give that day at the
        // moment of saving, and the string is unpadded, such as year-3-7.
        tvSave.setOnClickListener(v -> {
            if (iSelect != null && currentDate != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(currentDate.getYear(), currentDate.getMonth() - 1, currentDate.getDay());
                iSelect.select(calendar.getTimeInMillis(), currentDate.getYear() + "-" + currentDate.getMonth() + "-" + currentDate.getDay());
            }
            dismiss();
        });

        calendarView.setShowOtherDates(MaterialCalendarView.SHOW_ALL);

        // Both bounds are computed from the device's current date at the time initWheel runs.
        LocalDate maxDate = LocalDate.now().plusDays(10);
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        calendarView
                .state()
                .edit()
                .setMinimumDate(CalendarDay.from(tomorrow.getYear(), tomorrow.getMonthValue(), tomorrow.getDayOfMonth()))
                .setMaximumDate(CalendarDay.from(maxDate.getYear(), maxDate.getMonthValue(), maxDate.getDayOfMonth()))
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();
        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                currentDate = date;
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.calendar_select_dialog;
    }

    /**
     * Set by the caller before the save tap; if it is left null, the tap only dismisses the popup.
     */
    public ISelect iSelect;

    public TextView getTxTitle() {
        return txTitle;
    }

    public TextView getTvSave() {
        return tvSave;
    }

    public interface ISelect {
        void select(long data,String data2);
    }
}
