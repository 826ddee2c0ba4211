/*
 * Stand-in for material-calendarview 2.0's CalendarMode (not served): the calendar shows whole
 * months.
 */
package com.prolificinteractive.materialcalendarview;

public enum CalendarMode {
    MONTHS
}
