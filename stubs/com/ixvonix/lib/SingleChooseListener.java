// Stand-in for the third-party calendar view library (no registry serves it): only the members the app calls.
package com.ixvonix.lib;

/** Part of the calendar view's stand-in (see CalendarView): told of a tapped day. */
public interface SingleChooseListener {
    /** A day outside the bounds was tapped. */
    void onDateClick();

    /** A day within the bounds was tapped and is now selected. */
    void onSingleChoose(CalendarDay date);
}
