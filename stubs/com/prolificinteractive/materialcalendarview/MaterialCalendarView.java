/*
 * Stand-in for material-calendarview 2.0 (com.github.prolificinteractive, not served; the served
 * 1.4.3 needs the old support library's ViewPager and counts months from 0): one month as a grid
 * of six weeks of day cells, under the month's name between arrows to the month before and after.
 * A tap on a day between the minimum and maximum dates selects it (the grid moves to its month)
 * and tells the OnDateSelectedListener; days outside them are greyed and take no tap.
 */
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.WeekFields;

public class MaterialCalendarView extends LinearLayout {
    /** The grid's first and last weeks also show the days of the months before and after. */
    public static final int SHOW_ALL = 1;

    private final DayOfWeek firstDay = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
    private final TextView title;
    private final LinearLayout grid;
    private LocalDate month = LocalDate.now().withDayOfMonth(1);
    private CalendarDay minimum;
    private CalendarDay maximum;
    private CalendarDay selected;
    private int showOtherDates;
    private OnDateSelectedListener listener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = row();
        TextView previous = cell("<", 1);
        previous.setOnClickListener(v -> show(month.minusMonths(1)));
        TextView next = cell(">", 1);
        next.setOnClickListener(v -> show(month.plusMonths(1)));
        title = cell("", 5);
        header.addView(previous);
        header.addView(title);
        header.addView(next);
        addView(header);
        LinearLayout names = row();
        for (int i = 0; i < 7; i++) {
            names.addView(cell(firstDay.plus(i).getDisplayName(TextStyle.SHORT, Locale.getDefault()), 1));
        }
        addView(names);
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid);
        show(month);
    }

    public void setShowOtherDates(int showOtherDates) {
        this.showOtherDates = showOtherDates;
        show(month);
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public State state() {
        return new State();
    }

    /** The calendar's settings; edit() changes them. */
    public class State {
        public StateBuilder edit() {
            return new StateBuilder();
        }
    }

    /** New settings, starting from the current ones; commit() applies them. */
    public class StateBuilder {
        private CalendarDay min = minimum;
        private CalendarDay max = maximum;

        public StateBuilder setMinimumDate(CalendarDay day) {
            min = day;
            return this;
        }

        public StateBuilder setMaximumDate(CalendarDay day) {
            max = day;
            return this;
        }

        /** Whole months are the one mode shown. */
        public StateBuilder setCalendarDisplayMode(CalendarMode mode) {
            return this;
        }

        public void commit() {
            minimum = min;
            maximum = max;
            show(month);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The seven columns take the whole width offered.
        if (MeasureSpec.getMode(widthSpec) == MeasureSpec.AT_MOST) {
            widthSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthSpec), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    private void show(LocalDate first) {
        month = first;
        title.setText(month.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault())));
        grid.removeAllViews();
        LocalDate day = month.minusDays((month.getDayOfWeek().getValue() - firstDay.getValue() + 7) % 7);
        for (int week = 0; week < 6; week++) {
            LinearLayout row = row();
            for (int i = 0; i < 7; i++, day = day.plusDays(1)) {
                boolean inMonth = day.getMonthValue() == month.getMonthValue();
                boolean shown = inMonth || showOtherDates == SHOW_ALL;
                TextView cell = cell(shown ? String.valueOf(day.getDayOfMonth()) : "", 1);
                boolean enabled = shown && (minimum == null || !day.isBefore(minimum.date)) && (maximum == null || !day.isAfter(maximum.date));
                cell.setEnabled(enabled);
                cell.setTextColor(!enabled ? 0xFFCCCCCC : inMonth ? 0xFF333333 : 0xFF999999);
                if (enabled) {
                    LocalDate tapped = day;
                    cell.setOnClickListener(v -> select(tapped));
                }
                if (selected != null && day.equals(selected.date)) {
                    cell.setBackgroundColor(0xFF3F51B5);
                    cell.setTextColor(Color.WHITE);
                }
                row.addView(cell);
            }
            grid.addView(row);
        }
    }

    private void select(LocalDate day) {
        selected = new CalendarDay(day);
        show(day.withDayOfMonth(1));
        if (listener != null) {
            listener.onDateSelected(this, selected, true);
        }
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView cell(String text, float weight) {
        TextView cell = new TextView(getContext());
        cell.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        cell.setGravity(Gravity.CENTER);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        cell.setPadding(0, pad, 0, pad);
        cell.setText(text);
        return cell;
    }
}
