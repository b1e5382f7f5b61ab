/*
 * Callback that DailyImageDialog invokes with the chosen PaintingTaskBrief. It stores the task's
 * date as the dialog's pendingDate, so the calendar re-selects that day after the data refreshes.
 * It then opens the task through the parent DailyFragment's taskOpener.
 */
package com.ixvonix.lib;

import androidx.fragment.app.Fragment;

import com.norsalix.art.activity.fragment.DailyFragment;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DailyTaskSelectCallback extends Lambda implements Function1 {
    public final DailyCalendarDialog dialog;
    public final List<PaintingTaskBrief> tasks;

    public DailyTaskSelectCallback(DailyCalendarDialog dialog, ArrayList<PaintingTaskBrief> tasks) {
        super(1);
        this.dialog = dialog;
        this.tasks = tasks;
    }

    @Override
    public final Object invoke(Object selected) {
        PaintingTaskBrief taskInfo = (PaintingTaskBrief) selected;
        dialog.pendingDate = taskInfo.getDate();
        Fragment parent = dialog.getParentFragment();
        DailyFragment parentFragment;
        // Any parent other than a DailyFragment means the task is not opened, though pendingDate
        // is already set.
        if (parent instanceof DailyFragment) {
            parentFragment = (DailyFragment) parent;
        } else {
            parentFragment = null;
        }
        if (parentFragment != null) {
            DailyFragment.TaskOpener taskOpener = parentFragment.taskOpener;
            if (taskOpener != null) {
                // indexOf returns -1 when the task is not in the captured list, and that value
                // reaches openTask unchanged.
                taskOpener.openTask(tasks.indexOf(taskInfo), taskInfo);
            }
        }
        return Unit.INSTANCE;
    }
}
