/*
 * Calendar day-view callback, keyed by action number. Action 11 shows a day as finished when the
 * parent DailyFragment holds a done task dated that day. It walks the parent's whole task list for
 * every day view the calendar loads.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.color.by.numbers.halloween.painting.R;
import com.norsalix.art.activity.fragment.DailyFragment;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.paintColor.calendarview.weiget.CalendarView;

/** Day-view listeners of the daily calendar, told apart by their number. */
public final class ItemLoadListener implements CalendarView.OnItemViewLoadListener {
    public final int action;
    public final Object owner;
    public final View root;

    public ItemLoadListener(int action, Object owner, View root) {
        this.action = action;
        this.owner = owner;
        this.root = root;
    }

    @Override
    public void onItemViewLoad(View dayView, CalendarDay day) {
        switch (action) {
            case 11: { // DailyCalendarDialog: a day whose daily picture is done shows as finished
                Fragment parent = ((Fragment) owner).getParentFragment();
                // When the parent is not a DailyFragment, the day keeps its default look.
                if (!(parent instanceof DailyFragment)) break;
                for (PaintingTaskBrief task : ((DailyFragment) parent).getTasks()) {
                    // Dates are matched with equals, so the task date and the calendar day must be
                    // the same type in the same form.
                    if (task.getDate().equals(day.getDate()) && task.getExecuteStatus() == ExecuteStatus.Done) {
                        CalendarView calendar = root.findViewById(R.id.calendar);
                        // Index 1 of the calendar's day drawables is the finished background. The
                        // loop does not stop, so several done tasks on one day set the same
                        // background again.
                        dayView.setBackgroundResource(calendar.dayDrawables.get(1));
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
