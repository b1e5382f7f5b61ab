/*
 * Completes an unlock on a theme detail screen: onFinished marks the task unlocked, records its
 * key in UnlockedTaskStore, hides loading, shows unlock feedback on hostActivity and then opens
 * the task.
 */
package com.ixvonix.lib;

import android.app.Activity;

import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.model.PaintingTaskBrief;

public final class UnlockCallback extends AdHelper.Callback {
    public final Activity hostActivity;
    public final PaintingTaskBrief task;
    public final ThemeDetailActivity themeDetailActivity;

    public UnlockCallback(ThemeDetailActivity activity, PaintingTaskBrief task, Activity hostActivity) {
        this.themeDetailActivity = activity;
        this.task = task;
        this.hostActivity = hostActivity;
    }

    @Override
    public final void onFinished() {
        themeDetailActivity.updateLockState(task.getId(), false);
        UnlockedTaskStore store = UnlockedTaskStore.INSTANCE;
        String key = themeDetailActivity.getTaskKey(task);
        store.getClass();
        // The key is stored before openTask runs, so the task is already recorded as unlocked when
        // it opens.
        UnlockedTaskStore.add(key);
        themeDetailActivity.showLoading(false);
        UnlockFeedback.show(hostActivity, "unlock", false, 12);
        themeDetailActivity.openTask(task, true);
    }
}
