/*
 * Declares a task-list contract with no behavior of its own: raw-list setters and getters, calls
 * that take TaskItem and TaskDate values, and operations to show and clear lists. Implementers
 * define what each call does.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DailyTaskView {
    void setTaskList(@NotNull ArrayList list);

    @NotNull
    List getTaskList();

    @NotNull
    List getFinishedTasks();

    @NotNull
    List getPendingTasks();

    void updateTasks(@NotNull String payload, @NotNull ArrayList list);

    void bindTask(@NotNull TaskDate status, @NotNull TaskItem finishedCount);

    void onTaskAdded(@NotNull TaskItem task);

    void onTaskRemoved(@NotNull TaskItem task);

    void notifyTaskChanged(@NotNull String position, @NotNull TaskDate view, @Nullable ArrayList item);

    void showTasks(@NotNull ArrayList item);

    @NotNull
    void clearTasks();
}
