/*
 * Tests calendar days by action number. For 2 a day matches when its date string equals the stored
 * value; a null day, or any other number, never matches.
 */
package com.ixvonix.lib;

import java.util.function.Predicate;

/** Date predicates, told apart by their number. */
public final class DateIdPredicate implements Predicate<CalendarDay> {
    public final String value;
    public final int action;

    public DateIdPredicate(String value, int action) {
        this.value = value;
        this.action = action;
    }

    @Override
    public boolean test(CalendarDay day) {
        switch (action) {
            case 2: // DailyCalendarDialog: the day item of the pending date
                return day != null && value.equals(day.getDate());
            default:
                return false;
        }
    }
}
