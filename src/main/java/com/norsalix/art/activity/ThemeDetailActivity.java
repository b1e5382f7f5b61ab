/*
 * The screen's only content is a LoadingView, hidden at start and toggled by showLoading. Handlers
 * track locked task ids in a set and open tasks in the painting screen with the source "theme".
 */
package com.norsalix.art.activity;

import android.os.Bundle;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.LoadingView;

import java.util.HashSet;

/** A theme's detail screen (only what its handlers use): its locked tasks and a loading view. */
public class ThemeDetailActivity extends BaseActivity {
    /**
     * Because this is a set, locking twice keeps one entry and unlocking an absent id does
     * nothing.
     */
    public final HashSet<String> lockedTaskIds = new HashSet<>();
    public LoadingView loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingView = new LoadingView(this);
        // Hidden before it becomes the content, so the screen starts without a loading view
        // showing.
        loadingView.setVisibility(LoadingView.GONE);
        setContentView(loadingView);
    }

    public void updateLockState(String taskId, boolean locked) {
        if (locked) {
            lockedTaskIds.add(taskId);
        } else {
            lockedTaskIds.remove(taskId);
        }
    }

    /** The task's key among all themes: this theme's id ("extra_theme_id") and the task's id. */
    public String getTaskKey(PaintingTaskBrief task) {
        // For example, theme "t1" and task 42 give "t1_42". A missing extra gives "null_42".
        return getIntent().getStringExtra("extra_theme_id") + "_" + task.getId();
    }

    public void showLoading(boolean show) {
        loadingView.setVisibility(show ? LoadingView.VISIBLE : LoadingView.GONE);
    }

    /** Opens the task in the painting screen. */
    public void openTask(PaintingTaskBrief task, boolean unlocked) {
        // Every task opens the same way; the intent carries only the task id and the source
        // "theme".
        startActivity(PaintingTaskActivity.Launcher.createIntent(this, task, "theme"));
    }
}
