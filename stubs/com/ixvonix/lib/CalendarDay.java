// Stand-in for the third-party calendar view library (no registry serves it): only the members the app calls.
package com.ixvonix.lib;

import java.util.Locale;

/** Part of the calendar view's stand-in (see CalendarView): one day of a month page. */
public final class CalendarDay {
    public final int year;
    public final int month;
    public final int day;

    public CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /** The day as yyyy-MM-dd, the form of the task briefs' dates. */
    public String getDate() {
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }
}
