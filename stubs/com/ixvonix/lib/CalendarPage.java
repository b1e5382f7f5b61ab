// Stand-in for the third-party calendar view library (no registry serves it): only the members the app calls.
package com.ixvonix.lib;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.paintColor.calendarview.weiget.CalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Part of the calendar view's stand-in (see CalendarView): one month as a 7-column grid of day
 * views, in the order of dayItems. A day's background is the calendar's drawable for its state.
 */
public final class CalendarPage extends GridLayout {
    public final CalendarView calendar;
    public final int position;
    public final List<CalendarDay> dayItems = new ArrayList<>();
    /** The first day view; null until the page is built. */
    public View dayViewAnchor;

    public CalendarPage(CalendarView calendar, int position, int year, int month) {
        super(calendar.getContext());
        this.calendar = calendar;
        this.position = position;
        setColumnCount(7);
        Calendar first = Calendar.getInstance();
        first.set(year, month - 1, 1);
        int offset = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        float density = getResources().getDisplayMetrics().density;
        for (int d = 1; d <= days; d++) {
            CalendarDay day = new CalendarDay(year, month, d);
            TextView view = new TextView(getContext());
            view.setText(String.valueOf(d));
            view.setGravity(Gravity.CENTER);
            boolean inBounds = calendar.isValidDate(new int[]{year, month, d});
            view.setBackgroundResource(calendar.dayDrawables.get(inBounds ? 0 : 2));
            view.setOnClickListener(v -> {
                if (!inBounds) {
                    if (calendar.singleChooseListener != null) calendar.singleChooseListener.onDateClick();
                    return;
                }
                clearSelection();
                selectDay(day, v, 0, true);
            });
            LayoutParams params = new LayoutParams(spec(UNDEFINED), spec(d == 1 ? offset : UNDEFINED, 1f));
            params.width = 0;
            params.height = (int) (40 * density);
            params.setMargins(2, 2, 2, 2);
            dayItems.add(day);
            addView(view, params);
            if (calendar.itemViewLoadListener != null) calendar.itemViewLoadListener.onItemViewLoad(view, day);
        }
        dayViewAnchor = getChildAt(0);
        applySelection();
    }

    public List<CalendarDay> getDateList() {
        return dayItems;
    }

    /** Selects the pending day of this page, else the calendar's selected day if it is here. */
    public void applySelection() {
        int[] selected = calendar.selection.selected;
        if (calendar.pendingSelection[0] == position && calendar.pendingSelection[1] != 0) {
            int index = calendar.pendingSelection[1] - 1;
            calendar.pendingSelection[1] = 0;
            clearSelection();
            selectDay(dayItems.get(index), getChildAt(index), 0, false);
        } else if (selected != null) {
            for (int i = 0; i < dayItems.size(); i++) {
                CalendarDay day = dayItems.get(i);
                if (day.year == selected[0] && day.month == selected[1] && day.day == selected[2]) {
                    mark((TextView) getChildAt(i), true);
                }
            }
        }
    }

    public void clearSelection() {
        for (int i = 0; i < getChildCount(); i++) mark((TextView) getChildAt(i), false);
    }

    /** Selects the day; with notify the calendar's single-choose listener is told (mode 0: single). */
    public void selectDay(CalendarDay day, View view, int mode, boolean notify) {
        calendar.selection.selected = new int[]{day.year, day.month, day.day};
        mark((TextView) view, true);
        if (notify && calendar.singleChooseListener != null) calendar.singleChooseListener.onSingleChoose(day);
    }

    private static void mark(TextView view, boolean selected) {
        view.setSelected(selected);
        view.setTextColor(selected ? Color.rgb(233, 30, 99) : Color.rgb(32, 32, 32));
        view.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
    }
}
