/*
 * Matches CalendarDay values by exact equality of their date with the stored string, so both must
 * use the same format; a null day never matches.
 */
package com.ixvonix.lib;

import java.util.function.Predicate;

/** Matches the calendar day of the given date (yyyy-MM-dd). */
public final class SameDatePredicate implements Predicate<CalendarDay> {
    public final String date;

    public SameDatePredicate(String date) {
        this.date = date;
    }

    @Override
    public boolean test(CalendarDay day) {
        return day != null && date.equals(day.getDate());
    }
}
