/*
 * Calendar page-change callback, keyed by action number. Action 7 rewrites the month and year
 * labels in the dialog's root view each time the calendar pages. yearMonth holds the year at index
 * 0 and a 1-based month at index 1.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

import com.color.by.numbers.halloween.painting.R;
import com.paintColor.calendarview.weiget.CalendarView;

import java.util.Calendar;
import java.util.Locale;

/** Month-page listeners of the daily calendar, told apart by their number. */
public final class MonthPageChangeListener implements CalendarView.OnPagerChangeListener {
    public final int action;
    public final Object owner;
    public final View root;

    public MonthPageChangeListener(int action, Object owner, View root) {
        this.action = action;
        this.owner = owner;
        this.root = root;
    }

    @Override
    public void onPagerChanged(int[] yearMonth) {
        switch (action) {
            case 7: { // DailyCalendarDialog: the labels follow the month shown
                Calendar month = Calendar.getInstance();
                // Setting day 1 before the month keeps a date such as 31 January from rolling over
                // into March when the month becomes February.
                month.set(Calendar.DAY_OF_MONTH, 1);
                // Calendar counts months from 0, so a shown month of 3, March, is set as 2.
                month.set(Calendar.MONTH, yearMonth[1] - 1);
                // The short month name in the device locale, such as "Mar" in English. A null name
                // gives an empty label.
                String name = month.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault());
                ((TextView) root.findViewById(R.id.tv_month)).setText(name == null ? "" : name);
                ((TextView) root.findViewById(R.id.tv_year)).setText(String.valueOf(yearMonth[0]));
                break;
            }
            default:
                break;
        }
    }
}
