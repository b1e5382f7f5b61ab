/*
 * Holds only fields: a static shown flag shared across instances, and the recommended list and
 * task, which stay null until set.
 */
package com.norsalix.art.activity;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;

/** The screen after a finished task that recommends more (only what its handlers use). */
public class TaskFinishedWithRecommendListActivity extends BaseActivity {
    /** Whether the recommend screen has been shown. */
    public static boolean isShown;
    public PaintingTaskBriefList recommendList;
    public PaintingTaskBrief recommendTask;
}
