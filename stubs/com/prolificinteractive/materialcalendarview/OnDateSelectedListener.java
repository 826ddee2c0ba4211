/*
 * Stand-in for material-calendarview 2.0's OnDateSelectedListener (not served): told of the day
 * a tap selects in a MaterialCalendarView.
 */
package com.prolificinteractive.materialcalendarview;

import androidx.annotation.NonNull;

public interface OnDateSelectedListener {
    void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected);
}
