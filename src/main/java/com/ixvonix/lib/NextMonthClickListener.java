/*
 * Click handler keyed by action number. Action 4 casts the target to CalendarView and moves it
 * forward one month, and the calendar itself enforces its bounds. Other numbers do nothing.
 */
package com.ixvonix.lib;

import android.view.View;

import com.paintColor.calendarview.weiget.CalendarView;

/** Month-button listeners, told apart by their number. */
public final class NextMonthClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;
    public final Object target;

    public NextMonthClickListener(int action, Object owner, Object target) {
        this.action = action;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 4: // DailyCalendarDialog: the next month, within the bounds
                ((CalendarView) target).nextMonth();
                break;
            default:
                break;
        }
    }
}
