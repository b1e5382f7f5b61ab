/*
 * A single-method callback, so callers can pass a lambda.
 */
package com.ixvonix.lib;

/** Told of the day picked in the daily calendar. */
public interface TaskSelectListener {
    void onDateSelected(CalendarDay payload);
}
